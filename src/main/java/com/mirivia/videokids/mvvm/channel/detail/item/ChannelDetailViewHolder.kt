/*
 * Binds one ItemChannelDetail into its data-binding row through setData, skipping it when no
 * binding exists; bind itself attaches no click handler for ChannelDetailListener.
 */
package com.mirivia.videokids.mvvm.channel.detail.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemChannelDetailBinding

class ChannelDetailViewHolder(view: View) : BindViewHolder<ItemChannelDetailBinding, ItemChannelDetail>(view) {

    override fun bind(viewModel: ItemChannelDetail) {
        binding?.setData(viewModel)
    }

    interface ChannelDetailListener {
        fun onChannelDetailTapped(itemChannelDetail: ItemChannelDetail)
    }
}
