/*
 * Implements the repository by handing the id straight to the injected YoutubeJExtractor, with no
 * caching, retry or exception mapping, so library failures reach the caller unchanged.
 */
package com.mirivia.videokids.data.source.youtube

import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import com.github.kotvertolet.youtubejextractor.exception.ExtractionException
import com.github.kotvertolet.youtubejextractor.exception.VideoIsUnavailable
import com.github.kotvertolet.youtubejextractor.exception.YoutubeRequestException
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig

class YoutubeRepositoryImpl(private val youtubeJExtractor: YoutubeJExtractor)
    : YoutubeRepository {

    @Throws(ExtractionException::class, VideoIsUnavailable::class, YoutubeRequestException::class)
    override suspend fun extractId(youtubeId: String): VideoPlayerConfig {
        // No dispatcher switch happens here, so the extraction runs in the caller's coroutine
        // context.
        return youtubeJExtractor.extract(youtubeId)
    }
}
