package com.mirivia.videokids.mvvm.nav.home.item.head

import com.mirivia.videokids.base.platform.CommonListItemViewModel

/**
 * View Model class for our widget items
 */
class ItemHead(
    val id: Int,
    val title: String,
    val isMore: Boolean,
    val list: List<CommonListItemViewModel>,
    val isVertical: Boolean
) : CommonListItemViewModel {
    companion object {
        /**
         * Factory method for creating a ItemHead from another ItemHead
         */
        fun create(
            itemHead: ItemHead
        ): ItemHead {
            // Copies every field into a new ItemHead. The list is not copied, so both objects
            // share one list instance.
            return ItemHead(
                itemHead.id,
                itemHead.title,
                itemHead.isMore,
                itemHead.list,
                itemHead.isVertical
            )
        }
    }
}
