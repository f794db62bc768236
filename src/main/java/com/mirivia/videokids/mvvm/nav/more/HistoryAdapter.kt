/*
 * Binds history entries from the base adapter's data list into small-item rows and forwards row
 * taps to a listener. onCreateViewHolder always builds a HistoryViewHolder, and onBindViewHolder
 * gives that holder its ItemHistory and wires the container click.
 */
package com.mirivia.videokids.mvvm.nav.more

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.mvvm.nav.more.item.history.HistoryViewHolder
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory

class HistoryAdapter : BaseRecyclerViewAdapter() {

    /**
     * Set by the host after the adapter is created; while it is null, taps are ignored.
     */
    var itemHistoryListener: HistoryViewHolder.OnHistoryListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commonViewModel = data[position]
        // A row whose data is not an ItemHistory, or whose holder is not a HistoryViewHolder, is
        // left unbound.
        if (commonViewModel is ItemHistory) {
            if (holder is HistoryViewHolder) {
                holder.setViewModel(commonViewModel)
                holder.binding?.container?.setOnClickListener {
                    itemHistoryListener?.itemHistoryTapped(commonViewModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(parent.inflate(R.layout.item_small))
    }

}
