/*
 * Binds an ItemHistory into the small item layout's `data` variable and declares the callback used
 * when a history row is tapped.
 */
package com.mirivia.videokids.mvvm.nav.more.item.history

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemSmallBinding

class HistoryViewHolder(view: View) : BindViewHolder<ItemSmallBinding, ItemHistory>(view) {

    override fun bind(viewModel: ItemHistory) {
        binding?.data = viewModel
    }

    /**
     * Implemented by whatever owns the history list, which receives the tapped row's ItemHistory.
     */
    interface OnHistoryListener {
        fun itemHistoryTapped(itemHistory: ItemHistory)
    }

}
