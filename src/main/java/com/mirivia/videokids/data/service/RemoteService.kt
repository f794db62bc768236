/*
 * Describes the backend HTTP endpoints as a Retrofit interface, and Retrofit builds its
 * implementation at runtime. Every call sends the same two headers, x-identifier-app and
 * x-origin-app, which the caller must supply each time. Each method is a suspend function that
 * returns Response<T>, so a non-2xx status reaches the caller as a Response to inspect rather than
 * as an exception, while network errors still throw.
 */
package com.mirivia.videokids.data.service

import com.mirivia.videokids.data.model.ChannelDetailModel
import com.mirivia.videokids.data.model.FeedModel
import com.mirivia.videokids.data.model.HomeModel
import com.mirivia.videokids.data.model.MoreChannelModel
import com.mirivia.videokids.data.model.SearchModel
import com.mirivia.videokids.data.model.StartModel
import com.mirivia.videokids.data.model.SuggestModel

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RemoteService {

    @GET("start")
    suspend fun setup(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String
    ): Response<StartModel>

    @GET("home2")
    suspend fun home(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String
    ): Response<HomeModel>

    /**
     * Although this is a POST, the search text goes in the URL query string, not in a request
     * body.
     */
    @POST("search")
    suspend fun search(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String,
        @Query("query") query: String
    ): Response<SearchModel>

    /**
     * Sends nothing beyond the two headers, despite using POST.
     */
    @POST("feeds")
    suspend fun feeds(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String
    ): Response<FeedModel>

    /**
     * The path is the same as channelDetail, but this GET call returns the channel list model.
     */
    @GET("channel")
    suspend fun channel(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String
    ): Response<MoreChannelModel>

    @FormUrlEncoded
    @POST("suggestions")
    suspend fun suggest(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String,
        @Field("channel_id") channelId: String
    ): Response<SuggestModel>

    /**
     * Form-encoded POST to "channel": channel_id goes in the body, and page is appended to the URL
     * as a query parameter.
     */
    @FormUrlEncoded
    @POST("channel")
    suspend fun channelDetail(
        @Header("x-identifier-app") identifier: String,
        @Header("x-origin-app") origin: String,
        @Field("channel_id") channelId: String,
        @Query("page") page: Int
    ): Response<ChannelDetailModel>
}
