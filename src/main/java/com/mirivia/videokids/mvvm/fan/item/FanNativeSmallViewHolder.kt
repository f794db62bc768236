/*
 * Passes a FanNativeSmall item to the ItemNativeFanSmallBinding layout as its data; when binding
 * is null, nothing is bound.
 */
package com.mirivia.videokids.mvvm.fan.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemNativeFanSmallBinding

class FanNativeSmallViewHolder(view: View) : BindViewHolder<ItemNativeFanSmallBinding, FanNativeSmall>(view) {
    override fun bind(viewModel: FanNativeSmall) {
        binding?.setData(viewModel)
    }
}
