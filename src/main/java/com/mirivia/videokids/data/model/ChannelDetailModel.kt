/*
 * Maps a paged JSON response of video items into the ChannelDetailEntity domain tree, after Gson
 * has filled the fields from the @SerializedName keys. toChannelDetailEntity maps each Paging with
 * toPagingEntity, which maps each Item with toItemEntity, so one call on the root converts the
 * whole response. Every absent list on the way down becomes an empty list, and the classes share
 * no state.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.domain.entities.ChannelDetailEntity
import com.google.gson.annotations.SerializedName

/**
 * success, code and message are passed on unchanged, and only data, the list of pages, is allowed
 * to be null.
 */
class ChannelDetailModel(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<Paging>?
) {
    class Paging(
        @SerializedName("current_page") val currentPage: Int,
        @SerializedName("last_page") val lastPage: Int,
        @SerializedName("total") val total: Int,
        @SerializedName("data") val data: List<Item>?
    ) {
        class Item(
            @SerializedName("id") val id: Int,
            @SerializedName("ids") val ids: String,
            @SerializedName("published") val published: String,
            @SerializedName("channel_id") val channelId: String,
            @SerializedName("title") val title: String,
            @SerializedName("description") val description: String,
            @SerializedName("thumb") val thumb: String,
            @SerializedName("duration") val duration: String?,
            @SerializedName("tags") val tags: String?
        ) {
            /**
             * A missing duration or tags becomes "" so the entity never holds null.
             */
            fun toItemEntity(): ChannelDetailEntity.PagingEntity.ItemEntity {
                return ChannelDetailEntity.PagingEntity.ItemEntity(
                    id = id,
                    ids = ids,
                    published = published,
                    channelId = channelId,
                    title = title,
                    description = description,
                    thumb = thumb,
                    duration = duration ?: "",
                    tags = tags ?: ""
                )
            }
        }

        /**
         * Page numbers and total are copied without checks, so a page with no items still reports,
         * say, currentPage 2 of lastPage 5 with an empty item list.
         */
        fun toPagingEntity(): ChannelDetailEntity.PagingEntity {
            return ChannelDetailEntity.PagingEntity(
                currentPage = currentPage,
                lastPage = lastPage,
                total = total,
                data = data?.map {
                    it.toItemEntity()
                } ?: listOf()
            )
        }
    }

    /**
     * Only an absent data list is replaced, and success is not inspected, so a response with
     * success false converts like any other.
     */
    fun toChannelDetailEntity(): ChannelDetailEntity {
        return ChannelDetailEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toPagingEntity()
            } ?: listOf()
        )
    }
}
