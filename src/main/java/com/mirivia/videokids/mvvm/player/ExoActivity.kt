/*
 * Takes a video id from the launching intent, asks ExoViewModel for a playable URL, and plays it
 * with ExoPlayer once the URL arrives through the `data` observer. After playback starts it
 * requests ad settings, and onAdmobData preloads either a Facebook ads SDK or an AdMob
 * interstitial depending on appId. When the user presses back, a confirmation dialog appears and
 * "yes" shows whichever interstitial is loaded. Dismissing that ad finishes the activity, and with
 * no ad loaded the activity finishes at once. The ad fields are shared between the load callbacks
 * and onBackPressed.
 */
package com.mirivia.videokids.mvvm.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd as FanInterstitialAd
import com.facebook.ads.InterstitialAdListener as FanInterstitialAdListener
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.databinding.ActivityExoBinding
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.gms.ads.AdError as AdmobAdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExoActivity : AppCompatActivity() {

    companion object {
        const val DATA = "DATA"

        /**
         * The id is stored under DATA, and onCreate closes the activity with an error toast if it
         * is missing or empty.
         */
        fun createIntent(context: Context, youtubeId: String): Intent {
            val intent = Intent(context, ExoActivity::class.java)
            intent.putExtra(DATA, youtubeId)
            return intent
        }
    }

    private lateinit var binding: ActivityExoBinding
    private val viewModel: ExoViewModel by viewModel()

    /**
     * Stays null until a non-empty URL arrives, so every lifecycle call on it uses ?.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set only from onAdLoaded, so a non-null value means an ad is ready to show; it is cleared on
     * dismissal or on a failed show.
     */
    private var admobInterstitialAd: InterstitialAd? = null
    private var fanInterstitialAd: FanInterstitialAd? = null
    /**
     * Kept so onBackPressed can pick the same network that onAdmobData chose; "fan" selects the
     * Facebook SDK.
     */
    private var appId: String? = null

    /**
     * A null or empty appId loads no ad. With appId "fan", the interstitial field is used as the
     * Facebook placement id, and with any other value it is used as an AdMob ad unit id. A null or
     * empty interstitial id also loads nothing.
     */
    private fun onAdmobData(admobEntity: AdmobEntity) {
        appId = admobEntity.appId
        if (!appId.isNullOrEmpty()) {
            if (admobEntity.appId == "fan") {
                val fanInterstitialId = admobEntity.interstitial
                if (!fanInterstitialId.isNullOrEmpty()) {
                    fanInterstitialAd = FanInterstitialAd(this, fanInterstitialId)
                    fanInterstitialAd?.loadAd(
                        fanInterstitialAd?.buildLoadAdConfig()
                            ?.withAdListener(object : FanInterstitialAdListener {
                                override fun onInterstitialDisplayed(p0: Ad?) {
                                    // Cleared once shown, so a later back press cannot show the
                                    // same ad again.
                                    fanInterstitialAd = null
                                }

                                override fun onInterstitialDismissed(p0: Ad?) {
                                    fanInterstitialAd = null
                                    // Closes the player after the ad, which completes the exit the
                                    // user confirmed.
                                    finish()
                                }

                                override fun onError(p0: Ad?, p1: AdError?) {
                                    // With the field null, onBackPressed skips this ad and
                                    // finishes directly; no AdMob ad is loaded in this branch.
                                    fanInterstitialAd = null
                                }

                                override fun onAdLoaded(p0: Ad?) {

                                }

                                override fun onAdClicked(p0: Ad?) {

                                }

                                override fun onLoggingImpression(p0: Ad?) {

                                }
                            })?.build()
                    )
                }
            } else {
                val admobInterstitialId = admobEntity.interstitial
                if (!admobInterstitialId.isNullOrEmpty()) {
                    InterstitialAd.load(
                        this,
                        admobInterstitialId,
                        AdRequest.Builder().build(),
                        object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(p0: LoadAdError) {
                                admobInterstitialAd = null
                            }

                            override fun onAdLoaded(p0: InterstitialAd) {
                                admobInterstitialAd = p0
                                // The callback is attached before the ad can be shown, so
                                // dismissal always reaches finish().
                                admobInterstitialAd?.fullScreenContentCallback =
                                    object : FullScreenContentCallback() {
                                        override fun onAdDismissedFullScreenContent() {
                                            admobInterstitialAd = null
                                            finish()
                                        }

                                        override fun onAdFailedToShowFullScreenContent(p0: AdmobAdError) {
                                            // The activity stays open; the next confirmed back
                                            // press finds no ad and finishes immediately.
                                            admobInterstitialAd = null
                                        }
                                    }
                            }
                        })
                }
            }
        }
    }

    /**
     * A null or empty URL shows the error toast and closes the screen. A valid URL builds the
     * player, attaches it to the view, prepares it, starts playback, and only then requests ad
     * settings, so a failed lookup never loads an interstitial.
     */
    private fun onData(url: String?) {
        if (!url.isNullOrEmpty()) {
            player = SimpleExoPlayer.Builder(this).build()
            binding.playerView.player = player
            // The view fills its whole area, and the renderer crops the video instead of
            // letterboxing it.
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            val mediaItem = MediaItem.fromUri(url)
            player?.addMediaItem(mediaItem)
            player?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            player?.prepare()
            player?.play()
            viewModel.getAdmob()
        } else {
            Toast.makeText(this, getString(R.string.txt_some_errors), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    private fun onLoading(loading: Boolean) {
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The observers are registered before getVideoURL runs, so the URL and loading state it
        // produces reach onData and onLoading.
        observe(viewModel.data, ::onData)
        observe(viewModel.loading, ::onLoading)
        observe(viewModel.admobData, ::onAdmobData)
        val data = intent.getStringExtra(DATA)
        if (!data.isNullOrEmpty()) {
            viewModel.getVideoURL(data)
        } else {
            Toast.makeText(this, getString(R.string.txt_some_errors), Toast.LENGTH_LONG).show()
            finish()
        }

    }

    /**
     * Releases the Facebook ad and the player and drops the AdMob reference. If no URL ever
     * arrived, the player is null and these calls do nothing.
     */
    override fun onDestroy() {
        fanInterstitialAd?.destroy()
        admobInterstitialAd = null
        player?.stop()
        player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        // Stops the video when the activity loses the foreground, and also while the exit dialog
        // is open.
        player?.pause()
        super.onPause()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Pausing here halts playback behind the dialog; choosing "no" does not resume it.
        onPause()
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(getString(R.string.txt_message_exit_player))
        // Show a loaded interstitial before leaving; its dismissal finishes the activity.
        dialog.setPositiveButton(getString(R.string.txt_yes)) { _, _ ->
            val fanAd = fanInterstitialAd
            val admobAd = admobInterstitialAd
            // Example: with appId "fan" and a Facebook ad that errored, fanAd is null and admobAd
            // was never loaded, so the activity finishes. A Facebook ad is shown only if the SDK
            // reports it loaded, and an AdMob ad is shown whenever the field is non-null.
            if (appId == "fan" && fanAd != null && fanAd.isAdLoaded) {
                fanAd.show()
            } else if (admobAd != null) {
                admobAd.show(this)
            } else {
                finish()
            }
        }
        // Closes only the dialog, leaving the activity open and the player paused.
        dialog.setNegativeButton(getString(R.string.txt_no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        dialog.show()
    }

}
