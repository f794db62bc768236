/*
 * Turns a mixed list of ItemMost and ItemLatest entries into rows with two layouts.
 * getItemViewType maps each item's class to a type code, onCreateViewHolder turns that code into a
 * holder inflated from item_most or item_latest, and onBindViewHolder hands the item to that
 * holder and wires the row's tap to the matching listener. The MOST and LATEST codes link these
 * three methods, so a new item kind needs a case in each.
 */
package com.mirivia.videokids.mvvm.nav.home.item.head

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.latest.LatestViewHolder
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost
import com.mirivia.videokids.mvvm.nav.home.item.most.MostViewHolder

/**
 * Adapter for our app
 */
class HeadAdapter : BaseRecyclerViewAdapter() {
    /**
     * Optional tap callbacks. They are read when the tap happens, not at bind time, so setting one
     * after rows are bound still takes effect. While a listener is null, taps are ignored.
     */
    var mostListener: MostViewHolder.MostListener? = null
    var latestListener: LatestViewHolder.LatestListener? = null

    /**
     * Any item other than ItemMost or ItemLatest throws here, so the data list must hold only
     * these two kinds.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when (item) {
            is ItemMost -> MOST

            is ItemLatest -> LATEST

            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // There is no else branch. An item and holder pair that fits neither case is left unbound.
        when {
            item is ItemMost && holder is MostViewHolder -> {
                holder.viewModel = item
                // Binding on each bind replaces the click listener from the holder's previous
                // item, so a recycled row reports its current item. A null binding skips the
                // listener.
                holder.binding?.container?.setOnClickListener {
                    mostListener?.onMostTapped(item)
                }
            }

            item is ItemLatest && holder is LatestViewHolder -> {
                holder.viewModel = item
                holder.binding?.container?.setOnClickListener {
                    latestListener?.onLatestTapped(item)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindViewHolder<ViewDataBinding, *> {
        return when (viewType) {
            MOST -> MostViewHolder(parent.inflate(R.layout.item_most))
            LATEST -> LatestViewHolder(parent.inflate(R.layout.item_latest))
            else -> throw IllegalArgumentException("Unsupported adapter")
        }
    }


    /**
     * These type codes are returned by getItemViewType and read by onCreateViewHolder.
     */
    companion object {
        const val MOST = 1
        const val LATEST = 2
    }

}
