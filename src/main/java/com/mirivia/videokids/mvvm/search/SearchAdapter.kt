/*
 * Feeds a RecyclerView with a mixed list of search results and two kinds of small native ads,
 * choosing each row's view type from the runtime class of its entry in data. onCreateViewHolder
 * inflates one layout per view type, and onBindViewHolder fills the matching holder. Search rows
 * forward taps to searchListener. AdMob entries start an AdLoader that fills a template and
 * reveals its container once loaded, and Facebook Audience Network entries load a NativeBannerAd
 * whose listener inflates and registers the ad view. getItemViewType and onCreateViewHolder must
 * stay in step through the ITEM, AD and FAN constants, and every bind of an ad row issues a fresh
 * ad request.
 */
package com.mirivia.videokids.mvvm.search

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
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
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
import com.mirivia.videokids.mvvm.search.item.ItemSearch
import com.mirivia.videokids.mvvm.search.item.SearchViewHolder
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

/**
 * The type Search adapter.
 *
 */
class SearchAdapter: BaseRecyclerViewAdapter() {

    /**
     * The Search listener.
     */
    var searchListener: SearchViewHolder.SearchListener? = null

    /**
     * The type Companion.
     */
    companion object {
        /**
         * The constant ITEM.
         */
        const val ITEM = 1
        /**
         * AD marks AdMob small native entries and FAN marks Facebook native banner entries; the
         * values only need to differ from ITEM and match the cases in onCreateViewHolder.
         */
        const val AD = 2
        const val FAN = 3
    }

    /**
     * Maps each entry to a view type by its class; any other class in data throws, so a new item
     * type needs a case both here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is ItemSearch -> ITEM
            is ItemSmallNative -> AD
            is FanNativeSmall -> FAN
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = data[position]
        // Both type checks must pass, since a recycled holder and its entry must agree; a mismatch
        // falls through every branch and binds nothing.
        if (viewModel is ItemSearch && holder is SearchViewHolder) {
            holder.setViewModel(viewModel)
            // The listener is reinstalled on every bind so a recycled row reports its current
            // item; searchListener is read at tap time, so it may be assigned after binding.
            holder.binding?.container?.setOnClickListener {
                searchListener?.onSearchTapped(viewModel)
            }
        } else if(viewModel is ItemSmallNative && holder is SmallNativeViewHolder) {
            holder.setViewModel(viewModel)
            // A new loader and request are built on every bind, so scrolling an ad row back into
            // view loads another ad.
            val adLoader = AdLoader.Builder(holder.itemView.context, viewModel.unit)
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        // The container becomes visible only after a successful load, so a failed
                        // request leaves whatever visibility the layout or holder already had.
                        holder.binding?.container?.visibility = View.VISIBLE
                    }
                })
                .forNativeAd { nativeAd ->
                    val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(ColorDrawable(ContextCompat.getColor(holder.itemView.context, R.color.colorMain)))
                        .build()
                    // Styles are set before the ad so the template renders with the colorMain
                    // background.
                    holder.binding?.template?.apply {
                        setStyles(styles)
                        setNativeAd(nativeAd)
                    }
                }
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else if (viewModel is FanNativeSmall && holder is FanNativeSmallViewHolder) {
            val context = holder.itemView.context
            // A new ad object is created per bind and captured by the listener below, which
            // compares incoming callbacks against it.
            val ad: NativeBannerAd? =
                NativeBannerAd(context, viewModel.unit)

            // Create a NativeAdListener
            val adListener: NativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(p0: Ad?) {

                }

                override fun onError(p0: Ad?, adError: AdError?) {
                }

                // Runs only once loadAd completes, so all view inflation and registration for this
                // row happens here rather than at bind time.
                override fun onAdLoaded(nativeAd: Ad?) {
                    // Only show the ad this listener was created for
                    if (ad == null || ad != nativeAd) {
                        return
                    }
                    // Inflate Native Banner Ad into Container
                    val adContainer: NativeAdLayout? = holder.binding?.adNativeContainer

                    // Unregister last ad
                    ad.unregisterView()

                    // Add the Ad view into the ad container.
                    val inflater = LayoutInflater.from(context)
                    // Inflate the Ad view.
                    val adView = inflater.inflate(
                        R.layout.template_native_fan_small,
                        adContainer,
                        false
                    ) as LinearLayout
                    // Clearing before adding keeps a single ad view in a container that may still
                    // hold one from an earlier bind of this recycled holder.
                    adContainer?.removeAllViews()
                    adContainer?.addView(adView)

                    // Add the AdOptionsView
                    val adChoicesContainer: RelativeLayout = adView.findViewById(R.id.ad_choices_container)
                    // The options view is built against the outer NativeAdLayout and inserted at
                    // index 0 of the choices container after it is emptied.
                    val adOptionsView = AdOptionsView(context, ad, adContainer)
                    adChoicesContainer.removeAllViews()
                    adChoicesContainer.addView(adOptionsView, 0)

                    // Create native UI using the ad metadata.
                    val nativeAdTitle: TextView = adView.findViewById(R.id.native_ad_title)
                    val nativeAdSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
                    val nativeAdIconView: MediaView = adView.findViewById(R.id.native_icon_view)
                    val nativeAdCallToAction: Button = adView.findViewById<AppCompatButton>(R.id.native_ad_call_to_action)
                    val nativeSponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)

                    // Set the Text.
                    nativeAdTitle.text = ad.advertiserName
                    nativeAdSocialContext.text = ad.adSocialContext
                    // INVISIBLE rather than GONE keeps the button's space, so the row layout does
                    // not shift when an ad lacks a call to action.
                    nativeAdCallToAction.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
                    nativeAdCallToAction.text = ad.adCallToAction
                    nativeSponsoredLabel.text = ad.sponsoredTranslation

                    // Create a list of clickable views
                    val clickableViews =
                        ArrayList<View>()
                    // Only the title and call-to-action button are passed as clickable; the icon
                    // goes separately as the media view argument.
                    clickableViews.add(nativeAdTitle)
                    clickableViews.add(nativeAdCallToAction)

                    // Register the Title and CTA button to listen for clicks.
                    ad.registerViewForInteraction(
                        adView, nativeAdIconView, clickableViews
                    )
                }

                override fun onAdClicked(ad: Ad?) {
                }

                override fun onLoggingImpression(ad: Ad?) {

                }
            }
            // load the ad
            ad?.loadAd(
                ad.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
        }
    }

    /**
     * Inflates the layout for each view type returned by getItemViewType; an unknown type throws,
     * so the constants here must match those cases.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindViewHolder<ViewDataBinding, *> {
        return when (viewType) {
            ITEM -> {
                SearchViewHolder(parent.inflate(R.layout.item_search))
            }
            AD -> {
                SmallNativeViewHolder(parent.inflate(R.layout.template_native_small_ads))
            }
            FAN -> {
                FanNativeSmallViewHolder(parent.inflate(R.layout.item_native_fan_small))
            }
            else -> throw IllegalArgumentException("Unsupported adapter")
        }
    }

}
