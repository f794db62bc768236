/*
 * Binds ItemMoreChannel rows to MoreChannelViewHolder and forwards row taps to an optional
 * listener. The base adapter supplies the data list, and the hosting screen fills that list and
 * sets the listener.
 */
package com.mirivia.videokids.mvvm.nav.category

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel
import com.mirivia.videokids.mvvm.nav.category.item.MoreChannelViewHolder

class MoreChannelAdapter : BaseRecyclerViewAdapter() {

    var moreChannelListener: MoreChannelViewHolder.MoreChannelListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only an ItemMoreChannel paired with a MoreChannelViewHolder is bound, and any other item
        // or holder type is left as it is.
        when (val item = data[position]) {
            is ItemMoreChannel -> {
                when (holder) {
                    is MoreChannelViewHolder -> {

                        holder.setViewModel(item)

                        // item click listener
                        holder.binding?.container?.setOnClickListener {
                            // If no listener is set when the row is tapped, the tap is ignored.
                            moreChannelListener?.onMoreChannelTapped(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored, and every row inflates item_channel_large.
     */
    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): RecyclerView.ViewHolder = when (viewType) {
        else -> MoreChannelViewHolder(parent.inflate(R.layout.item_channel_large))
    }
}
