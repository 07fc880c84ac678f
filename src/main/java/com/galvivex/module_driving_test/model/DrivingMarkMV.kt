/*
 * Reads mark rows from TestDatabase in viewModelScope: first the distinct second titles, then the
 * rows for a chosen title. Results reach the callback on the main thread, and pending queries are
 * cancelled when the ViewModel is cleared.
 */
package com.galvivex.module_driving_test.model

import androidx.lifecycle.viewModelScope
import com.galvivex.module_driving_test.room.MarkEntity
import com.galvivex.module_driving_test.room.TestDatabase
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.launch

class DrivingMarkMV : BaseViewModel() {
    /**
     * Resolved on the first query, so TestDatabase.instance is not touched until then.
     */
    private val dao by lazy { TestDatabase.instance.dao }

    fun queryAllMarkSecondTitle(callback: (List<String>) -> Unit) {
        viewModelScope.launch { callback(dao.queryAllMarkSecondTitle()) }
    }

    fun queryMarkBySecondTitle(title: String, callback: (List<MarkEntity>) -> Unit) {
        viewModelScope.launch { callback(dao.queryMarkBySecondTitle(title)) }
    }
}
