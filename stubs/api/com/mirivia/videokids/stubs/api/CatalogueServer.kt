/*
 * Stand-in for the app's catalogue HTTP API (the server behind data/service/RemoteService.kt), which
 * can't be had. A small working replacement on loopback, built on okhttp's MockWebServer: every
 * answer is computed from the catalogue data file (stubs/api/catalogue.json) and the request. The app
 * is pointed at it by the system property "videokids.api.url" (see ApplicationModule).
 * Run it on its own with: CatalogueServer.main(arrayOf("<port>", "[catalogue file]")).
 */
package com.mirivia.videokids.stubs.api

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.logging.Level
import java.util.logging.Logger
import javax.imageio.ImageIO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** The settings that `start` sends, in the API's own shape; tests may change them at any time. */
class AppSettings(
    var player: String,
    @SerializedName("package") var packageName: String,
    @SerializedName("is_new") var isNew: Boolean,
    var admob: AdIds
)

/** `reward` names the player type (ORIGIN, YOUTUBE, EXO); `app_id` "fan" picks Audience Network. */
class AdIds(
    @SerializedName("app_id") var appId: String,
    var banner: String,
    var interstitial: String,
    var native: String,
    var reward: String,
    var open: String
)

class Channel(val id: Int, val ids: String, val title: String, val description: String)

/** `channel_id` holds the channel's `ids`; `views` and `banner` only order and pick, and aren't sent. */
class Video(
    val id: Int,
    val ids: String,
    @SerializedName("channel_id") val channelId: String,
    val published: String,
    val title: String,
    val description: String,
    val tags: String?,
    val duration: String?,
    val views: Long,
    val banner: Boolean
)

/** `keys`: the app identifiers (`x-identifier-app`) the API serves; any other is refused. */
class Catalogue(val app: AppSettings, val keys: MutableList<String>, val channels: List<Channel>, val videos: List<Video>)

class CatalogueServer(catalogueFile: File = File(DEFAULT_CATALOGUE)) {

