/*
 * Hosts a YouTube player for a single video. createIntent packs a video id and a player key into
 * extras, and onCreate reads them back and starts player initialization with the key. The activity
 * is its own listener: it loads the video on success and closes itself on failure. videoId is set
 * in onCreate, before initialize is called and so before either callback can run.
 */
package com.mirivia.videokids.mvvm.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirivia.videokids.databinding.ActivityYoutubeBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

class YoutubeActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {
    private var videoId: String? = null
    private var playerKey: String? = null
    private lateinit var binding: ActivityYoutubeBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoId = intent.getStringExtra(DATA)
        playerKey = intent.getStringExtra(KEY)
        binding.player.initialize(playerKey ?: "xxx", this)
    }

    companion object {
        private const val KEY = "KEY"

        private const val DATA = "DATA"

        /**
         * Callers should launch the activity through this so the extra keys match what onCreate
         * reads.
         */
        fun createIntent(context: Context, videoId: String, playerKey: String): Intent {
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.putExtra(DATA, videoId)
            intent.putExtra(KEY, playerKey)
            return intent
        }
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, player: YouTubePlayer?, wasRestored: Boolean) {
        // wasRestored is ignored, so the video is loaded again each time initialization succeeds.
        player?.loadVideo(videoId)
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
        finish()
    }
}
