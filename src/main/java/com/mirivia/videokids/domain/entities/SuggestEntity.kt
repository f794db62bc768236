/*
 * Suggestion response: a success flag, a code, a message and a list of items, each holding a list
 * of suggestion records with id, ids, publish time, channel, title, description, thumbnail,
 * duration and tags.
 */
package com.mirivia.videokids.domain.entities

class SuggestEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<ItemEntity>
) {
    class ItemEntity(
        val suggests: List<SuggestsEntity>
    ) {
        class SuggestsEntity(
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
