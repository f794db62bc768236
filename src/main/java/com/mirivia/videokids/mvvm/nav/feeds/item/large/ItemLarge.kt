/*
 * Carries one feed video as plain display fields for a list row, and implements
 * CommonListItemViewModel so list adapters can hold it. create copies every field of a FeedsEntity
 * into the constructor in the same order, keeping tags nullable.
 */
package com.mirivia.videokids.mvvm.nav.feeds.item.large

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.FeedEntity

class ItemLarge constructor(
    val id: Int,
    val ids: String,
    val title: String,
    val description: String,
    val thumb: String,
    val duration: String,
    val tags: String?,
    val published: String,
    val channelId: String
) : CommonListItemViewModel {

    companion object {
        fun create(feedsEntity: FeedEntity.ItemEntity.FeedsEntity): ItemLarge {
            return ItemLarge(
                feedsEntity.id, feedsEntity.ids,
                feedsEntity.title, feedsEntity.description, feedsEntity.thumb, feedsEntity.duration, feedsEntity.tags,
                feedsEntity.published, feedsEntity.channelId
            )
        }

    }

}
