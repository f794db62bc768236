/*
 * Passes a FanNativeLarge item to the ItemNativeFanLargeBinding layout through setData; a null
 * binding makes bind do nothing.
 */
package com.mirivia.videokids.mvvm.fan.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.ItemNativeFanLargeBinding

class FanNativeViewHolder(view: View) : BindViewHolder<ItemNativeFanLargeBinding, FanNativeLarge>(view) {
    override fun bind(viewModel: FanNativeLarge) {
        binding?.setData(viewModel)
    }

}
