/*
 * Maps the Gson-parsed JSON response that lists channels into the domain MoreChannelEntity.
 * Conversion runs top-down: toMoreChannelEntity maps each Data, each Data maps its Channel list,
 * and each Channel copies its five fields one to one. A null list at either level becomes an empty
 * list, so the domain side never receives a null collection.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.domain.entities.MoreChannelEntity
import com.google.gson.annotations.SerializedName

class MoreChannelModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val `data`: List<Data>?
){
    fun toMoreChannelEntity(): MoreChannelEntity {
        return MoreChannelEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toDataEntity()
            }?: listOf()
        )
    }

    class Data(
        @SerializedName("channels")
        val channels: List<Channel>?
    ) {
        fun toDataEntity(): MoreChannelEntity.DataEntity {
            return MoreChannelEntity.DataEntity(
                channels = channels?.map {
                    it.toChannelEntity()
                }?: listOf()
            )
        }

        class Channel(
            @SerializedName("id")
            val id: Int,
            @SerializedName("ids")
            val ids: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("description")
            val description: String,
            @SerializedName("thumb")
            val thumb: String
        ) {
            fun toChannelEntity(): MoreChannelEntity.DataEntity.ChannelEntity {
                return MoreChannelEntity.DataEntity.ChannelEntity(
                    id = id,
                    ids = ids,
                    title = title,
                    description = description,
                    thumb = thumb
                )
            }
        }
    }
}
