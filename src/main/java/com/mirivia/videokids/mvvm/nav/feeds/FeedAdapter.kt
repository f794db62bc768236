/*
 * Builds the feed list: each row model picks a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Video rows get a click listener, and AdMob rows load a
 * native ad on every bind. Audience Network rows call loadFanNativeLarge, which creates a
 * NativeAd, waits for it to load and hands it to inflateAd to lay the ad out inside the row's
 * container. The channel detail list reuses loadFanNativeLarge.
 */
package com.mirivia.videokids.mvvm.nav.feeds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.feeds.large.listeners.LargeAdLoadedListener
import app.feeds.large.listeners.LargeFeedClickListener
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.mvvm.admob.item.ItemLargeNative
import com.mirivia.videokids.mvvm.admob.item.LargeNativeViewHolder
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge
import com.mirivia.videokids.mvvm.fan.item.FanNativeViewHolder
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLargeViewHolder
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * Feed rows: ItemLarge videos, AdMob large native ads and Audience Network native ads.
 */
class FeedAdapter : BaseRecyclerViewAdapter() {
    companion object {
        const val ITEM = 1
        const val AD = 2
        const val FAN = 3
    }

    var itemLargeListener: ItemLargeViewHolder.ItemLargeListener? = null

    /**
     * The codes returned here must match the cases in onCreateViewHolder, and an unknown model
     * class throws at this point.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is ItemLarge -> ITEM
            is ItemLargeNative -> AD
            is FanNativeLarge -> FAN
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = data[position]
        // The holder type is checked along with the model, so a pair that does not match is
        // skipped.
        if (viewModel is ItemLarge && holder is ItemLargeViewHolder) {
            holder.setViewModel(viewModel)
            holder.binding?.container?.setOnClickListener(LargeFeedClickListener(this, viewModel))
        } else if (viewModel is ItemLargeNative && holder is LargeNativeViewHolder) {
            holder.setViewModel(viewModel)
            // Each bind builds its own AdLoader and request, so a recycled ad row that scrolls
            // back into view loads another ad.
            AdLoader.Builder(holder.itemView.context, viewModel.unit)
                .forNativeAd(LargeAdLoadedListener(holder))
                .build()
                .loadAd(AdRequest.Builder().build())
        } else if (viewModel is FanNativeLarge && holder is FanNativeViewHolder) {
            loadFanNativeLarge(holder, viewModel.unit)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindViewHolder<ViewDataBinding, *> {
        return when (viewType) {
            ITEM -> ItemLargeViewHolder(parent.inflate(R.layout.item_large))
            AD -> LargeNativeViewHolder(parent.inflate(R.layout.template_native_large_ads))
            FAN -> FanNativeViewHolder(parent.inflate(R.layout.item_native_fan_large))
            else -> throw IllegalArgumentException("Unsupported adapter")
        }
    }
}

/**
 * Loads an Audience Network native ad for a row and lays it out in the row once it arrives; the
 * Feed and the channel detail lists share it.
 */
internal fun loadFanNativeLarge(holder: FanNativeViewHolder, unit: String) {
    // A new NativeAd is made per call. The listener below captures it, so the callback can check
    // that it is answering for this ad.
    val nativeAd = NativeAd(holder.itemView.context, unit)
    val nativeAdListener = object : NativeAdListener {
        override fun onMediaDownloaded(ad: Ad?) {}

        override fun onError(ad: Ad?, adError: AdError?) {}

        override fun onAdLoaded(ad: Ad?) {
            // Only the ad created for this bind is laid out.
            if (nativeAd == ad) {
                // Nothing is laid out if the holder's binding or its container is null by the time
                // the ad arrives.
                holder.binding?.adNativeContainer?.let { inflateAd(nativeAd, it) }
            }
        }

        override fun onAdClicked(ad: Ad?) {}

        override fun onLoggingImpression(ad: Ad?) {}
    }
    // The listener and MediaCacheFlag.ALL, which asks the SDK to cache all of the ad's media, go
    // in through the load config. Loading starts here, and the result comes back on the listener.
    nativeAd.loadAd(
        nativeAd.buildLoadAdConfig()
            .withAdListener(nativeAdListener)
            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
            .build()
    )
}

private fun inflateAd(nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) {
    // Detaches views from any earlier registration before the ad is registered again at the end.
    nativeAd.unregisterView()
    val context = nativeAdLayout.context
    // The view is inflated without attaching and then swapped in after removeAllViews, so a reused
    // row shows only this ad's view, not a stack of old ones.
    val adView: LinearLayout = LayoutInflater.from(context)
        .inflate(R.layout.template_native_fan_large, nativeAdLayout, false) as LinearLayout
    nativeAdLayout.removeAllViews()
    nativeAdLayout.addView(adView)
    val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
    adChoicesContainer.removeAllViews()
    // The ad-choices view goes first in its container, which is cleared first so that binding
    // again does not add a second one.
    adChoicesContainer.addView(AdOptionsView(context, nativeAd, nativeAdLayout), 0)
    val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
    val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
    val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
    val nativeAdCallToAction = adView.findViewById<AppCompatButton>(R.id.native_ad_call_to_action)
    nativeAdTitle.text = nativeAd.advertiserName
    adView.findViewById<TextView>(R.id.native_ad_body).text = nativeAd.adBodyText
    adView.findViewById<TextView>(R.id.native_ad_social_context).text = nativeAd.adSocialContext
    adView.findViewById<TextView>(R.id.native_ad_sponsored_label).text = nativeAd.sponsoredTranslation
    // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when an ad
    // has no call to action.
    nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
    nativeAdCallToAction.text = nativeAd.adCallToAction
    // Only the title and the call-to-action button take clicks.
    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, arrayListOf<View>(nativeAdTitle, nativeAdCallToAction))
}
