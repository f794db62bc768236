/*
 * Binds one head row by passing its ItemHead to the row's data binding; nothing is set while the
 * binding is null.
 */
package com.mirivia.videokids.mvvm.nav.home.item.head

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemHeadBinding
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost

/**
 * ViewHolder for our app
 */
class HeadViewHolder(view: View) : BindViewHolder<ItemHeadBinding, ItemHead>(view) {
    override fun bind(viewModel: ItemHead) {
        binding?.data = viewModel
    }

    /**
     * Declares callbacks for taps on ItemMost and ItemLatest entries shown within a head row.
     */
    interface HeadListener {
        fun onMostTapped(itemMost: ItemMost)
        fun onLatestTapped(itemLatest: ItemLatest)
    }

}
