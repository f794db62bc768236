/*
 * Plays one video in a full-screen YouTube player and offers an interstitial ad when the user
 * leaves. The intent carries the video id and an ad network key. onCreate reads both, starts
 * observing the view model's ad data and registers this activity as the player's listener, so that
 * onReady can load the video. When ad data arrives, onAdmobData loads either a Facebook Audience
 * Network or an AdMob interstitial into a field. The exit dialog shows whichever ad is ready, and
 * that ad's dismiss callback finishes the activity; the ad fields are reset to null when an ad
 * fails or closes.
 */
package com.mirivia.videokids.mvvm.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.alert
import com.mirivia.videokids.base.extension.observe
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.databinding.ActivityPlayerBinding
import com.facebook.ads.Ad
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerActivity : AppCompatActivity(), YouTubePlayerListener
{
    private lateinit var binding: ActivityPlayerBinding

    companion object
    {
        // The "DATA" and "APP_ID" keys must match what onCreate reads; appId "fan" selects the
        // Facebook network, and any other value selects AdMob.
        fun newInstance(context: Context, id: String, appId: String): Intent
        {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra("DATA", id)
            intent.putExtra("APP_ID", appId)
            return intent
        }
    }

    private var videoId: String? = null
    // Set only after an AdMob ad has finished loading, so a non-null value means it can be shown.
    private var admobInterstitial: InterstitialAd? = null
    // Created as soon as ad data arrives, before loading completes, so onBackPressed also checks
    // isAdLoaded before showing it.
    private var fanInterstitial: com.facebook.ads.InterstitialAd? = null
    private var appId: String? = null

    private val viewModel: PlayerViewModel by viewModel()

    // A null or empty interstitial unit id loads nothing, so leaving the player then simply
    // finishes the activity.
    private fun onAdmobData(data: AdmobEntity)
    {
        data.interstitial?.let {
            if (it.isNotEmpty())
            {
                // Exact match only: any other appId, including an empty one, goes to the AdMob
                // branch.
                if (appId == "fan")
                {
                    fanInterstitial = com.facebook.ads.InterstitialAd(this, it)
                    // The listener clears the field on display, error or dismissal, and dismissal
                    // also closes the player, as in the AdMob path.
                    val loadAdConfig: com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig? = fanInterstitial!!.buildLoadAdConfig()
                        ?.withAdListener(object : InterstitialAdListener
                        {
                            override fun onInterstitialDisplayed(p0: Ad?)
                            {
                                // Cleared once shown, so a later back press cannot try to show the
                                // same ad again.
                                fanInterstitial = null
                            }

                            override fun onInterstitialDismissed(p0: Ad?)
                            {
                                fanInterstitial = null
                                finish()
                            }

                            override fun onError(p0: Ad?, p1: com.facebook.ads.AdError?)
                            {
                                fanInterstitial = null
                            }

                            override fun onAdLoaded(p0: Ad?)
                            {

                            }


                            override fun onAdClicked(p0: Ad?)
                            {

                            }


                            override fun onLoggingImpression(p0: Ad?)
                            {

                            }

                        })?.build()
                    fanInterstitial!!.loadAd(loadAdConfig)
                }
                else
                {
                    // The ad reaches admobInterstitial only on a successful load; until then
                    // onBackPressed sees null and finishes directly.
                    InterstitialAd.load(this, it, AdRequest.Builder().build(), object : InterstitialAdLoadCallback()
                    {
                        override fun onAdLoaded(p0: InterstitialAd)
                        {
                            admobInterstitial = p0

                            // Dismissing the ad is what ends the activity after the user has
                            // confirmed leaving.
                            admobInterstitial?.fullScreenContentCallback =
                                object : FullScreenContentCallback()
                                {
                                    override fun onAdDismissedFullScreenContent()
                                    {
                                        admobInterstitial = null
                                        finish()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(p0: AdError)
                                    {
                                        // If showing fails, the field is cleared but the activity
                                        // stays open, and the user must press back again to leave.
                                        admobInterstitial = null
                                    }


                                }
                        }

                        override fun onAdFailedToLoad(p0: LoadAdError)
                        {
                            admobInterstitial = null
                        }

                    })
                }
            }
        }
    }

    // super.onBackPressed is not called, so back only opens this dialog, and only its Yes path
    // closes the activity.
    override fun onBackPressed()
    {
        val dialog = AlertDialog.Builder(this)
        dialog.setMessage(getString(R.string.txt_message_exit_player))
        dialog.setPositiveButton(getString(R.string.txt_yes)) { _, _ ->
            // A loaded interstitial is shown first; its dismiss callback closes the player
            val admob = admobInterstitial
            val fan = fanInterstitial
            // AdMob takes priority when both ads exist; the FAN ad is shown only once its load has
            // finished.
            if (admob != null)
                admob.show(this)
            else if (fan != null && fan.isAdLoaded)
                fan.show()
            else
                finish()
        }
        dialog.setNegativeButton(getString(R.string.txt_no)) { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.show()

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observation starts before the extras are read; ad data may arrive at any later time and
        // only changes what happens on exit.
        observe(this, viewModel.admobData, ::onAdmobData)

        // The cast to String throws if an extra is missing, so an absent "DATA" or "APP_ID" ends
        // in an exception before the empty check below.
        videoId = intent.getStringExtra("DATA") as String
        appId = intent.getStringExtra("APP_ID") as String


        // There is no return after finish(), so the rest of onCreate still runs.
        if (videoId.isNullOrEmpty())
        {
            alert(binding.container,
                getString(R.string.txt_some_errors)
            )
            this.finish()
        }

        // Tying the player to the lifecycle lets it follow the activity's state; the listener
        // added next is what triggers onReady.
        lifecycle.addObserver(binding.player)
        binding.player.enterFullScreen()
        binding.player.addYouTubePlayerListener(this)


    }

    override fun onWindowFocusChanged(hasFocus: Boolean)
    {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus)
            // Re-applied each time the window regains focus, for example after the exit dialog or
            // an ad closes, to hide the status and navigation bars again.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    override fun onDestroy()
    {

        // The FAN ad is destroyed explicitly, while the AdMob ad is only dereferenced; the player
        // is released before super.onDestroy.
        fanInterstitial?.destroy()
        admobInterstitial = null
        binding.player.release()

        super.onDestroy()
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer)
    {

    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float)
    {

    }

    // Any player error shows its name and closes the activity without offering an ad.
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError)
    {
        alert(binding.container, error.name)
        finish()

    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlayerConstants.PlaybackQuality
    )
    {

    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlayerConstants.PlaybackRate
    )
    {

    }

    override fun onReady(youTubePlayer: YouTubePlayer)
    {
        // Starts playback at 0 seconds; videoId is non-null here because onCreate would otherwise
        // have thrown before registering this listener.
        videoId?.let {
            youTubePlayer.loadVideo(it, 0f)
        }
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState)
    {

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float)
    {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String)
    {

    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float)
    {

    }


}
