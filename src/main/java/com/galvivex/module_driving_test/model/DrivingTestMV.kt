/*
 * Stores and reads driving-test data for the UI: question lookups hit TestDatabase, while answer
 * records, collections and exam results go to RecordDatabase through their DAOs. Wrong-answer ids
 * live separately in MMKV under one of two keys. Every database call runs in a coroutine on
 * viewModelScope and returns its result through a callback. Flow-based queries keep re-invoking
 * their callback on each emission until the ViewModel is cleared, while the other queries call
 * back once.
 */
package com.galvivex.module_driving_test.model

import androidx.lifecycle.viewModelScope
import com.galvivex.module_driving_test.room.CollectionEntity
import com.galvivex.module_driving_test.room.ExamResultEntity
import com.galvivex.module_driving_test.room.RecordDatabase
import com.galvivex.module_driving_test.room.RecordEntity
import com.galvivex.module_driving_test.room.TestDatabase
import com.galvivex.module_driving_test.room.TestEntity
import com.galvivex.module_driving_test.ui.fragment.DrivingTestMainFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DrivingTestMV : BaseViewModel() {
    companion object{
        const val CUO_TI = "cuo_ti"
        const val CUO_TI_4 = "cuo_ti_4"
    }
    /**
     * Only a scratch copy; addCuoTi reloads it from MMKV on every call, so it never holds state
     * between calls.
     */
    private var cuoTiStr = ""
    /**
     * Lazy, so each database singleton is only touched on first use.
     */
    private val testDao by lazy { TestDatabase.instance.dao }
    private val recordDao by lazy { RecordDatabase.instance.dao }
    private val collectDao by lazy { RecordDatabase.instance.collectionDao }
    private val examDao by lazy { RecordDatabase.instance.examResultDao }

    // Wrong-answer question ids are kept per subject as a comma-separated list
    fun addCuoTi(id: Int, type:String){
        // Only keMu[0] selects CUO_TI; any other type string, including an unknown one, uses
        // CUO_TI_4.
        val key = if (type == DrivingTestMainFragment.keMu[0]) CUO_TI else CUO_TI_4
        cuoTiStr = MMKVUtils.get(key,"")
        if(cuoTiStr.isEmpty()){
            cuoTiStr = id.toString()
            MMKVUtils.save(key,cuoTiStr)
        }else if(!cuoTiStr.split(",").contains(id.toString())){
            cuoTiStr += ",${id}"
            MMKVUtils.save(key,cuoTiStr)
        }
    }

    fun getCuoTi(type:String):List<String>{
        val key = if (type == DrivingTestMainFragment.keMu[0]) CUO_TI else CUO_TI_4
        // With nothing stored, splitting "" yields a one-element list holding an empty string, not
        // an empty list.
        return MMKVUtils.get(key,"").split(",")
    }

    fun queryRecordById(id: Int, callback: (RecordEntity?) -> Unit) {
        viewModelScope.launch {
            val result = recordDao.queryRecordById(id)
            callback(result)
        }
    }

    fun queryAllRecord(callback: (List<RecordEntity>) -> Unit) {
        viewModelScope.launch {
            // collectLatest never returns on its own, so this coroutine lives until viewModelScope
            // is cancelled.
            recordDao.queryAllRecord().collectLatest { callback(it) }
        }
    }

    fun clearAllRecord() {
        viewModelScope.launch {
            recordDao.clearAllRecord()
        }
    }

    fun insertRecord(recordEntity: RecordEntity) {
        viewModelScope.launch {
            recordDao.insertRecord(recordEntity)
        }
    }

    fun queryTestByKm(km:String,callback: (List<TestEntity>) -> Unit){
        viewModelScope.launch {
            val result = testDao.queryTestByKm(km)
            callback(result)
        }
    }

    fun queryTestById(id: Int, callback: (TestEntity) -> Unit) {
        viewModelScope.launch {
            val result = testDao.queryTestById(id)
            callback(result)
        }
    }

    fun queryAllCollection(callback: (List<CollectionEntity>) -> Unit) {
        viewModelScope.launch {
            collectDao.queryAllCollection().collectLatest { callback(it) }
        }
    }

    /**
     * Unlike queryAllCollection, delivers a single snapshot and then finishes.
     */
    fun queryAllCollectionOnce(callback: (List<CollectionEntity>) -> Unit) {
        viewModelScope.launch {
            val result = collectDao.queryAllCollectionOnce()
            callback(result)
        }
    }

    fun insertCollection(collectionEntity: CollectionEntity) {
        viewModelScope.launch {
            collectDao.insertCollection(collectionEntity)
        }
    }

    fun deleteCollection(collectionEntity: CollectionEntity) {
        viewModelScope.launch {
            collectDao.deleteCollection(collectionEntity)
        }
    }

    fun queryExamResultByType(type:String,callback: (List<ExamResultEntity>) -> Unit) {
        viewModelScope.launch {
            val result = examDao.queryExamResultByType(type)
            callback(result)
        }
    }

    /**
     * Fire-and-forget: the caller gets no signal when the insert finishes or fails.
     */
    fun insertExamResult(examResultEntity: ExamResultEntity) {
        viewModelScope.launch {
            examDao.insertExamResult(examResultEntity)
        }
    }
}
