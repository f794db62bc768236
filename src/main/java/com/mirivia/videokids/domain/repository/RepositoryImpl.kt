/*
 * Implements Repository by routing each call to one of three injected sources. Remote calls pass
 * their result through map to build domain entities, local calls cover ads, player, history and
 * playlist, and the YouTube extractor supplies stream URLs. History and playlist writes first
 * convert an ItemDetail with a GlobalEntity helper. setup is the one remote call that also writes
 * to the local source.
 */
package com.mirivia.videokids.domain.repository

import com.mirivia.videokids.base.functional.map
import com.mirivia.videokids.data.source.local.LocalDataSource
import com.mirivia.videokids.data.source.remote.RemoteDataSource
import com.mirivia.videokids.data.source.youtube.YoutubeRepository
import com.mirivia.videokids.domain.entities.GlobalEntity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.github.kotvertolet.youtubejextractor.models.newModels.VideoPlayerConfig

class RepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
    private val youtubeRepository: YoutubeRepository
) : Repository {

    // Prefers the HLS manifest; otherwise uses the first muxed stream if it is of medium quality.
    override suspend fun getYoutubeURI(youtubeId: String): String? {
        val streamInfo: VideoPlayerConfig

        try {
            streamInfo = youtubeRepository.extractId(youtubeId)
        } catch (e: Exception) {
            // Any extraction failure yields null instead of propagating, so callers must handle a
            // missing URL.
            return null
        }

        // Stays null when there is no stream data, or when the first muxed stream is not of medium
        // quality.
        var videoURI: String? = null

        try {
            // isNullOrEmpty covers both a missing streamingData and an empty manifest string, so
            // an empty manifest falls through to the muxed branch.
            if (streamInfo.streamingData?.hlsManifestUrl.isNullOrEmpty()) {
                // Later muxed streams are never checked, even if one of them is medium quality.
                streamInfo.streamingData?.muxedStreams?.firstOrNull()?.let {
                    if (it.quality == "medium") {
                        videoURI = it.url
                    }
                }
            } else {
                videoURI = streamInfo.streamingData?.hlsManifestUrl
            }
        } catch (e: Exception) {
        } finally {
            // Returning from finally hands back whatever videoURI held when an exception was
            // swallowed, which is null if nothing was set.
            return videoURI
        }
    }

    /**
     * The remote result is converted to a home entity by map; the channel, search, feeds and
     * suggest methods below follow the same pattern.
     */
    override suspend fun home() = remoteDataSource.home().map {
        it.toHomeEntity()
    }

    override suspend fun channel() = remoteDataSource.channel().map {
        it.toMoreChannelEntity()
    }

    override suspend fun admob() = localDataSource.admob()

    override suspend fun channelDetail(channelId: String, page: Int) =
        remoteDataSource.channelDetail(channelId, page).map {
            it.toChannelDetailEntity()
        }

    override suspend fun search(query: String) = remoteDataSource.search(query).map {
        it.toSearchEntity()
    }

    override suspend fun setup() = remoteDataSource.setup().map {
        // On success with at least one entry, only the first entry's item is stored. The entity is
        // built either way.
        if (it.success && !it.data.isNullOrEmpty()) {
            localDataSource.insertOrUpdateSetup(it.data[0].item)
        }
        it.toStartEntity()
    }

    override suspend fun player() = localDataSource.player()

    override suspend fun feeds() = remoteDataSource.feeds().map {
        it.toFeedEntity()
    }

    override suspend fun suggest(channelId: String) = remoteDataSource.suggest(channelId).map {
        it.toSuggestEntity()
    }

    override fun history() = localDataSource.history()

    override suspend fun addToHistory(itemDetail: ItemDetail) {
        // The detail is converted to a history entity before it is stored; saveToPlaylist does the
        // same with a playlist entity.
        localDataSource.addToHistory(GlobalEntity.detailToHistory(itemDetail))
    }

    override suspend fun clearHistory() {
        localDataSource.clearHistory()
    }

    override fun getPlaylist() = localDataSource.getPlaylist()

    override fun countList() = localDataSource.countList()

    override suspend fun checkList(id: Int) = localDataSource.checkList(id)

    override suspend fun saveToPlaylist(itemDetail: ItemDetail) {
        localDataSource.saveToPlaylist(GlobalEntity.detailToPlaylist(itemDetail))
    }

    override suspend fun removeFromPlaylist(id: Int) {
        localDataSource.removeFromPlaylist(id)
    }

    override suspend fun clearPlaylist() {
        localDataSource.clearPlaylist()
    }

}
