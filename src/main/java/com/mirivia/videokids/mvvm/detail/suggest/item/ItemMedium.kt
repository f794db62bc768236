/*
 * Holds one suggested video for a list row as a CommonListItemViewModel, built field for field
 * from a SuggestEntity.ItemEntity.SuggestsEntity.
 */
package com.mirivia.videokids.mvvm.detail.suggest.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.SuggestEntity

class ItemMedium(
    val id: Int,
    val ids: String,
    val title: String,
    val description: String,
    val thumb: String,
    val duration:String,
    val tags:String,
    val published:String,
    val channelId:String
) : CommonListItemViewModel {

    companion object {

        /**
         * Copies all nine entity fields across unchanged and in constructor order, so the row
         * shows exactly the values the entity carries.
         */
        fun create(suggestsEntity: SuggestEntity.ItemEntity.SuggestsEntity) = ItemMedium(
            suggestsEntity.id,
            suggestsEntity.ids,
            suggestsEntity.title,
            suggestsEntity.description,
            suggestsEntity.thumb,
            suggestsEntity.duration,
            suggestsEntity.tags,
            suggestsEntity.published,
            suggestsEntity.channelId
        )
    }
}
