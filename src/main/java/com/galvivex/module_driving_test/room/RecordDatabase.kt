/*
 * Declares the Room database stored as driving_record.db, holding the record, collection and exam
 * result tables. It gives access to their three DAOs.
 */
package com.galvivex.module_driving_test.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.utils.AppContext

@Database(entities = [RecordEntity::class, CollectionEntity::class, ExamResultEntity::class], version = 1, exportSchema = false)
abstract class RecordDatabase : RoomDatabase() {
    abstract val dao: RecordDao
    abstract val collectionDao: CollectionDao
    abstract val examResultDao: ExamResultDao

    companion object {
        private var db: RecordDatabase? = null

        /**
         * Built on first access with the application context, then cached in db so later reads
         * return the same instance.
         */
        val instance: RecordDatabase
            get() = db ?: Room.databaseBuilder(AppContext.context, RecordDatabase::class.java, "driving_record.db")
                .build().also { db = it }
    }
}
