/*
 * Turns a JSON response whose entries each hold three video lists, banner, most and latest, into a
 * HomeEntity, after Gson has filled the fields from the @SerializedName keys. toDataEntity maps
 * the three lists with toBannerEntity, toMostEntity and toLatestEntity. toHomeEntity on the root
 * drives the whole conversion. Every nullable list on the way becomes an empty list, so the result
 * holds no null collections.
 */
package com.mirivia.videokids.data.model

import com.mirivia.videokids.domain.entities.HomeEntity
import com.google.gson.annotations.SerializedName

/**
 * The envelope fields success, code and message pass through unchanged, while data is a list of
 * HomeData, not a single object, and may be absent.
 */
class HomeModel(
    @SerializedName("success") val success: Boolean,
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<HomeData>?
) {
    /**
     * The three lists are independent, so any one may be missing from the JSON without affecting
     * the others.
     */
    class HomeData(
        @SerializedName("banner") val banner: List<BannerData>?,
        @SerializedName("most") val most: List<MostData>?,
        @SerializedName("latest") val latest: List<LatestData>?
    ) {
        /**
         * BannerData, MostData and LatestData declare the same nine fields and map them the same
         * way, differing only in the entity type they produce, so keeping the sections alike means
         * changing all three together.
         */
        class BannerData(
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
             * duration and tags fall back to "" when the JSON lacks them, and the other fields are
             * copied as they are.
             */
            fun toBannerEntity(): HomeEntity.DataEntity.BannerEntity {
                return HomeEntity.DataEntity.BannerEntity(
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

        class MostData(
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
            fun toMostEntity(): HomeEntity.DataEntity.MostEntity {
                return HomeEntity.DataEntity.MostEntity(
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

        class LatestData(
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
            fun toLatestEntity(): HomeEntity.DataEntity.LatestEntity {
                return HomeEntity.DataEntity.LatestEntity(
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
         * Example: {"banner":null,"most":[two items]} with no latest key maps to a DataEntity with
         * an empty banner, two MostEntity values in their original order, and an empty latest.
         */
        fun toDataEntity(): HomeEntity.DataEntity {
            return HomeEntity.DataEntity(
                banner = banner?.map {
                    it.toBannerEntity()
                } ?: listOf(),
                most = most?.map {
                    it.toMostEntity()
                } ?: listOf(),
                latest = latest?.map {
                    it.toLatestEntity()
                } ?: listOf()
            )
        }
    }

    /**
     * Only a null data list is replaced by an empty one, and success is not inspected, so a failed
     * response still converts.
     */
    fun toHomeEntity(): HomeEntity {
        return HomeEntity(
            success = success,
            code = code,
            message = message,
            data = data?.map {
                it.toDataEntity()
            } ?: listOf()
        )
    }
}
