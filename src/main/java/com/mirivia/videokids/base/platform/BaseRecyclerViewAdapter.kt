/*
 * A RecyclerView adapter base that owns the item list; subclasses create and bind the holders from
 * data.
 */
package com.mirivia.videokids.base.platform

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter over a list of items that only grows by add until it is cleared.
 */
abstract class BaseRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<CommonListItemViewModel> = mutableListOf()

    /**
     * Appends the items after the ones already shown.
     */
    fun add(list: List<CommonListItemViewModel>) {
        // The old size is the first new position: with 5 items, adding 3 notifies positions 5 to
        // 7.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size
}
