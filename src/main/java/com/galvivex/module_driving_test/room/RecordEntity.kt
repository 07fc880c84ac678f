/*
 * Room tables for RecordDatabase; with no tableName given, each class name is its table name,
 * matching the queries in RecordDao.
 */
package com.galvivex.module_driving_test.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecordEntity(@PrimaryKey val id: Int, val answerResult: Boolean, val youAnswer: String)

@Entity
data class CollectionEntity(@PrimaryKey val id: Int)

@Entity
data class ExamResultEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val type: String,
    val score: Int,
    val total: Int,
    val cuoNumber: Int,
    val timeLength: Long,
    val date: Long
)
