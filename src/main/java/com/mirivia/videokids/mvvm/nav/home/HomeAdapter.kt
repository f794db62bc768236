/*
 * Adapts a mixed home-screen list to a RecyclerView in which each entry is either a section head
 * holding its own nested list or a native ad from one of two ad networks. getItemViewType maps
 * each entry's class to ITEM, AD or FAN, onCreateViewHolder inflates the matching layout for that
 * code, and onBindViewHolder checks both the entry and holder types before filling the row. Taps
 * in nested lists are forwarded to headListener, and ad rows start a fresh load each time they are
 * bound.
 */
package com.mirivia.videokids.mvvm.nav.home

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.inflate
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.base.platform.BindViewHolder
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative
import com.mirivia.videokids.mvvm.admob.item.SmallNativeViewHolder
import com.mirivia.videokids.mvvm.fan.item.FanNativeSmall
import com.mirivia.videokids.mvvm.fan.item.FanNativeSmallViewHolder
import com.mirivia.videokids.mvvm.nav.home.item.head.HeadAdapter
import com.mirivia.videokids.mvvm.nav.home.item.head.HeadViewHolder
import com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.latest.LatestViewHolder
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost
import com.mirivia.videokids.mvvm.nav.home.item.most.MostViewHolder
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

class HomeAdapter constructor() : BaseRecyclerViewAdapter() {
    companion object {
        /**
         * View type codes; getItemViewType and onCreateViewHolder must agree on the same value for
         * each entry class.
         */
        const val ITEM = 1
        const val AD = 2
        const val FAN = 3
    }

    /**
     * Receives taps from every nested section list; it is read when a tap arrives, so setting it
     * after binding still takes effect, and a null value drops the tap.
     */
    var headListener: HeadViewHolder.HeadListener? = null


