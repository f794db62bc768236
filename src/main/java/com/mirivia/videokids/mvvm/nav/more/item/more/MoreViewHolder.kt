/*
 * Binds an ItemMore into the more-item layout's `data` variable and declares the callbacks that
 * the menu's owner handles.
 */
package com.mirivia.videokids.mvvm.nav.more.item.more

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemMoreBinding

class MoreViewHolder(view: View) : BindViewHolder<ItemMoreBinding, ItemMore>(view) {

    override fun bind(viewModel: ItemMore) {
        binding?.data = viewModel
    }

    /**
     * The owner gets row taps separately from dark-mode toggles, and the toggle passes only the
     * new boolean state.
     */
    interface OnMoreListener {
        fun itemMoreTapped(itemMore: ItemMore)
        fun switchDarkMode(isDarkMode: Boolean)
    }

}
