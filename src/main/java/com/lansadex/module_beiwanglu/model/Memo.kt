/*
 * Declares the Room table of memos and a DAO whose queries return Flows that emit again whenever
 * the table changes.
 */
package com.lansadex.module_beiwanglu.model

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow

/** A memo of one day ([date]: that day's 00:00); a voice memo has its recording at [path]. */
@Entity
data class Memo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val date: Long,
    val content: String,
    val path: String? = null
)

@Dao
interface MemoDao {
    @Insert
    suspend fun insert(memo: Memo)

    /**
     * Newest day first, and within a day the newest insert first, since ids are generated in
     * increasing order.
     */
    @Query("SELECT * FROM Memo ORDER BY date DESC, id DESC")
    fun all(): Flow<List<Memo>>

    /**
     * date must be a day's 00:00 value, as stored, for the equality match to find rows.
     */
    @Query("SELECT * FROM Memo WHERE date = :date ORDER BY id DESC")
    fun of(date: Long): Flow<List<Memo>>
}

@Database(entities = [Memo::class], version = 1, exportSchema = false)
abstract class MemoDatabase : RoomDatabase() {
    abstract fun memoDao(): MemoDao

    companion object {
        private var app: Context? = null
        private var db: MemoDatabase? = null

        /** One database per application. */
        @Synchronized
        fun dao(context: Context): MemoDao {
            // A different application context, compared by identity, builds a new database; the
            // same one reuses the cached instance.
            if (app !== context.applicationContext) {
                app = context.applicationContext
                db = Room.databaseBuilder(context.applicationContext, MemoDatabase::class.java, "memo.db").build()
            }
            return db!!.memoDao()
        }
    }
}
