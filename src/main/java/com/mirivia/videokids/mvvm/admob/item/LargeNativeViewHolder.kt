/*
 * Binds an ItemLargeNative into the large native-ad template; nothing happens when the binding is
 * null.
 */
package com.mirivia.videokids.mvvm.admob.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.TemplateNativeLargeAdsBinding

class LargeNativeViewHolder(view: View) : BindViewHolder<TemplateNativeLargeAdsBinding, ItemLargeNative>(view) {
    override fun bind(viewModel: ItemLargeNative) {
        binding?.data = viewModel
    }
}
