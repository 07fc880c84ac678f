/*
 * Room DAOs of RecordDatabase for the RecordEntity, CollectionEntity and ExamResultEntity tables.
 * The Flow queries emit again whenever their table changes, while the suspend functions read or
 * write once.
 */
package com.galvivex.module_driving_test.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecordDao {
    @Query("SELECT * FROM RecordEntity")
    fun queryAllRecord(): Flow<List<RecordEntity>>

    @Query("SELECT * FROM RecordEntity WHERE id = :id")
    suspend fun queryRecordById(id: Int): RecordEntity?

    @Query("DELETE FROM RecordEntity")
    suspend fun clearAllRecord()

    /**
     * REPLACE overwrites an existing row with the same id, so inserting again for an id keeps only
     * the newest record.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRecord(entity: RecordEntity)
}

@Dao
interface CollectionDao {
    @Query("SELECT * FROM CollectionEntity")
    fun queryAllCollection(): Flow<List<CollectionEntity>>

    @Query("SELECT * FROM CollectionEntity")
    suspend fun queryAllCollectionOnce(): List<CollectionEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCollection(entity: CollectionEntity)

    @Delete
    suspend fun deleteCollection(entity: CollectionEntity)
}

@Dao
interface ExamResultDao {
    /**
     * Newest first: rows are sorted by date descending.
     */
    @Query("SELECT * FROM ExamResultEntity WHERE type = :type ORDER BY date DESC")
    suspend fun queryExamResultByType(type: String): List<ExamResultEntity>

    /**
     * Uses the default conflict strategy. A null id lets Room assign a new key, so each call adds
     * a row.
     */
    @Insert
    suspend fun insertExamResult(entity: ExamResultEntity)
}
