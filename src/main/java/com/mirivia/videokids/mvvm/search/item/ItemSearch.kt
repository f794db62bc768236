/*
 * Holds one search result as a list row model. The factory copies the nine fields of a
 * SearchEntity search item one to one, so list code works with this class instead of the domain
 * entity.
 */
package com.mirivia.videokids.mvvm.search.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.domain.entities.SearchEntity

class ItemSearch(
    val id: Int,
    val ids: String,
    val published: String,
    val channelId: String,
    val title: String,
    val description: String,
    val thumb: String,
    val duration: String,
    val tags: String,
) : CommonListItemViewModel {

    companion object {
        /**
         * Arguments are positional and several are Strings, so swapping two of them here would
         * still compile but put values in the wrong fields.
         */
        fun create(searchItem: SearchEntity.DataEntity.SearchItem): ItemSearch {
            return ItemSearch(
                searchItem.id,
                searchItem.ids,
                searchItem.published,
                searchItem.channelId,
                searchItem.title,
                searchItem.description,
                searchItem.thumb,
                searchItem.duration,
                searchItem.tags
            )
        }
    }
}
