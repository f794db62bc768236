/*
 * Declares the data operations the use cases call. Remote lookups return either a Failure or a
 * response entity. Single-value lookups return a nullable value instead. Playlist, count and
 * history reads return Flows rather than suspending. History and playlist writes suspend and take
 * an ItemDetail or an id.
 */
package com.mirivia.videokids.domain.repository

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.data.database.entity.AdmobEntity
import com.mirivia.videokids.data.database.entity.HistoryEntity
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.data.database.entity.PlayerEntity
import com.mirivia.videokids.domain.entities.ChannelDetailEntity
import com.mirivia.videokids.domain.entities.FeedEntity
import com.mirivia.videokids.domain.entities.HomeEntity
import com.mirivia.videokids.domain.entities.MoreChannelEntity
import com.mirivia.videokids.domain.entities.SearchEntity
import com.mirivia.videokids.domain.entities.StartEntity
import com.mirivia.videokids.domain.entities.SuggestEntity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail

import kotlinx.coroutines.flow.Flow

interface Repository {
    suspend fun setup() : Either<Failure, StartEntity>

    suspend fun home() : Either<Failure, HomeEntity>

    suspend fun search(query: String) : Either<Failure, SearchEntity>

    suspend fun channel() : Either<Failure, MoreChannelEntity>

    suspend fun channelDetail(channelId: String, page: Int) : Either<Failure, ChannelDetailEntity>

    /**
     * Reports absence with null rather than a Failure, so callers must check for null instead of
     * folding an Either.
     */
    suspend fun getYoutubeURI(youtubeId : String) : String?

    suspend fun admob() : AdmobEntity?

    suspend fun player() : PlayerEntity?

    suspend fun suggest(channelId : String) : Either<Failure, SuggestEntity>

    suspend fun addToHistory(itemDetail: ItemDetail)

    suspend fun clearHistory()

    suspend fun feeds() : Either<Failure, FeedEntity>

    /**
     * Suspends and yields a plain Boolean rather than an Either, so a lookup problem cannot be
     * reported as a Failure here.
     */
    suspend fun checkList(id : Int) : Boolean

    suspend fun saveToPlaylist(itemDetail: ItemDetail)

    /**
     * Not a suspend function: callers collect the returned Flow instead of awaiting a single
     * result, and countList and history follow the same pattern.
     */
    fun getPlaylist() : Flow<List<ListEntity>>

    fun countList() : Flow<Int>

    fun history() : Flow<List<HistoryEntity>>

    suspend fun removeFromPlaylist(id: Int)

    suspend fun clearPlaylist()
}
