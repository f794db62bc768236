/*
 * Binds an ItemSmallNative into the small native-ad template; nothing happens when the binding is
 * null.
 */
package com.mirivia.videokids.mvvm.admob.item

import android.view.View
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.databinding.TemplateNativeSmallAdsBinding

class SmallNativeViewHolder(view: View) : BindViewHolder<TemplateNativeSmallAdsBinding, ItemSmallNative>(view) {
    override fun bind(viewModel: ItemSmallNative) {
        binding?.data = viewModel
    }
}
