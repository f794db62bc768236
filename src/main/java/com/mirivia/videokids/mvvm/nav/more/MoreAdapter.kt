/*
 * Shows settings entries as ItemMore rows and sends two kinds of input to one listener: a row tap
 * and a dark-mode switch toggle. Every bound row gets both handlers, so a toggle on any row's
 * switch reaches switchDarkMode.
 */
package com.mirivia.videokids.mvvm.nav.more

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore
import com.mirivia.videokids.mvvm.nav.more.item.more.MoreViewHolder

class MoreAdapter : BaseRecyclerViewAdapter() {

    var onMoreListener: MoreViewHolder.OnMoreListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commonViewModel = data[position]
        if (commonViewModel is ItemMore) {
            if (holder is MoreViewHolder) {
                holder.setViewModel(commonViewModel)
                // Both listeners are reassigned on every bind, so a recycled holder reports the
                // ItemMore it holds now rather than the one it held before.
                holder.binding?.container?.setOnClickListener {
                    onMoreListener?.itemMoreTapped(commonViewModel)
                }
                holder.binding?.switchMode?.setOnCheckedChangeListener { _, isChecked ->
                    onMoreListener?.switchDarkMode(isChecked)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MoreViewHolder(parent.inflate(R.layout.item_more))
    }

}
