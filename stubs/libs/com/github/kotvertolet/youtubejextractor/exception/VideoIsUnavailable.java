// Stand-in for youtube-jextractor's VideoIsUnavailable: the video cannot be had.
package com.github.kotvertolet.youtubejextractor.exception;

public class VideoIsUnavailable extends Exception {
    public VideoIsUnavailable(String message) {
        super(message);
    }
}
