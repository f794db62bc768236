/*
 * Row model for one entry in the "more" menu, carrying its id, title and two display flags.
 */
package com.mirivia.videokids.mvvm.nav.more.item.more

import com.mirivia.videokids.base.platform.CommonListItemViewModel

class ItemMore(
    val id: Int,
    val title: String,
    val isMode: Boolean = false,
    val darkMode: Boolean = false
) :
    CommonListItemViewModel {

    companion object {
        /**
         * Returns a new ItemMore that copies all four fields of the given one.
         */
        fun create(itemMore: ItemMore): ItemMore {
            return ItemMore(itemMore.id, itemMore.title, itemMore.isMode, itemMore.darkMode)
        }
    }

}
