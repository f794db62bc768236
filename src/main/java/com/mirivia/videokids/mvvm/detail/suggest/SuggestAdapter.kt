/*
 * Shows a suggestion list that mixes ItemMedium videos with ItemSmallNative ad slots, both read
 * from the base adapter's data list. getItemViewType picks ITEM or AD from each element's runtime
 * class, onCreateViewHolder inflates the matching layout for that code, and onBindViewHolder fills
 * the holder. Video taps go to itemMediumListener. Each bound ad row starts its own native-ad
 * request.
 */
package com.mirivia.videokids.mvvm.detail.suggest

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative
import com.mirivia.videokids.mvvm.admob.item.SmallNativeViewHolder
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMediumViewHolder
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

class SuggestAdapter : BaseRecyclerViewAdapter() {
    companion object {
        /**
         * These view-type codes link getItemViewType to onCreateViewHolder, so the two must stay
         * in step.
         */
        const val ITEM = 1
        const val AD = 2
    }

    /**
     * When this is null, taps on a video row do nothing.
     */
    var itemMediumListener: ItemMediumViewHolder.ItemMediumListener? = null

    /**
     * Any element other than these two classes throws, so data may hold only ItemMedium and
     * ItemSmallNative.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = data[position]
        return when (viewModel) {
            is ItemMedium -> ITEM
            is ItemSmallNative -> AD
            else -> {
                throw IllegalArgumentException("Unsupported view type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = data[position]

        when {
            viewModel is ItemMedium && holder is ItemMediumViewHolder -> {
                holder.setViewModel(viewModel)
                // The click listener is set again on every bind, so a recycled holder reports the
                // item now at its position and not an old one.
                holder.binding?.container?.setOnClickListener {
                    itemMediumListener?.onItemMediumTapped(viewModel)
                }
            }
            viewModel is ItemSmallNative && holder is SmallNativeViewHolder -> {
                holder.setViewModel(viewModel)
                // A fresh AdLoader and request are built on each bind, including rebinds after
                // scrolling, using the unit carried by the ItemSmallNative.
                AdLoader.Builder(holder.itemView.context, viewModel.unit)
                        .withAdListener(object : AdListener() {
                            // The container is shown only when an ad loads; nothing here changes
                            // its visibility if the load fails.
                            override fun onAdLoaded() {
                                holder.binding?.container?.visibility = View.VISIBLE
                            }
                        })
                        .forNativeAd { ad ->
                            val styles = NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(
                                            ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorMain))
                                    )
                                    .build()
                            // With no binding, the ad is received but never placed in a template.
                            holder.binding?.template?.apply {
                                setStyles(styles)
                                setNativeAd(ad)
                            }
                        }
                        .build()
                        .loadAd(AdRequest.Builder().build())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<ViewDataBinding, *> {
        return when (viewType) {
            ITEM -> ItemMediumViewHolder(parent.inflate(R.layout.item_medium))
            AD -> SmallNativeViewHolder(parent.inflate(R.layout.template_native_small_ads))
            else -> {
                // Any code other than ITEM or AD throws here, for example a view type 3 added
                // elsewhere without a branch.
                throw IllegalArgumentException("Unsupported adapter")
            }
        }
    }
}
