/*
 * Models a channel's video listing as a nested tree: a wrapper with a success flag, code and
 * message holds a list of pages, each with its page numbers, a total and that page's video items.
 */
package com.mirivia.videokids.domain.entities

class ChannelDetailEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<PagingEntity>
) {
    class PagingEntity(
        val currentPage: Int,
        val lastPage: Int,
        val total: Int,
        val data: List<ItemEntity>
    ) {
        class ItemEntity(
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
