/*
 * Models a feed as a status wrapper whose data is a list of groups, each holding feed videos;
 * unlike channel detail items, each feed video also carries a channel title.
 */
package com.mirivia.videokids.domain.entities

class FeedEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<ItemEntity>
) {
    class ItemEntity(
        val feeds: List<FeedsEntity>
    ) {
        class FeedsEntity(
            val id: Int,
            val ids: String,
            val published: String,
            val channelId: String,
            val title: String,
            val description: String,
            val thumb: String,
            val channelTitle: String,
            val duration: String,
            val tags: String
        )
    }
}
