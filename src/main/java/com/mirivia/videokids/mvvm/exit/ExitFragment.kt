/*
 * Shows an exit bottom sheet that, once the view model's ad settings arrive, either loads a native
 * ad or finishes the host activity at once. onViewCreated starts observing adsData, and onAdsData
 * picks the path from appId: null or empty exits, "fan" loads a com.facebook.ads NativeAd and lays
 * it out through inflateFan, and any other value loads a Google AdLoader ad into the template
 * view. The binding is shared state, set in onCreateView and cleared in onDestroyView, and the ad
 * callbacks that touch views reach it through binding!!. Every exit, including the button, goes
 * through exitApp.
 */
package com.mirivia.videokids.mvvm.exit

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.databinding.FragmentExitBinding
import com.mirivia.videokids.mvvm.main.MainActivity
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.exit.listeners.BottomSheetShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExitFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ExitFragment {
            return ExitFragment()
        }
    }

    /**
     * Resolved lazily by Koin on first access, which happens in onViewCreated.
     */
    private val viewModel: ExitViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, so views are not held after they are
     * destroyed.
     */
    internal var binding: FragmentExitBinding? = null

    /**
     * Inflates the large native template into the given layout, fills its text from the loaded ad,
     * adds the ad options control and registers the views for clicks and impressions.
     */
    private fun inflateFan(
        ad: NativeAd,
        nativeAdLayout: NativeAdLayout,
        context: Context?
    ) {
        // Detaches the ad from any views it was registered on before, so running this again does
        // not leave it bound to old views.
        ad.unregisterView()

        val inflater = LayoutInflater.from(context)
        val adView =
            inflater.inflate(R.layout.template_native_fan_large, nativeAdLayout, false) as LinearLayout

        // Clearing first keeps a single ad view in the container if this runs more than once.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)

        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(context, ad, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<AppCompatButton>(R.id.native_ad_call_to_action)

        nativeAdTitle.text = ad.advertiserName
        nativeAdBody.text = ad.adBodyText
        nativeAdSocialContext.text = ad.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility = if (ad.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = ad.adCallToAction
        sponsoredLabel.text = ad.sponsoredTranslation

        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Only the title and the call-to-action button react to taps; the media and icon views are
        // handed over for the ad's images.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)

    }

    private fun onAdsData(adsData: AdmobEntity) {
        when {
            adsData.appId.isNullOrEmpty() ->
                exitApp()
            adsData.appId == "fan" -> {
                // With no native unit id this path starts no load, and the sheet stays as it is
                // with only the exit button.
                if ( !adsData.nativeAd.isNullOrEmpty()) {
                    val nativeAd = NativeAd(context, adsData.nativeAd)
                    nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                            .withAdListener(object : NativeAdListener {
                                override fun onMediaDownloaded(p0: Ad?) {}
                                override fun onAdLoaded(ad: Ad?) {
                                    // Comparing with the local instance makes sure only the
                                    // callback for this request fills the layout.
                                    if (nativeAd == ad) {
                                        val nativeAdLayout = binding!!.adNativeContainer
                                        inflateFan(
                                            nativeAd,
                                            nativeAdLayout,
                                            context
                                        )
                                    }
                                }
                                override fun onError(p0: Ad?, p1: AdError?) {}
                                override fun onAdClicked(p0: Ad?) { }
                                override fun onLoggingImpression(p0: Ad?) { }
                            })
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build())
                }
            }
            else -> {
                if (!adsData.nativeAd.isNullOrEmpty()){
                    // Gives the builder and style lambda a non-null context; if the fragment is
                    // detached, no load starts.
                    val context = this.context ?: return
                    val loader: AdLoader = AdLoader.Builder(context, adsData.nativeAd)
                        .withAdListener(object : AdListener(){
                            override fun onAdLoaded() {
                                binding!!.template.visibility = View.VISIBLE
                            }

                            // A failed load finishes the host activity, the same result as having
                            // no ad settings.
                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                exitApp()
                            }
                        })
                        .forNativeAd { ad ->
                            val styles: NativeTemplateStyle = NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(
                                    ColorDrawable(ContextCompat.getColor(context, R.color.colorMain))
                                )
                                .build()
                            // Styles are set before the ad so the template draws with the
                            // colorMain background.
                            binding!!.template.apply {
                                setStyles(styles)
                                setNativeAd(ad)
                            }
                        }
                        .build()
                    loader.loadAd(AdRequest.Builder().build())
                }
                else exitApp()
            }
        }
    }

    /**
     * Requires the fragment to be attached to a MainActivity, otherwise the cast throws; finishing
     * that activity also closes this sheet.
     */
    fun exitApp(){
        (activity as MainActivity).finish()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Open the sheet fully expanded
        dialog.setOnShowListener(BottomSheetShowListener(dialog))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExitBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ad loading starts only here, after the binding exists, because onAdsData writes into it.
        observe(viewModel.adsData, ::onAdsData)
        binding!!.btnExit.setOnClickListener { exitApp() }
    }

}
