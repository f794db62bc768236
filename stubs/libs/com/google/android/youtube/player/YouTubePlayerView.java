// Stand-in for the YouTube Android Player API's YouTubePlayerView: initialize answers on the main
// thread, failing for an empty developer key, else with a new player.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private YouTubePlayer player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty key is accepted here; the real player has the key checked by the
            // YouTube service.
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.DEVELOPER_KEY_INVALID);
            } else {
                player = new YouTubePlayer();
                listener.onInitializationSuccess(this, player, false);
            }
        });
    }

    /** The player started by initialize, or null. */
    public YouTubePlayer getPlayer() {
        return player;
    }
}
