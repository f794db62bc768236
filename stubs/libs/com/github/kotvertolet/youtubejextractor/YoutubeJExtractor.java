// Stand-in for youtube-jextractor's YoutubeJExtractor (YouTube's servers can't be reached here):
// extract gives a video's streams on this machine, under the system property videokids.stream.url
// (default http://127.0.0.1:8080/stream/): one "medium" muxed stream <base><id>.mp4 and no HLS
// manifest. An empty id is an unavailable video.
package com.github.kotvertolet.youtubejextractor;

import com.github.kotvertolet.youtubejextractor.exception.ExtractionException;
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable;
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException;
import com.github.kotvertolet.youtubejextractor.models.newModels.MuxedStream;
import com.github.kotvertolet.youtubejextractor.models.newModels.StreamingData;
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig;

import java.util.Collections;

public class YoutubeJExtractor {

    public VideoPlayerConfig extract(String videoId)
            throws ExtractionException, YoutubeRequestException, VideoIsUnavailable {
        if (videoId == null || videoId.isEmpty()) throw new VideoIsUnavailable("No video id given");
        // Builds the address locally instead of asking YouTube, so YoutubeRequestException and
        // ExtractionException are never thrown here.
        String base = System.getProperty("videokids.stream.url", "http://127.0.0.1:8080/stream/");
        String url = base + videoId + ".mp4";
        StreamingData streams = new StreamingData("", Collections.singletonList(new MuxedStream("medium", url)));
        return new VideoPlayerConfig(streams);
    }
}
