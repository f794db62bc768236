package com.mirivia.videokids.domain.entities

/**
 * Models a home payload: a status wrapper whose optional data list holds sections of banner, most
 * and latest videos, and all three item types have the same nine fields.
 */
class HomeEntity(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: List<DataEntity>?
) {
    class DataEntity(
        val banner: List<BannerEntity>,
        val most: List<MostEntity>,
        val latest: List<LatestEntity>
    ) {
        /**
         * Banner, most and latest items are separate classes with identical fields, so a change to
         * one class is not carried over to the others.
         */
        class BannerEntity(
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

        class MostEntity(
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

        class LatestEntity(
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
