/*
 * Shows one ItemMost by setting it as the binding's data variable. MostListener is what
 * HeadAdapter calls when the row's container is tapped.
 */
package com.mirivia.videokids.mvvm.nav.home.item.most

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemMostBinding

/**
 * ViewHolder of our app
 */
class MostViewHolder(view: View) : BindViewHolder<ItemMostBinding, ItemMost>(view) {
    override fun bind(viewModel: ItemMost) {
        binding?.data = viewModel
    }

    interface MostListener {
        fun onMostTapped(itemMost: ItemMost)
    }
}
