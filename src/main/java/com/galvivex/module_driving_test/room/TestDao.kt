/*
 * Read-only queries against the test and mark tables of TestDatabase. test rows come filtered by
 * km or by id, and mark rows are grouped by second_title.
 */
package com.galvivex.module_driving_test.room

import androidx.room.Dao
import androidx.room.Query

@Dao
interface TestDao {
    @Query("SELECT * FROM test WHERE km = :km ORDER BY id")
    suspend fun queryTestByKm(km: String): List<TestEntity>

    @Query("SELECT * FROM test WHERE id = :id")
    suspend fun queryTestById(id: Int): TestEntity

    /**
     * DISTINCT returns each second_title once.
     */
    @Query("SELECT DISTINCT second_title FROM mark ORDER BY id")
    suspend fun queryAllMarkSecondTitle(): List<String>

    @Query("SELECT * FROM mark WHERE second_title = :title ORDER BY id")
    suspend fun queryMarkBySecondTitle(title: String): List<MarkEntity>
}
