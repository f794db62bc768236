// Stand-in for youtube-jextractor's StreamingData: a video's HLS manifest address and muxed streams.
package com.github.kotvertolet.youtubejextractor.models.newModels;

import java.util.List;

public class StreamingData {
    private final String hlsManifestUrl;
    private final List<MuxedStream> muxedStreams;

    public StreamingData(String hlsManifestUrl, List<MuxedStream> muxedStreams) {
        this.hlsManifestUrl = hlsManifestUrl;
        this.muxedStreams = muxedStreams;
    }

    public String getHlsManifestUrl() {
        return hlsManifestUrl;
    }

    public List<MuxedStream> getMuxedStreams() {
        return muxedStreams;
    }
}
