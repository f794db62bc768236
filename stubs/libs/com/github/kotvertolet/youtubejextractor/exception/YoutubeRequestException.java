// Stand-in for youtube-jextractor's YoutubeRequestException: a request to the video site failed.
package com.github.kotvertolet.youtubejextractor.exception;

public class YoutubeRequestException extends Exception {
}
