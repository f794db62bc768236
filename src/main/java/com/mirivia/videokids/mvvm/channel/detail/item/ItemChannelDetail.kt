/*
 * Holds one channel video as a flat list-item view model. The create factory copies a paged
 * ChannelDetailEntity item into it, and ItemDetail.fromItemChannelDetail can later turn it into an
 * ItemDetail.
 */
package com.mirivia.videokids.mvvm.channel.detail.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.ChannelDetailEntity

class ItemChannelDetail(
        val id: Int,
        val ids: String,
        val published: String,
        val channelId: String,
        val title: String,
        val description: String,
        val thumb: String,
        val duration: String,
        val tags: String
) : CommonListItemViewModel {
    companion object {
        /**
         * Copies all nine values one to one without checking or trimming, so an empty title or
         * thumb from the entity reaches the list item unchanged.
         */
        fun create(itemEntity: ChannelDetailEntity.PagingEntity.ItemEntity): ItemChannelDetail {
            return ItemChannelDetail(
                    id = itemEntity.id,
                    ids = itemEntity.ids,
                    published = itemEntity.published,
                    channelId = itemEntity.channelId,
                    title = itemEntity.title,
                    description = itemEntity.description,
                    thumb = itemEntity.thumb,
                    duration = itemEntity.duration,
                    tags = itemEntity.tags
            )
        }
    }
}
