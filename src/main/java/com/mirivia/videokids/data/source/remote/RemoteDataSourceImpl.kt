/*
 * Fetches the app's remote data by calling a Retrofit-built RemoteService and returning each
 * result as an Either. Every method first checks connectivity through NetworkHandler. When offline
 * it returns Failure.NetworkError without touching the service. Otherwise it calls the matching
 * endpoint with the same two leading arguments and converts the response with toModel. The service
 * instance is created once, on first use, and shared by all calls.
 */
package com.mirivia.videokids.data.source.remote

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.extension.toModel
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.platform.NetworkHandler
import com.mirivia.videokids.data.model.ChannelDetailModel
import com.mirivia.videokids.data.model.FeedModel
import com.mirivia.videokids.data.model.HomeModel
import com.mirivia.videokids.data.model.MoreChannelModel
import com.mirivia.videokids.data.model.SearchModel
import com.mirivia.videokids.data.model.StartModel
import com.mirivia.videokids.data.model.SuggestModel
import com.mirivia.videokids.data.service.RemoteService
import retrofit2.Retrofit

class RemoteDataSourceImpl (
    private val networkHandler: NetworkHandler,
    private val retrofit: Retrofit
) : RemoteDataSource {

    /**
     * Created lazily, so retrofit.create runs only when the first connected request is made; calls
     * made while offline never build it.
     */
    private val service by lazy {
        retrofit.create(RemoteService::class.java)
    }

    override suspend fun channel(): Either<Failure, MoreChannelModel> {
        if (networkHandler.isConnected()) {
            // The first two arguments are identical for every endpoint in this class; only the
            // trailing arguments differ from call to call.
            val response = service.channel("YOUR_API_KEY","com.mirivia.videokids")
            // toModel turns the service response into the Either result, so any success or failure
            // mapping other than connectivity happens there.
            return response.toModel()
        }
        // Reached only when isConnected() is false; no request is sent.
        return Either.Left(Failure.NetworkError)
    }

    /**
     * channelId and page are forwarded unchanged, so this class imposes no range on page.
     */
    override suspend fun channelDetail(channelId: String,page:Int): Either<Failure, ChannelDetailModel> {
        if (networkHandler.isConnected()) {
            val response = service.channelDetail("YOUR_API_KEY","com.mirivia.videokids",channelId,page)
            return response.toModel()
        }
        return Either.Left(Failure.NetworkError)
    }

    override suspend fun feeds(): Either<Failure, FeedModel> {
        if (networkHandler.isConnected()) {
            val response = service.feeds("YOUR_API_KEY","com.mirivia.videokids")
            return response.toModel()
        }
        return Either.Left(Failure.NetworkError)
    }

    override suspend fun home(): Either<Failure, HomeModel> {
        if (networkHandler.isConnected()) {
            val response = service.home("YOUR_API_KEY","com.mirivia.videokids")
            return response.toModel()
        }
        return Either.Left(Failure.NetworkError)
    }

    override suspend fun search(query:String): Either<Failure, SearchModel> {
        if (networkHandler.isConnected()) {
            // query is passed through as given, with no trimming or empty check here.
            val response = service.search("YOUR_API_KEY","com.mirivia.videokids",query)
            return response.toModel()
        }
        return Either.Left(Failure.NetworkError)
    }

    override suspend fun setup(): Either<Failure, StartModel> {
        if (networkHandler.isConnected()) {
            val response = service.setup("YOUR_API_KEY","com.mirivia.videokids")
            return response.toModel()
        }
        return Either.Left(Failure.NetworkError)
    }

    override suspend fun suggest(channelId: String): Either<Failure, SuggestModel> {
        if (networkHandler.isConnected()) {
            val response = service.suggest("YOUR_API_KEY","com.mirivia.videokids",channelId)
            return response.toModel()
        }
        return Either.Left(Failure.NetworkError)
    }
}
