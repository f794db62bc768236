/*
 * Defines the remote data contract, in which each call returns an Either instead of throwing. Each
 * method mirrors a RemoteService endpoint but takes no header values, so the implementing class
 * must supply the identifier and origin headers. Results are typed models, while failures arrive
 * as a Failure on the Left side.
 */
package com.mirivia.videokids.data.source.remote

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.data.model.ChannelDetailModel
import com.mirivia.videokids.data.model.FeedModel
import com.mirivia.videokids.data.model.HomeModel
import com.mirivia.videokids.data.model.MoreChannelModel
import com.mirivia.videokids.data.model.SearchModel
import com.mirivia.videokids.data.model.StartModel
import com.mirivia.videokids.data.model.SuggestModel

/**
 * Left carries a Failure, Right the response body.
 */
interface RemoteDataSource {

    suspend fun setup(): Either<Failure, StartModel>
    suspend fun home(): Either<Failure, HomeModel>
    /**
     * Mirrors RemoteService.search, where the query is sent in the URL.
     */
    suspend fun search(query: String): Either<Failure, SearchModel>

    suspend fun feeds(): Either<Failure, FeedModel>
    suspend fun channel(): Either<Failure, MoreChannelModel>
    /**
     * channelId is sent as the form field channel_id.
     */
    suspend fun suggest(channelId: String): Either<Failure, SuggestModel>
    /**
     * channelId goes in the form body and page in the URL query, as in
     * RemoteService.channelDetail.
     */
    suspend fun channelDetail(
        channelId: String, page: Int
    ): Either<Failure, ChannelDetailModel>
}
