/*
 * Maps the Gson-parsed suggestion response into the domain SuggestEntity. data holds Item
 * wrappers, and each wrapper's "suggest" array lists Suggest records. toSuggestEntity converts
 * each Item, each Item converts its Suggest list, and each Suggest copies its ten fields into a
 * SuggestsEntity. Null lists become empty lists and null optional strings become empty strings
 * along the way.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.domain.entities.SuggestEntity
import com.google.gson.annotations.SerializedName

class SuggestModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<Item>?
){
    fun toSuggestEntity(): SuggestEntity {
        return SuggestEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toItemEntity()
            }?: listOf()
        )
    }
    /**
     * The JSON key is "suggest" while the property is named suggests; the SerializedName
     * annotation is what binds the two.
     */
    class Item(
        @SerializedName("suggest")
        val suggests: List<Suggest>?
    ) {
        fun toItemEntity(): SuggestEntity.ItemEntity {
            return SuggestEntity.ItemEntity(
                suggests = suggests?.map {
                    it.toSuggestsEntity()
                }?: listOf()
            )
        }

        class Suggest(
            @SerializedName("id")
            val id: Int,
            @SerializedName("ids")
            val ids: String,
            @SerializedName("published")
            val published: String,
            @SerializedName("channel_id")
            val channelId: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("thumb")
            val thumb: String,
            @SerializedName("channel_title")
            val channelTitle: String,
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("tags")
            val tags: String?
        ) {
            /**
             * Unlike SearchModel.Item, this record also carries channelTitle. duration and tags
             * are the only nullable inputs, and each falls back to "".
             */
            fun toSuggestsEntity(): SuggestEntity.ItemEntity.SuggestsEntity {
                return SuggestEntity.ItemEntity.SuggestsEntity(
                    id = id,
                    ids = ids,
                    published = published,
                    channelId = channelId,
                    title = title,
                    description = description,
                    thumb = thumb,
                    channelTitle = channelTitle,
                    duration = duration?: "",
                    tags = tags?: ""
                )
            }
        }
    }
}
