/*
 * Defines the Room store for score records: one table of ScoreEntity rows, a DAO to insert, list
 * and clear them, and a shared database instance.
 */
package com.galvivex.module_score.room

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.utils.AppContext
import kotlinx.coroutines.flow.Flow

@Entity
data class ScoreEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val gameName: String, val time: String, val date: String,
    val team1: String, val team2: String, val scope1: String, val scope2: String
)

@Dao
interface ScoreDao {
    @Insert
    fun insert(entity: ScoreEntity)

    /**
     * Highest id first; Room's Flow emits again after each change to the table.
     */
    @Query("SELECT * FROM ScoreEntity ORDER BY id DESC")
    fun all(): Flow<List<ScoreEntity>>

    @Query("DELETE FROM ScoreEntity")
    fun clear()
}

@Database(entities = [ScoreEntity::class], version = 1, exportSchema = false)
abstract class ScoreDatabase : RoomDatabase() {
    abstract fun dao(): ScoreDao

    /**
     * Hands the DAO block to Room's query executor and returns at once, so the caller does not
     * wait for the write.
     */
    fun write(block: ScoreDao.() -> Unit) = queryExecutor.execute { dao().block() }

    companion object {
        private var app: Context? = null
        private lateinit var db: ScoreDatabase

        // One per application (each Robolectric test has its own).
        @Synchronized
        fun get(): ScoreDatabase {
            // AppContext.context must be set before the first call; a new context builds a fresh
            // database, while the same context returns the existing instance.
            if (app !== AppContext.context) {
                app = AppContext.context
                db = Room.databaseBuilder(app!!, ScoreDatabase::class.java, "score.db").build()
            }
            return db
        }
    }
}
