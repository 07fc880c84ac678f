/*
 * Supplies stored score records in descending id order and erases them all. Reads stream from Room
 * into a callback, and the erase runs on the database's query executor.
 */
package com.galvivex.module_score.model

import androidx.lifecycle.viewModelScope
import com.galvivex.module_score.room.ScoreDatabase
import com.galvivex.module_score.room.ScoreEntity
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.launch

class ScoreViewModel : BaseViewModel() {
    private val db = ScoreDatabase.get()

    fun getAllScoreRecord(callback: (List<ScoreEntity>) -> Unit) {
        viewModelScope.launch { db.dao().all().collect { callback(it) } }
    }

    fun clearAllScore() = db.write { clear() }
}
