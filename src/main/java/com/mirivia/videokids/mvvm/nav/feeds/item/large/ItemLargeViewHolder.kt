/*
 * Binds an ItemLarge to its row layout by handing it to the generated data binding, which displays
 * the fields; taps are reported through ItemLargeListener, and a null binding leaves the row
 * unbound.
 */
package com.mirivia.videokids.mvvm.nav.feeds.item.large

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemLargeBinding

class ItemLargeViewHolder constructor(view: View) :
    BindViewHolder<ItemLargeBinding, ItemLarge>(view) {

    override fun bind(viewModel: ItemLarge) {
        binding?.let {
            it.data = viewModel
        }
    }

    interface ItemLargeListener {
        fun onItemLargeTapped(viewModel: ItemLarge)
    }

}
