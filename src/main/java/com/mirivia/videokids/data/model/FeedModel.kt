/*
 * Converts a Gson-read feed response into FeedEntity through three nested levels: the response
 * holds items, and each item holds a list of feeds. toFeedEntity maps every Item through
 * toItemEntity, which maps every Feed through toFeedsEntity. Each nullable list becomes an empty
 * one instead of null.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.domain.entities.FeedEntity
import com.google.gson.annotations.SerializedName

class FeedModel(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<Item>?
) {
    /**
     * An item carries nothing but its feeds, so an item whose feeds key is missing maps to an
     * ItemEntity with an empty list rather than being dropped.
     */
    class Item(
        @SerializedName("feeds") val feeds: List<Feed>?
    ) {
        class Feed(
            @SerializedName("id") val id: Int,
            @SerializedName("ids") val ids: String,
            @SerializedName("published") val published: String,
            @SerializedName("channel_id") val channelId: String,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            @SerializedName("thumb") val thumb: String,
            @SerializedName("channel_title") val channelTitle: String,
            @SerializedName("duration") val duration: String?,
            @SerializedName("tags") val tags: String?
        ) {
            /**
             * Unlike the channel and home video mappers, this one also copies channelTitle, while
             * duration and tags fall back to "" when absent.
             */
            fun toFeedsEntity(): FeedEntity.ItemEntity.FeedsEntity {
                return FeedEntity.ItemEntity.FeedsEntity(
                    id = id,
                    ids = ids,
                    published = published,
                    channelId = channelId,
                    title = title,
                    description = description,
                    thumb = thumb,
                    channelTitle = channelTitle,
                    duration = duration ?: "",
                    tags = tags ?: ""
                )
            }
        }

        fun toItemEntity(): FeedEntity.ItemEntity {
            return FeedEntity.ItemEntity(
                feeds = feeds?.map {
                    it.toFeedsEntity()
                } ?: listOf()
            )
        }
    }

    /**
     * A missing data key gives a FeedEntity with no items, and the success flag is passed on
     * without affecting the mapping.
     */
    fun toFeedEntity(): FeedEntity {
        return FeedEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toItemEntity()
            } ?: listOf()
        )
    }
}
