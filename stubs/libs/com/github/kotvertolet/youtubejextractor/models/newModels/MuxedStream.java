// Stand-in for youtube-jextractor's muxed (audio and video) stream: its quality and address.
package com.github.kotvertolet.youtubejextractor.models.newModels;

public class MuxedStream {
    private final String quality;
    private final String url;

    public MuxedStream(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
