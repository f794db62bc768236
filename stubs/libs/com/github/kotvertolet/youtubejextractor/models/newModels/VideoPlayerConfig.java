// Stand-in for youtube-jextractor's VideoPlayerConfig: a video's streaming data.
package com.github.kotvertolet.youtubejextractor.models.newModels;

public class VideoPlayerConfig {
    private final StreamingData streamingData;

    public VideoPlayerConfig(StreamingData streamingData) {
        this.streamingData = streamingData;
    }

    public StreamingData getStreamingData() {
        return streamingData;
    }
}
