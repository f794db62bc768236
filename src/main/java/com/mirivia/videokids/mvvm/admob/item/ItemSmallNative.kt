/*
 * A list item holding a small native ad unit; create copies its id and unit.
 */
package com.mirivia.videokids.mvvm.admob.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel

class ItemSmallNative(val id: Long = System.currentTimeMillis(), val unit: String) : CommonListItemViewModel {

    companion object {
        fun create(itemSmallNative: ItemSmallNative): ItemSmallNative {
            return ItemSmallNative(id = itemSmallNative.id, unit = itemSmallNative.unit)
        }
    }
}
