/*
 * Declares the suspendable contract for turning a YouTube video id into the extractor library's
 * VideoPlayerConfig.
 */
package com.mirivia.videokids.data.source.youtube

import com.github.kotvertolet.youtubejextractor.exception.ExtractionException
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig

interface YoutubeRepository {
    /**
     * Kotlin has no checked exceptions, so this annotation lists the three extractor failures for
     * Java callers.
     */
    @Throws(ExtractionException::class, VideoIsUnavailable::class, YoutubeRequestException::class)
    suspend fun extractId(youtubeId: String): VideoPlayerConfig
}
