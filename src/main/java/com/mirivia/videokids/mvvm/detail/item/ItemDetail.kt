/*
 * Gathers one video's nine values into a single model shared by several sources. Eight companion
 * factories build it: one reads a HomeEntity banner and seven read list-item view models (channel
 * detail, history, large, latest, medium, most and search). Each factory copies id, ids, title,
 * description, thumb, duration, tags, published and channelId by name, with no conversion,
 * validation or defaults. Because the type is both a CommonListItemViewModel and Serializable, the
 * same object can sit in a list adapter and be written with Java serialization. A new source type
 * needs only another factory that maps the same nine fields.
 */
package com.mirivia.videokids.mvvm.detail.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.HomeEntity
import com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory
import com.mirivia.videokids.mvvm.search.item.ItemSearch
import java.io.Serializable

/**
 * tags is the only nullable field, so any source whose tags is a plain String widens into it
 * without change; the other eight values must be non-null at the call site.
 */
class ItemDetail(
        val id: Int,
        val ids: String,
        val title: String,
        val description: String,
        val thumb: String,
        val duration: String,
        val tags: String?,
        val published: String,
        val channelId: String
) : CommonListItemViewModel, Serializable {
    companion object {
        /**
         * Reads the banner entity's fields directly, so whatever the home feed parsed, including
         * empty strings, becomes the detail values as is.
         */
        fun fromBannerEntity(bannerEntity: HomeEntity.DataEntity.BannerEntity): ItemDetail {
            return ItemDetail(
                    id = bannerEntity.id,
                    ids = bannerEntity.ids,
                    title = bannerEntity.title,
                    description = bannerEntity.description,
                    thumb = bannerEntity.thumb,
                    duration = bannerEntity.duration,
                    tags = bannerEntity.tags,
                    published = bannerEntity.published,
                    channelId = bannerEntity.channelId
            )
        }

        /**
         * ItemChannelDetail.tags is a non-null String, so the result's tags is never null on this
         * path; for example, tags "cartoon,song" stays "cartoon,song".
         */
        fun fromItemChannelDetail(itemChannelDetail: ItemChannelDetail): ItemDetail {
            return ItemDetail(
                    id = itemChannelDetail.id,
                    ids = itemChannelDetail.ids,
                    title = itemChannelDetail.title,
                    description = itemChannelDetail.description,
                    thumb = itemChannelDetail.thumb,
                    duration = itemChannelDetail.duration,
                    tags = itemChannelDetail.tags,
                    published = itemChannelDetail.published,
                    channelId = itemChannelDetail.channelId
            )
        }

        /**
         * Copies a history row back into a detail model field for field, so the id and ids that
         * were stored are reused unchanged.
         */
        fun fromItemHistory(itemHistory: ItemHistory): ItemDetail {
            return ItemDetail(
                    id = itemHistory.id,
                    ids = itemHistory.ids,
                    title = itemHistory.title,
                    description = itemHistory.description,
                    thumb = itemHistory.thumb,
                    duration = itemHistory.duration,
                    tags = itemHistory.tags,
                    published = itemHistory.published,
                    channelId = itemHistory.channelId
            )
        }

        /**
         * Maps a large feed item one to one; no field is derived or reformatted, so duration and
         * published keep the source's string form.
         */
        fun fromItemLarge(itemLarge: ItemLarge): ItemDetail {
            return ItemDetail(
                    id = itemLarge.id,
                    ids = itemLarge.ids,
                    title = itemLarge.title,
                    description = itemLarge.description,
                    thumb = itemLarge.thumb,
                    duration = itemLarge.duration,
                    tags = itemLarge.tags,
                    published = itemLarge.published,
                    channelId = itemLarge.channelId
            )
        }

        /**
         * Same one-to-one copy for a latest item on the home screen; the two objects share no
         * state after the call returns.
         */
        fun fromItemLatest(itemLatest: ItemLatest): ItemDetail {
            return ItemDetail(
                    id = itemLatest.id,
                    ids = itemLatest.ids,
                    title = itemLatest.title,
                    description = itemLatest.description,
                    thumb = itemLatest.thumb,
                    duration = itemLatest.duration,
                    tags = itemLatest.tags,
                    published = itemLatest.published,
                    channelId = itemLatest.channelId
            )
        }

        /**
         * Used for suggestion rows; each value of the medium item, tags included, is passed
         * straight into the constructor.
         */
        fun fromItemMedium(itemMedium: ItemMedium): ItemDetail {
            return ItemDetail(
                    id = itemMedium.id,
                    ids = itemMedium.ids,
                    title = itemMedium.title,
                    description = itemMedium.description,
                    thumb = itemMedium.thumb,
                    duration = itemMedium.duration,
                    tags = itemMedium.tags,
                    published = itemMedium.published,
                    channelId = itemMedium.channelId
            )
        }

        /**
         * Converts a most-viewed home item by the same nine-field copy, with nothing filtered or
         * defaulted.
         */
        fun fromItemMost(itemMost: ItemMost): ItemDetail {
            return ItemDetail(
                    id = itemMost.id,
                    ids = itemMost.ids,
                    title = itemMost.title,
                    description = itemMost.description,
                    thumb = itemMost.thumb,
                    duration = itemMost.duration,
                    tags = itemMost.tags,
                    published = itemMost.published,
                    channelId = itemMost.channelId
            )
        }

        /**
         * Turns a search result into a detail model; the search item's channelId and published
         * values carry over untouched.
         */
        fun fromItemSearch(itemSearch: ItemSearch): ItemDetail {
            return ItemDetail(
                    id = itemSearch.id,
                    ids = itemSearch.ids,
                    title = itemSearch.title,
                    description = itemSearch.description,
                    thumb = itemSearch.thumb,
                    duration = itemSearch.duration,
                    tags = itemSearch.tags,
                    published = itemSearch.published,
                    channelId = itemSearch.channelId
            )
        }
    }
}
