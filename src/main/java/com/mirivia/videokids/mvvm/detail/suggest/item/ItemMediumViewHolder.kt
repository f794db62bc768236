/*
 * Binds an ItemMedium to its row layout by handing it to the binding's data variable; the nested
 * interface declares a tap callback for such rows.
 */
package com.mirivia.videokids.mvvm.detail.suggest.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemMediumBinding

class ItemMediumViewHolder (view: View) :
    BindViewHolder<ItemMediumBinding, ItemMedium>(view) {

    override fun bind(viewModel: ItemMedium) {
        binding?.data = viewModel
    }

    interface ItemMediumListener {
        fun onItemMediumTapped(itemMedium: ItemMedium)
    }

}
