// Stand-in for the YouTube Android Player API's YouTubePlayer (the YouTube app is not here): it
// takes the video to play and tells which one it holds.
package com.google.android.youtube.player;

public final class YouTubePlayer {

    /** Something that can start a player, such as YouTubePlayerView. */
    public interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    /** Hears whether a player started. */
    public interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    private String videoId;

    YouTubePlayer() {
    }

    /**
     * Only records the id; nothing plays, unlike the real player.
     */
    public void loadVideo(String videoId) {
        this.videoId = videoId;
    }

    /** The video last loaded, or null. */
    public String getVideoId() {
        return videoId;
    }
}
