/*
 * Row types for TestDatabase: test rows embed a QuestionBean, while mark rows stand alone.
 */
package com.galvivex.module_driving_test.room

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter

@Entity(tableName = "test")
data class TestEntity(
    @PrimaryKey val id: Int,
    val type: String,
    val km: String,
    @Embedded val questionBean: QuestionBean
)

data class QuestionBean(
    val title_content: String,
    val title_answer: String,
    val title_answer_list: List<String>,
    val title_analyze: String,
    val title_imgs: String
)

@Entity(tableName = "mark")
data class MarkEntity(
    @PrimaryKey val id: Int,
    val second_title: String,
    val content: String?
)

/**
 * Stores a list as one pipe-joined string: ["A","B"] becomes "A|B" and reads back as both items.
 * An empty list is stored as "" and reads back as one empty string.
 */
class ListConverter {
    @TypeConverter
    fun toList(s: String): List<String> = s.split("|")

    @TypeConverter
    fun toText(list: List<String>): String = list.joinToString("|")
}
