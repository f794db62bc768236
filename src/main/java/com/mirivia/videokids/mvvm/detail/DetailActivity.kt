/*
 * Shows the detail screen for one video: it reads the ItemDetail passed in the launching intent,
 * fills the header views, and subscribes to the view model's loading, suggestion, playlist, ad and
 * player streams. It then asks the view model for playlist state, history recording and
 * suggestions. The ad configuration from onAdData picks Facebook Audience Network when appId
 * equals FAN and Google Mobile Ads otherwise, for the banner, native and interstitial slots, and
 * requests user consent on the non-FAN path. showInterstitial shows a ready interstitial and
 * defers launchPlayer until it is dismissed, or calls launchPlayer directly when none is held.
 * launchPlayer picks the player from adReward and playerKey, so it relies on onAdData and
 * onPlayerData having run first.
 */
package com.mirivia.videokids.mvvm.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.convertDate
import com.mirivia.videokids.base.extension.loadImage
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.base.extension.PlayerTypes
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.data.database.entity.PlayerEntity
import com.mirivia.videokids.databinding.ActivityDetailBinding
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.detail.suggest.SuggestAdapter
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMediumViewHolder
import com.mirivia.videokids.mvvm.player.ExoActivity
import com.mirivia.videokids.mvvm.player.PlayerActivity
import com.mirivia.videokids.mvvm.player.YoutubeActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.detail.listeners.BackPressListener
import app.detail.listeners.ConsentInfoFailureLogger
import app.detail.listeners.ConsentInfoUpdateListener
import app.detail.listeners.DescriptionToggleListener
import app.detail.listeners.PlaylistToggleListener
import app.detail.listeners.ReloadClickListener
import app.detail.listeners.RetryClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Implements ItemMediumListener so that taps on suggestion rows come back to onItemMediumTapped.
 */
class DetailActivity : AppCompatActivity(), ItemMediumViewHolder.ItemMediumListener {

    /**
     * Resolved lazily through Koin on first access. It is internal, like detail, binding and the
     * consent fields, so other classes in this module can reach it.
     */
    internal val viewModel by viewModel<DetailViewModel>()

    /**
     * Null until onCreate reads the intent extra; launchPlayer reads it through detail?.ids and
     * falls back to an empty id.
     */
    internal var detail: ItemDetail? = null

    /**
     * Set by onPlayerData and passed to YoutubeActivity; an empty string is sent if no player data
     * has arrived yet.
     */
    private var playerKey: String? = null
    /**
     * Exactly FAN selects the Facebook Audience Network path in showInterstitial; any other
     * non-empty value selects AdMob; null or empty skips straight to the player.
     */
    private var adAppId: String? = null
    /**
     * Read by launchPlayer as a PlayerTypes constant name, upper-cased first, so "exo" and "EXO"
     * both match.
     */
    private var adReward: String? = null

    var isDescriptionExpanded: Boolean = false

    /**
     * Assigned only in onAdData when appId is not FAN; reading either lateinit field before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var consentInformation: ConsentInformation
    internal lateinit var consentForm: ConsentForm

    /**
     * Created in onAdData and reset to null once the ad is displayed, fails or is dismissed, so
     * showInterstitial shows a given instance at most once.
     */
    private var fanInterstitial: com.facebook.ads.InterstitialAd? = null
    /**
     * Set only after a successful AdMob load; cleared on a failed load, a failed show or a
     * dismissal.
     */
    private var admobInterstitial: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * Kept in a field so onDestroy can destroy the banner.
     */
    private var fanBannerView: AdView? = null

    /**
     * Inflated at the start of onCreate; every observer handler writes to its views, so it must
     * exist before they run.
     */
    internal lateinit var binding: ActivityDetailBinding

    companion object {
        /**
         * Intent key for the ItemDetail. newInstance stores it with putExtra and onCreate reads it
         * back with getSerializableExtra.
         */
        private const val EXTRA_DATA = "DATA"
        /**
         * Compared case-sensitively with the ad entity's appId; it is the only value that selects
         * the Facebook SDK.
         */
        private const val FAN = "fan"
        /**
         * Builds the intent that starts this screen; onItemMediumTapped uses it to open a detail
         * screen on top of the current one.
         */
        fun newInstance(context: Context, itemDetail: ItemDetail): Intent {
            return Intent(context, DetailActivity::class.java).apply {
                putExtra(EXTRA_DATA, itemDetail)
            }
        }
    }

