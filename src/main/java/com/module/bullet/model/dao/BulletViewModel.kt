/*
 * Stores bullet entries in a Room database and passes them to screens through a view model.
 * BulletDatabase.get hands out one shared database per application context. BulletViewModel runs
 * inserts, updates and deletes on that database's query executor, because the DAO's write methods
 * are blocking and Room refuses them on the main thread. getData streams the whole table, newest
 * date first, to a callback.
 */
package com.module.bullet.model.dao

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.AppContext
import com.lansadex.module_home.model.entity.BulletEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Dao
interface BulletDao {
    /**
     * Room re-runs this query and emits a fresh list whenever the BulletEntity table changes, so
     * collectors see later writes.
     */
    @Query("SELECT * FROM BulletEntity ORDER BY date DESC")
    fun all(): Flow<List<BulletEntity>>

    @Insert
    fun insert(entity: BulletEntity)

    @Update
    fun update(entity: BulletEntity)

    @Delete
    fun delete(entity: BulletEntity)
}

@Database(entities = [BulletEntity::class], version = 1, exportSchema = false)
abstract class BulletDatabase : RoomDatabase() {
    abstract fun dao(): BulletDao

    companion object {
        private var app: Context? = null
        private lateinit var db: BulletDatabase

        @Synchronized
        fun get(): BulletDatabase {
            if (app !== AppContext.context) {
                app = AppContext.context
                db = Room.databaseBuilder(AppContext.context, BulletDatabase::class.java, "bullet.db").build()
            }
            return db
        }
    }
}

class BulletViewModel : BaseViewModel() {
    private val db = BulletDatabase.get()

    // Writes outlive the screen: the editor finishes right after saving.
    private fun write(block: BulletDao.() -> Unit) = db.queryExecutor.execute { db.dao().block() }

    fun addData(entity: BulletEntity) = write { insert(entity) }

    fun updateData(entity: BulletEntity) = write { update(entity) }

    fun deleteData(entity: BulletEntity) = write { delete(entity) }

    fun getData(callback: (List<BulletEntity>) -> Unit) {
        // Each call starts another collector that lives until the view model is cleared. It
        // invokes callback on the main thread for the current list and again after each change.
        viewModelScope.launch { db.dao().all().collect { callback(it) } }
    }
}
