/*
 * Models search results as a status wrapper whose data groups hold result lists of video items
 * with the same fields as channel detail items.
 */
package com.mirivia.videokids.domain.entities

class SearchEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<DataEntity>
) {
    class DataEntity(val result: List<SearchItem>) {
        class SearchItem(
            val id: Int,
            val ids: String,
            val published: String,
            val channelId: String,
            val title: String,
            val description: String,
            val thumb: String,
            val duration: String,
            val tags: String
        )
    }
}
