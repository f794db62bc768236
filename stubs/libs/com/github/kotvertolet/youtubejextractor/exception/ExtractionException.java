// Stand-in for youtube-jextractor's ExtractionException: the streams could not be worked out.
package com.github.kotvertolet.youtubejextractor.exception;

public class ExtractionException extends Exception {
}
