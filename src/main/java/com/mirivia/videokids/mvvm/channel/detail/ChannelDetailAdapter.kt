/*
 * Maps each row model to one of three view types, creates the matching holder from its layout, and
 * binds it. Video rows get a click listener on their container. AdMob rows start a fresh native ad
 * load on each bind, and Audience Network rows go through loadFanNativeLarge, which the feed
 * shares. update appends rows in the order they arrive and never clears.
 */
package com.mirivia.videokids.mvvm.channel.detail

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.channel.detail.listeners.ChannelItemClickListener
import app.channel.detail.listeners.LargeNativeAdListener
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.base.platform.CommonListItemViewModel
import com.mirivia.videokids.mvvm.admob.item.ItemLargeNative
import com.mirivia.videokids.mvvm.admob.item.LargeNativeViewHolder
import com.mirivia.videokids.mvvm.channel.detail.item.ChannelDetailViewHolder
import com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge
import com.mirivia.videokids.mvvm.fan.item.FanNativeViewHolder
import com.mirivia.videokids.mvvm.nav.feeds.loadFanNativeLarge
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * A channel's videos with AdMob large native and Audience Network native rows between them.
 */
class ChannelDetailAdapter : BaseRecyclerViewAdapter() {
    companion object {
        /**
         * These view-type IDs are shared by getItemViewType and onCreateViewHolder; the two whens
         * must stay in step, or holder creation throws.
         */
        const val ITEM = 1
        const val AD = 2
        const val FAN = 3
    }

    var channelDetailListener: ChannelDetailViewHolder.ChannelDetailListener? = null

    /**
     * Appends one page of rows; the activity hands the pages over one at a time while scrolling.
     */
    fun update(list: List<CommonListItemViewModel>) {
        add(list)
    }

    override fun getItemViewType(position: Int): Int {
        // Any model outside these three classes throws, so every row a caller adds must be one of
        // them.
        return when (data[position]) {
            is ItemChannelDetail -> ITEM
            is ItemLargeNative -> AD
            is FanNativeLarge -> FAN
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = data[position]
        // Both the model type and the holder type are checked; a pair that does not match is left
        // unbound rather than cast.
        if (viewModel is ItemChannelDetail && holder is ChannelDetailViewHolder) {
            holder.setViewModel(viewModel)
            holder.binding?.container?.setOnClickListener(ChannelItemClickListener(this, viewModel))
        } else if (viewModel is ItemLargeNative && holder is LargeNativeViewHolder) {
            holder.setViewModel(viewModel)
            // A new AdLoader and request run every time the row is bound, including when a
            // recycled holder scrolls back into view.
            AdLoader.Builder(holder.itemView.context, viewModel.unit)
                .forNativeAd(LargeNativeAdListener(holder))
                .build()
                .loadAd(AdRequest.Builder().build())
        } else if (viewModel is FanNativeLarge && holder is FanNativeViewHolder) {
            loadFanNativeLarge(holder, viewModel.unit)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindViewHolder<ViewDataBinding, *> {
        return when (viewType) {
            ITEM -> ChannelDetailViewHolder(parent.inflate(R.layout.item_channel_detail))
            AD -> LargeNativeViewHolder(parent.inflate(R.layout.template_native_large_ads))
            FAN -> FanNativeViewHolder(parent.inflate(R.layout.item_native_fan_large))
            else -> throw IllegalArgumentException("Unsupported adapter")
        }
    }
}