    /**
     * Sets the content view and registers the observers before the checkList, addToHistory and
     * suggest calls that start the loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observe(viewModel.loading, ::onLoading)
        // Each emission is appended to the adapter. suggestAdapter is a property initializer, so
        // it already exists here even though it is declared further down.
        observe(viewModel.data) { suggestAdapter.add(it) }
        observe(viewModel.isList, ::onList)
        observe(viewModel.adData, ::onAdData)
        observe(viewModel.playerData, ::onPlayerData)

        // The cast throws if the extra is missing or is not an ItemDetail, so this screen must be
        // opened through newInstance.
        val detail = intent.getSerializableExtra(EXTRA_DATA) as ItemDetail
        this.detail = detail
        binding.cover.loadImage(detail.thumb)
        binding.title.text = detail.title
        binding.description.text = detail.description
        binding.description.setOnClickListener(DescriptionToggleListener(this))
        binding.published.text = detail.published.convertDate()
        binding.collapsingToolbar.title = detail.title
        // The expanded toolbar title is transparent, so the title shows in the toolbar only once
        // it collapses; binding.title covers the expanded state.
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        binding.collapsingToolbar.setCollapsedTitleTextAppearance(R.style.TitleDetail)
        // Must precede the supportActionBar calls; without it supportActionBar is null and the
        // safe calls would silently skip the up button.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolbar.setNavigationOnClickListener(BackPressListener(this))
        binding.btnPlay.setOnClickListener(RetryClickListener(this))
        binding.iconPlay.setOnClickListener(ReloadClickListener(this))
        // checkList drives the isList stream that onList renders; addToHistory records this item
        // each time the screen is created.
        viewModel.checkList(detail.id)
        viewModel.addToHistory(detail)
        with(binding.recyclerView) {
            hasFixedSize()
            layoutManager = LinearLayoutManager(this@DetailActivity)
            // Nested scrolling is turned off so the enclosing scrolling parent moves the list
            // together with the header.
            isNestedScrollingEnabled = false
            adapter = suggestAdapter
        }
        suggestAdapter.itemMediumListener = this
        // Suggestions come from the channel only when the item has no duration
        val channelId = if (detail.duration.isNullOrEmpty()) {
            detail.channelId ?: ""
        } else ""
        // Worked example: duration "12:30" sends "", while duration null with channelId "abc"
        // sends "abc", and with a null channelId it sends "".
        viewModel.suggest(channelId)
    }

    /**
     * Releases the FAN banner and interstitial before the activity is torn down.
     */
    override fun onDestroy() {
        fanBannerView?.destroy()
        fanInterstitial?.destroy()
        super.onDestroy()
    }

    private val suggestAdapter = SuggestAdapter()

    /**
     * Starts a new detail screen for the tapped suggestion; this one stays below it in the back
     * stack.
     */
    override fun onItemMediumTapped(itemMedium: ItemMedium) {
        val detail = ItemDetail.fromItemMedium(itemMedium)
        val intent = DetailActivity.newInstance(this, detail)
        startActivity(intent)
    }

