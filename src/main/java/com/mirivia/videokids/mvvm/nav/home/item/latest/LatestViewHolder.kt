/*
 * Shows one ItemLatest by setting it as the binding's data variable. LatestListener is what
 * HeadAdapter calls when the row's container is tapped.
 */
package com.mirivia.videokids.mvvm.nav.home.item.latest

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemLatestBinding

/**
 * ViewHolder for our app
 */
class LatestViewHolder(view: View) : BindViewHolder<ItemLatestBinding, ItemLatest>(view) {
    override fun bind(viewModel: ItemLatest) {
        binding?.data = viewModel
    }

    interface LatestListener {
        fun onLatestTapped(itemLatest: ItemLatest)
    }
}
