/*
 * A list item holding a native ad unit; its id defaults to the creation time in milliseconds.
 */
package com.mirivia.videokids.mvvm.admob.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel

class ItemLargeNative(val id: Long = System.currentTimeMillis(), val unit: String) : CommonListItemViewModel {

    companion object {
        fun create(itemLargeNative: ItemLargeNative): ItemLargeNative {
            // Copies both id and unit into a new instance.
            return ItemLargeNative(id = itemLargeNative.id, unit = itemLargeNative.unit)
        }
    }
}