    /**
     * While loading, only the progress view shows; when loading ends, the suggestion heading and
     * list reappear and the progress view hides.
     */
    private fun onLoading(loading: Boolean) {
        binding.apply {
            txtSuggestion.visibility = if (loading) View.GONE else View.VISIBLE
            recyclerView.visibility = if (loading) View.GONE else View.VISIBLE
            progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each emission replaces the click listener with one that carries the current state, so the
     * next tap toggles the right way; true shows the remove text with a check icon, false shows
     * the add text with a plus icon.
     */
    private fun onList(inPlaylist: Boolean) {
        binding.viewChannelPlaylist.btnList.apply {
            text =
                getString(if (inPlaylist) R.string.txt_remove_to_playlists else R.string.txt_add_to_playlists)
            setCompoundDrawablesWithIntrinsicBounds(
                if (inPlaylist) R.drawable.ic_baseline_check_24 else R.drawable.ic_baseline_add_24,
                0, 0, 0
            )
            setOnClickListener(PlaylistToggleListener(this@DetailActivity, inPlaylist))
        }
    }

    /**
     * Only the key is kept; launchPlayer passes it to YoutubeActivity.
     */
    private fun onPlayerData(playerEntity: PlayerEntity) {
        this.playerKey = playerEntity.key
    }

    /**
     * One AdmobEntity configures consent and the banner, native and interstitial slots, and also
     * stores appId and reward for showInterstitial and launchPlayer.
     */
    private fun onAdData(adData: AdmobEntity) {
        adAppId = adData.appId
        adReward = adData.reward
        // Consent is only requested for non-FAN ad networks
        if (adData.appId != FAN) {
            val params = ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            consentInformation = UserMessagingPlatform.getConsentInformation(this)
            consentInformation.requestConsentInfoUpdate(
                this, params,
                ConsentInfoUpdateListener(this), ConsentInfoFailureLogger
            )
        }
        val appId = adData.appId
        val adBanner = adData.banner
        // A null or empty appId skips the banner entirely.
        if (!appId.isNullOrEmpty()) {
            if (appId == FAN) {
                if (!adBanner.isNullOrEmpty()) {
                    fanBannerView = AdView(this, adBanner, AdSize.BANNER_HEIGHT_90)
                    binding.adBanner.visibility = View.GONE
                    binding.adBanner.removeAllViews()
                    binding.adBanner.addView(fanBannerView)
                    fanBannerView?.loadAd()
                }
            } else {
                if (!adBanner.isNullOrEmpty()) {
                    // The AdMob banner is a medium rectangle; the container becomes visible and
                    // swaps in the view only in onAdLoaded, so a failed load leaves the old state.
                    val adView = com.google.android.gms.ads.AdView(this)
                    adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE)
                    adView.adUnitId = adBanner
                    adView.adListener = object : com.google.android.gms.ads.AdListener() {
                        override fun onAdLoaded() {
                            binding.adBanner.visibility = View.VISIBLE
                            binding.adBanner.removeAllViews()
                            binding.adBanner.addView(adView)
                        }
                    }

                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                }
            }
        }
        val appIdNative = adData.appId
        val adNative = adData.nativeAd
        // Reads the same appId again; the native slot is filled only on the FAN path.
        if (!appIdNative.isNullOrEmpty()) {
            if (appIdNative == FAN) {
                val nativeAd = NativeAd(this, adNative)
                val nativeAdListener = object : NativeAdListener {
                    override fun onError(p0: Ad?, p1: AdError?) {
                    }

                    override fun onAdLoaded(ad: Ad?) {
                        // Fills the container only when the callback is for this exact NativeAd
                        // instance.
                        if (nativeAd == ad) {
                            inflateAd(nativeAd, binding.adNativeContainer)
                        }
                    }

                    override fun onAdClicked(p0: Ad?) {
                    }

                    override fun onLoggingImpression(p0: Ad?) {
                    }

                    override fun onMediaDownloaded(p0: Ad?) {
                    }
                }
                // MediaCacheFlag.ALL asks the SDK to cache the ad's media along with the load.
                val loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)

                nativeAd.loadAd(loadAdConfig.build())
            }
        }
        val appIdInterstitial = adData.appId
        val adInterstitial = adData.interstitial
        if (!appIdInterstitial.isNullOrEmpty()) {
            if (appIdInterstitial == FAN) {
                if (!adInterstitial.isNullOrEmpty()) {
                    fanInterstitial = com.facebook.ads.InterstitialAd(this, adInterstitial)
                    // Display, error and dismissal all clear fanInterstitial; only dismissal goes
                    // on to launchPlayer, so the player opens after the user closes the ad.
                    val interstitialAdListener = object : InterstitialAdListener {
                        override fun onInterstitialDisplayed(p0: Ad?) {
                            fanInterstitial = null
                        }

                        override fun onAdLoaded(p0: Ad?) {
                        }

                        override fun onError(p0: Ad?, p1: AdError?) {
                            fanInterstitial = null
                        }

                        override fun onAdClicked(p0: Ad?) {
                        }

                        override fun onLoggingImpression(p0: Ad?) {
                        }

                        override fun onInterstitialDismissed(p0: Ad?) {
                            fanInterstitial = null
                            launchPlayer()
                        }
                    }
                    // Safe calls are needed because fanInterstitial is a mutable field that the
                    // listener can clear.
                    val loadAdConfig =
                        fanInterstitial?.buildLoadAdConfig()?.withAdListener(interstitialAdListener)
                    fanInterstitial?.loadAd(loadAdConfig?.build())
                }
            } else {
                if (!adInterstitial.isNullOrEmpty()) {
                    // Loads asynchronously; admobInterstitial stays null until onAdLoaded, so an
                    // early showInterstitial goes straight to the player.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(
                        this,
                        adInterstitial,
                        AdRequest.Builder().build(),
                        object :
                            com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                admobInterstitial = null
                            }

                            override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                                admobInterstitial = interstitialAd
                                // The callback is attached as soon as the ad loads, so a later
                                // show always ends in launchPlayer on dismissal.
                                admobInterstitial?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                                            admobInterstitial = null
                                        }

                                        override fun onAdDismissedFullScreenContent() {
                                            admobInterstitial = null
                                            launchPlayer()
                                        }
                                    }
                            }
                        })
                }
            }
        }
    }

    /**
     * Clears any earlier view registration, inflates the large template without attaching it, then
     * replaces the container's children with it. It puts the AdOptionsView first in the choices
     * container, copies the ad's text fields and registers the media view, the icon and only the
     * title and call-to-action as clickable.
     */
    private fun inflateAd(nativeAd: NativeAd, nativeAdLayout: NativeAdLayout) {
        nativeAd.unregisterView()
        val inflater = LayoutInflater.from(this)
        val adView: LinearLayout =
            inflater.inflate(R.layout.template_native_fan_large, nativeAdLayout, false) as LinearLayout
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)
        val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(this, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<AppCompatButton>(R.id.native_ad_call_to_action)
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no call
        // to action.
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation
        val clickableViews = arrayListOf<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    /**
     * Shows a held interstitial for the chosen network, and its dismissal callback then calls
     * launchPlayer. For example, appId "fan" with fanInterstitial null, or a null appId, calls
     * launchPlayer at once.
     */
    internal fun showInterstitial() {
        if (!adAppId.isNullOrEmpty()) {
            if (adAppId == FAN) {
                val adFan = fanInterstitial
                if (adFan != null) {
                    adFan.show()
                } else {
                    launchPlayer()
                }
            } else {
                val adAdmob = admobInterstitial
                if (adAdmob != null) {
                    adAdmob.show(this)
                } else {
                    launchPlayer()
                }
            }
        } else {
            launchPlayer()
        }
    }

    // Opens the player named by the reward setting, falling back to ExoPlayer
    private fun launchPlayer() {
        if (!adReward.isNullOrEmpty()) {
            try {
                // Locale.ROOT keeps upper-casing independent of the device language. A value that
                // names no PlayerTypes constant makes valueOf throw IllegalArgumentException,
                // which the catch below turns into the ExoActivity fallback.
                val reward = adReward.toString().uppercase(Locale.ROOT)
                when (PlayerTypes.valueOf(reward)) {
                    PlayerTypes.ORIGIN -> {
                        // Passes the detail ids and adAppId, or an empty string when adAppId is
                        // null.
                        startActivity(detail?.ids?.let {
                            PlayerActivity.newInstance(
                                this,
                                it,
                                adAppId ?: ""
                            )
                        })
                    }

                    PlayerTypes.YOUTUBE -> {
                        startActivity(detail?.ids?.let {
                            // Passes the detail ids and playerKey, or an empty string if
                            // onPlayerData has not run.
                            YoutubeActivity.createIntent(
                                this,
                                it,
                                playerKey ?: ""
                            )
                        })
                    }

                    PlayerTypes.EXO -> {
                        startActivity(ExoActivity.createIntent(this, detail?.ids ?: ""))
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown inside the try, not only from valueOf, lands here and opens
                // ExoActivity with the ids, or an empty string when detail or its ids are null.
                startActivity(ExoActivity.createIntent(this, detail?.ids ?: ""))
            }
        } else {
            startActivity(ExoActivity.createIntent(this, detail?.ids ?: ""))
        }
    }
}
