/*
 * Room row for my_list, with the same columns as HistoryEntity.
 */
package com.mirivia.videokids.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "my_list")
class ListEntity(@PrimaryKey val id: Int,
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