    companion object {
        const val DEFAULT_CATALOGUE = "stubs/api/catalogue.json"
        const val BASE_PATH = "/api/v1/"
        const val THUMB_PATH = "/thumb/"
        const val PAGE_SIZE = 20
        const val HOME_SIZE = 10
        const val SUGGEST_SIZE = 10
        const val REFUSED = 401
        const val NOT_FOUND = 404

        /** args: the port, then optionally the catalogue file. Serves until the process is ended. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CatalogueServer(File(args.getOrElse(1) { DEFAULT_CATALOGUE }))
            server.start(args.first().toInt())
            println("Catalogue API at ${server.url}")
        }
    }

    private val gson = Gson()
    val catalogue: Catalogue = catalogueFile.reader().use { gson.fromJson(it, Catalogue::class.java) }

    /** What `start` answers; change its fields to run the fan path, another player or the new-app dialog. */
    val settings: AppSettings get() = catalogue.app

    /** Endpoints (e.g. "channel") that answer success with no data entry. */
    val emptyAnswers = mutableSetOf<String>()

    private val server = MockWebServer()
    private val placeholder: ByteArray = placeholderPng(160, 90, 0x5C6BC0)

    /** The base URL with its trailing slash, e.g. http://127.0.0.1:PORT/api/v1/. */
    val url: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${server.port}$BASE_PATH"

    /** How many requests have come in so far. */
    val requestCount: Int get() = server.requestCount

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        server.start(InetAddress.getLoopbackAddress(), port)
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val requestUrl = request.requestUrl
        val path = requestUrl.encodedPath()
        if (path.startsWith(THUMB_PATH)) {
            return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(placeholder))
        }
        if (request.getHeader("x-identifier-app") !in catalogue.keys || request.getHeader("x-origin-app").isNullOrBlank()) {
            return failure(REFUSED, "Unknown x-identifier-app or missing x-origin-app header")
        }
        val host = request.getHeader("Host") ?: "${InetAddress.getLoopbackAddress().hostAddress}:${server.port}"
        val thumbBase = "http://$host$THUMB_PATH"
        val endpoint = if (path.startsWith(BASE_PATH)) path.removePrefix(BASE_PATH) else path
        if (endpoint in emptyAnswers) return success(null)
        val newest = catalogue.videos.sortedByDescending { Instant.parse(it.published) }
        val mostViewed = catalogue.videos.sortedByDescending { it.views }
        return when ("${request.method} $endpoint") {
            "GET start" -> success(mapOf("app" to settings))
            "GET home2" -> success(
                mapOf(
                    "banner" to catalogue.videos.filter { it.banner }.map { item(it, thumbBase) },
                    "most" to mostViewed.take(HOME_SIZE).map { item(it, thumbBase) },
                    "latest" to newest.take(HOME_SIZE).map { item(it, thumbBase) }
                )
            )
            "POST search" -> {
                // The app form-encodes its query before Retrofit encodes it again; undo the app's layer too.
                val query = URLDecoder.decode(requestUrl.queryParameter("query").orEmpty(), "UTF-8")
                val found = catalogue.videos.filter { video ->
                    listOf(video.title, video.description, video.tags.orEmpty()).any { it.contains(query, ignoreCase = true) }
                }
                success(mapOf("result" to found.map { item(it, thumbBase) }))
            }
            "POST feeds" -> success(mapOf("feeds" to newest.map { item(it, thumbBase) }))
            "GET channel" -> success(mapOf("channels" to catalogue.channels.map {
                mapOf("id" to it.id, "ids" to it.ids, "title" to it.title, "description" to it.description,
                    "thumb" to "$thumbBase${it.ids}.png")
            }))
            "POST channel" -> {
                val channelId = formField(request, "channel_id")
                if (catalogue.channels.none { it.ids == channelId }) {
                    return failure(NOT_FOUND, "Unknown channel")
                }
                val videos = newest.filter { it.channelId == channelId }
                val page = requestUrl.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                success(
                    mapOf(
                        "current_page" to page,
                        "last_page" to maxOf(1, (videos.size + PAGE_SIZE - 1) / PAGE_SIZE),
                        "total" to videos.size,
                        "data" to videos.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE).map { item(it, thumbBase) }
                    )
                )
            }
            "POST suggestions" -> {
                val channelId = formField(request, "channel_id")
                val picked = if (channelId.isEmpty()) mostViewed else mostViewed.filter { it.channelId == channelId }
                success(mapOf("suggest" to picked.take(SUGGEST_SIZE).map { item(it, thumbBase) }))
            }
            else -> failure(NOT_FOUND, "Unknown endpoint ${request.method} $endpoint").setResponseCode(NOT_FOUND)
        }
    }

    /** One video as every list sends it; a missing duration or tags is left out. */
    private fun item(video: Video, thumbBase: String): Map<String, Any?> = mapOf(
        "id" to video.id,
        "ids" to video.ids,
        "published" to video.published,
        "channel_id" to video.channelId,
        "channel_title" to catalogue.channels.firstOrNull { it.ids == video.channelId }?.title.orEmpty(),
        "title" to video.title,
        "description" to video.description,
        "thumb" to "$thumbBase${video.ids}.png",
        "duration" to video.duration,
        "tags" to video.tags
    )

    private fun formField(request: RecordedRequest, name: String): String =
        request.body.readUtf8().split('&').map { it.split('=', limit = 2) }
            .firstOrNull { URLDecoder.decode(it[0], "UTF-8") == name }
            ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }.orEmpty()

    /** A null section gives a success with no data entry. */
    private fun success(section: Any?): MockResponse =
        json(mapOf("success" to true, "code" to 200, "message" to "OK", "data" to listOfNotNull(section)))

    private fun failure(code: Int, message: String): MockResponse =
        json(mapOf("success" to false, "code" to code, "message" to message))

    private fun json(body: Any): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    /** A solid-colour RGB PNG, the one placeholder served for every `thumb` address. */
    private fun placeholderPng(width: Int, height: Int, rgb: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.setRGB(0, 0, width, height, IntArray(width * height) { rgb }, 0, width)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
