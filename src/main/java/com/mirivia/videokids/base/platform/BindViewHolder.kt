/*
 * Base holder for data-binding rows; subclasses implement bind to fill the binding from a view
 * model.
 */
package com.mirivia.videokids.base.platform

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder for a data-binding row. Setting its view model, as a property or through
 * setViewModel, binds it to the row.
 */
abstract class BindViewHolder<out B : ViewDataBinding, VM>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Created once, when the holder is built, from the row's root view.
     */
    val binding: B? = DataBindingUtil.bind(itemView)

    var viewModel: VM? = null
        // Renamed on the JVM so that it does not clash with setViewModel below.
        @JvmName("updateViewModel")
        set(value) {
            field = value
            // A null view model is stored but not bound, so the row keeps showing its previous
            // content.
            value?.let { bind(it) }
        }

    fun setViewModel(viewModel: VM) {
        this.viewModel = viewModel
    }

    abstract fun bind(viewModel: VM)
}
