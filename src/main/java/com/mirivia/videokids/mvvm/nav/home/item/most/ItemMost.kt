/*
 * Holds one most-watched entry for display. create copies each field of a HomeEntity MostEntity
 * unchanged. HeadAdapter picks the item_most layout from this class, and MostViewHolder exposes
 * the instance to that layout through data binding.
 */
package com.mirivia.videokids.mvvm.nav.home.item.most

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.HomeEntity

/**
 * View Model class for our homepage items
 */
class ItemMost(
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
         * Factory method for creating a ItemMost from a MostEntity data item
         */
        fun create(
            mostEntity: HomeEntity.DataEntity.MostEntity
        ): ItemMost {
            // Arguments are positional. Most fields are Strings, so swapping two, such as thumb
            // and duration, would still compile.
            return ItemMost(
                mostEntity.id,
                mostEntity.ids,
                mostEntity.published,
                mostEntity.channelId,
                mostEntity.title,
                mostEntity.description,
                mostEntity.thumb,
                mostEntity.duration,
                mostEntity.tags
            )
        }
    }
}
