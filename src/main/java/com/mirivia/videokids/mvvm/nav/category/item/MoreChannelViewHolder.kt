/*
 * Shows an ItemMoreChannel in the large channel item layout by setting it as the binding's data
 * variable.
 */
package com.mirivia.videokids.mvvm.nav.category.item

import android.view.View

import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemChannelLargeBinding

class MoreChannelViewHolder(view: View) : BindViewHolder<ItemChannelLargeBinding, ItemMoreChannel>(view) {

    override fun bind(viewModel: ItemMoreChannel) {
        // The safe call skips the assignment when binding is null.
        binding?.data = viewModel
    }

    interface MoreChannelListener {
        fun onMoreChannelTapped(itemMoreChannel: ItemMoreChannel)
    }

}
