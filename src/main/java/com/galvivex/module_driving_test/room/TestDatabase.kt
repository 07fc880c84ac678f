/*
 * Room database over the test and mark tables, with ListConverter storing list columns as text.
 * Its file path comes from RequestDBUtil rather than a plain name. The instance is built once on
 * first access and cached in db.
 */
package com.galvivex.module_driving_test.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galvivex.module_driving_test.util.RequestDBUtil
import com.lansadex.lib_base.utils.AppContext

@Database(entities = [TestEntity::class, MarkEntity::class], version = 1, exportSchema = false)
@TypeConverters(ListConverter::class)
abstract class TestDatabase : RoomDatabase() {
    abstract val dao: TestDao

    companion object {
        private var db: TestDatabase? = null

        // Opens the downloaded file in place.
        val instance: TestDatabase
            get() = db ?: Room.databaseBuilder(
                AppContext.context, TestDatabase::class.java,
                RequestDBUtil.getDBFile(RequestDBUtil.getDB_URL_MARK()).absolutePath
            ).build().also { db = it }
    }
}
