/*
 * One-row table: id defaults to 1, so each PlayerDao insert replaces the stored key.
 */
package com.mirivia.videokids.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "player")
data class PlayerEntity(@PrimaryKey(autoGenerate = false) var id: Int = 1,
                        var key: String? = null)
