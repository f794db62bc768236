/*
 * Holds one latest-video entry for display. create copies each field of a HomeEntity LatestEntity
 * unchanged. HeadAdapter picks the item_latest layout from this class, and LatestViewHolder
 * exposes the instance to that layout through data binding.
 */
package com.mirivia.videokids.mvvm.nav.home.item.latest

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.HomeEntity

/**
 * View Model class for our homepage items
 */
class ItemLatest(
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
         * Factory method for creating a ItemLatest from a LatestEntity data item
         */
        fun create(
            latestEntity: HomeEntity.DataEntity.LatestEntity
        ): ItemLatest {
            // Arguments are positional. Most fields are Strings, so swapping two, such as title
            // and description, would still compile.
            return ItemLatest(
                latestEntity.id,
                latestEntity.ids,
                latestEntity.published,
                latestEntity.channelId,
                latestEntity.title,
                latestEntity.description,
                latestEntity.thumb,
                latestEntity.duration,
                latestEntity.tags
            )
        }
    }
}
