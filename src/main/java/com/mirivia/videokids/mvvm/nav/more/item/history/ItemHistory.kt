/*
 * Row model for one watch-history entry, built from a stored HistoryEntity so the list can bind
 * plain non-null text fields.
 */
package com.mirivia.videokids.mvvm.nav.more.item.history

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.data.database.entity.HistoryEntity

class ItemHistory(
    val id: Int,
    val ids: String,
    val title: String,
    val description: String,
    val thumb: String,
    val duration: String,
    val tags: String?,
    val published: String,
    val channelId: String,
) :
    CommonListItemViewModel {

    companion object {
        /**
         * Every nullable column is turned into an empty string by orEmpty, so an item built here
         * never holds null, including tags, even though that property is declared nullable.
         */
        fun create(historyEntity: HistoryEntity): ItemHistory {
            return ItemHistory(
                historyEntity.id,
                historyEntity.ids.orEmpty(),
                historyEntity.title.orEmpty(),
                historyEntity.description.orEmpty(),
                historyEntity.thumb.orEmpty(),
                historyEntity.duration.orEmpty(),
                historyEntity.tags.orEmpty(),
                historyEntity.published.orEmpty(),
                historyEntity.channelId.orEmpty()
            )
        }
    }

}
