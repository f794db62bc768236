/*
 * Room row for one history entry: an id key, nullable text fields and a timestamp that sets the
 * order.
 */
package com.mirivia.videokids.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history")
class HistoryEntity(@PrimaryKey val id: Int,
                    val ids: String? = null,
                    val published: String? = null,
                    val channelId: String? = null,
                    val title: String? = null,
                    val description: String? = null,
                    val thumb: String? = null,
                    val channelTitle: String? = null,
                    val duration: String? = null,
                    val tags: String? = null,
                    val time: Long = System.currentTimeMillis())
