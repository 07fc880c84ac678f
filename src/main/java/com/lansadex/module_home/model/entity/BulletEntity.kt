/*
 * Room entity whose Int id is generated on insert when left at 0; every other column must be
 * given.
 */
package com.lansadex.module_home.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BulletEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val text: String,
    val direction: String,
    val textSize: Float,
    val scrollSpeed: Int,
    val bgColor: Int,
    val bgImagePath: String,
    val textColor: Int,
    val typeface: Int,
    val date: Long,
    val name: String,
    val snapshot: String
)
