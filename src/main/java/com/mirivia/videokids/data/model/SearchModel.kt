/*
 * Converts a Gson-parsed search response into the domain SearchEntity. The response nests a list
 * of DataItem wrappers, each holding a result list of Item records. toSearchEntity walks that
 * tree, calling toDataEntity and then toSearchItem on every element. Absent lists become empty
 * lists and absent optional strings become empty strings, so these fields of SearchEntity are
 * never null.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.domain.entities.SearchEntity
import com.google.gson.annotations.SerializedName

class SearchModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<DataItem>?
){
    fun toSearchEntity(): SearchEntity {
        return SearchEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toDataEntity()
            }?: listOf()
        )
    }
    class DataItem(
        @SerializedName("result")
        val result: List<Item>?
    ) {
        fun toDataEntity(): SearchEntity.DataEntity {
            return SearchEntity.DataEntity(
                result = result?.map {
                    it.toSearchItem()
                }?: listOf()
            )
        }
        class Item(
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
            @SerializedName("duration")
            val duration: String?,
            @SerializedName("tags")
            val tags: String?
        ) {
            /**
             * Only duration and tags are declared nullable, and a null in either becomes "", so a
             * result with no tags key yields tags equal to "".
             */
            fun toSearchItem() : SearchEntity.DataEntity.SearchItem {
                return SearchEntity.DataEntity.SearchItem(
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
    }
}
