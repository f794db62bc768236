package com.mirivia.videokids

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.data.model.StartModel
import com.mirivia.videokids.data.source.remote.RemoteDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

class RemoteDataSourceTest : AppCase() {

    private val remote: RemoteDataSource get() = GlobalContext.get().get()

    private fun <T> Either<Failure, T>.body(): T = either({ throw AssertionError("failed: $it") }, { it })

    @Test
    fun searchPagingAndSuggestionsThroughTheApp() = runBlocking {
        val found = remote.search("DINOSAUR").body().data!!.single().result!!
        assertEquals(listOf(10, 25, 27, 34), found.map { it.id })
        assertEquals(emptyList<Int>(), remote.search("spaceship").body().data!!.single().result!!.map { it.id })

        val sunny = "UCpTyGJMuHbEL31IeL2HPcHy"
        val page1 = remote.channelDetail(sunny, 1).body().data!!.single()
        val page2 = remote.channelDetail(sunny, 2).body().data!!.single()
        assertEquals(listOf(1, 2, 23), listOf(page1.currentPage, page1.lastPage, page1.total))
        assertEquals(listOf(2, 2, 23), listOf(page2.currentPage, page2.lastPage, page2.total))
        assertEquals(20 to 3, page1.data!!.size to page2.data!!.size)
        assertEquals((1..23).toSet(), (page1.data!! + page2.data!!).map { it.id }.toSet())
        assertTrue(page1.data!!.all { it.channelId == sunny })
        val unknown = remote.channelDetail("nope", 1).body()
        assertEquals(false to 404, unknown.success to unknown.code)

        val animals = "UCumfXfKm_r5kJP1VrT-1FJo"
        val same = remote.suggest(animals).body().data!!.single().suggests!!
        assertEquals(listOf(32, 34, 36, 31, 33, 35), same.map { it.id })
        assertTrue(same.all { it.channelId == animals && it.channelTitle == "Animal Pals" })
        val most = remote.suggest("").body().data!!.single().suggests!!
        assertEquals(listOf(16, 24, 17, 12, 2, 21, 26, 13, 19, 32), most.map { it.id })
    }

    @Test
    fun refusalWithoutHeadersAndNetworkErrorOffline() {
        val raw = OkHttpClient().newCall(Request.Builder().url(server.url + "start").build()).execute()
        val refused = Gson().fromJson(raw.body()!!.string(), StartModel::class.java)
        assertEquals(false to 401, refused.success to refused.code)
        assertTrue(runBlocking { remote.setup() }.body().success)

        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(Either.Left(Failure.NetworkError), runBlocking { remote.home() })
    }
}