    /**
     * Each branch requires both entry and holder to match; the shared type codes keep them paired,
     * and a mismatched pair would leave the row unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = data[position]
        if (viewModel is ItemHead && holder is HeadViewHolder) {
            holder.viewModel = viewModel
            // A new HeadAdapter and LayoutManager are built on every bind, so a reused head row
            // gets a fresh nested list rather than the previous section's items.
            val adapter = HeadAdapter()
            val layoutManager = LinearLayoutManager(
                holder.itemView.context,
                if (viewModel.isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
            )
            holder.binding?.let {
                it.recyclerView?.let {
                    it.hasFixedSize()
                    it.layoutManager = layoutManager
                    it.adapter = adapter
                }
            }
            // Both listeners look up headListener only when a tap arrives and pass the tapped item
            // straight through.
            adapter.mostListener = object : MostViewHolder.MostListener {
                override fun onMostTapped(itemMost: ItemMost) {
                    headListener?.let {
                        it.onMostTapped(itemMost)
                    }
                }
            }
            adapter.latestListener = object : LatestViewHolder.LatestListener {
                override fun onLatestTapped(itemLatest: ItemLatest) {
                    headListener?.let {
                        it.onLatestTapped(itemLatest)
                    }
                }
            }
            // Fills the nested adapter with the head's own list once the listeners are attached.
            adapter.add(viewModel.list)
        } else if (viewModel is ItemSmallNative && holder is SmallNativeViewHolder) {
            holder.viewModel = viewModel
            // Requests a Google native ad for the entry's unit id; a new request starts on every
            // bind of this row.
            val adLoader = AdLoader.Builder(holder.itemView.context, viewModel.unit)
                .withAdListener(object : AdListener() {
                    // The container is made visible only once an ad arrives, so a failed load
                    // leaves it as the layout inflated it.
                    override fun onAdLoaded() {
                        holder.binding?.let {
                            it.container.visibility = View.VISIBLE
                        }
                    }
                })
                .forNativeAd { ad ->
                    val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(
                            ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorMain))
                        )
                        .build()
                    // The template gets the app's main colour as background before the ad is set
                    // into it; a null binding or template skips display.
                    holder.binding?.template?.apply {
                        setStyles(styles)
                        setNativeAd(ad)
                    }
                }
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else if (viewModel is FanNativeSmall && holder is FanNativeSmallViewHolder) {
            // Audience Network branch: the ad is fetched here and its view is built by hand inside
            // onAdLoaded.
            val context = holder.itemView.context
            val nativeBannerAd = NativeBannerAd(context, viewModel.unit)
            val nativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad?) {}

                override fun onError(ad: Ad?, adError: AdError?) {}

                override fun onAdLoaded(ad: Ad?) {
                    // Ignores callbacks for any other ad object, so only this row's request fills
                    // this row.
                    if (nativeBannerAd != ad) {
                        return
                    }
                    val nativeAdLayout = holder.binding?.adNativeContainer
                    // Detaches views registered earlier before new ones are registered below.
                    nativeBannerAd.unregisterView()

                    // Add the Ad view into the ad container.
                    val inflater = LayoutInflater.from(context)

                    // Inflate the Ad view.
                    val adView = inflater.inflate(
                        R.layout.template_native_fan_small,
                        nativeAdLayout, false
                    ) as LinearLayout
                    // Clearing the container first keeps a repeat load from stacking a second ad
                    // view beside the first.
                    nativeAdLayout?.removeAllViews()
                    nativeAdLayout?.addView(adView)

                    // Add the AdChoices icon
                    val adChoicesContainer =
                        adView.findViewById<RelativeLayout>(R.id.ad_choices_container)
                    // The AdChoices icon goes in at index 0 of its own container, after that
                    // container is cleared.
                    val adChoicesView = AdOptionsView(context, nativeBannerAd, nativeAdLayout)
                    adChoicesContainer.removeAllViews()
                    adChoicesContainer.addView(adChoicesView, 0)

                    // Create native UI using the ad metadata.
                    val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                    val nativeAdSocialContext =
                        adView.findViewById<TextView>(R.id.native_ad_social_context)
                    val sponsoredLabel =
                        adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
                    val nativeAdIconView = adView.findViewById<MediaView>(R.id.native_icon_view)
                    val nativeAdCallToAction: Button =
                        adView.findViewById<AppCompatButton>(R.id.native_ad_call_to_action)

                    // Set the Text.
                    nativeAdTitle.text = nativeBannerAd.advertiserName
                    nativeAdSocialContext.text = nativeBannerAd.adSocialContext
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when an ad has no call to action.
                    nativeAdCallToAction.visibility =
                        if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdCallToAction.text = nativeBannerAd.adCallToAction
                    sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

                    // Register the Title and CTA button to listen for clicks.
                    val clickableViews: MutableList<View?> = ArrayList()
                    clickableViews.add(nativeAdTitle)
                    clickableViews.add(nativeAdCallToAction)
                    nativeBannerAd.registerViewForInteraction(
                        adView,
                        nativeAdIconView,
                        clickableViews
                    )
                }

                override fun onAdClicked(ad: Ad?) {}

                override fun onLoggingImpression(ad: Ad?) {}
            }
            // MediaCacheFlag.ALL asks the SDK to cache all media for the ad along with its data.
            nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindViewHolder<ViewDataBinding, *> {
        // Inflates one layout per type code returned by getItemViewType.
        return when (viewType) {
            ITEM -> HeadViewHolder(parent.inflate(R.layout.item_head))
            AD -> SmallNativeViewHolder(parent.inflate(R.layout.template_native_small_ads))
            FAN -> FanNativeSmallViewHolder(parent.inflate(R.layout.item_native_fan_small))
            else -> {
                // Any other code throws; getItemViewType returns none.
                throw IllegalArgumentException("Unsupported adapter")
            }
        }
    }

    /**
     * Classifies by entry class; an entry of any other type throws here before a holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = data[position]
        if (viewModel is ItemHead) {
            return ITEM
        } else if (viewModel is ItemSmallNative) {
            return AD
        } else if (viewModel is FanNativeSmall) {
            return FAN
        } else {
            throw IllegalArgumentException("Unsupported view type")
        }
    }

}
