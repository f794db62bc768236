/*
 * Tests DetailActivity on top of a started app: the fields it shows, the history it writes, its
 * suggestions and the My list button. It also checks which player each reward setting starts, and
 * how a filled interstitial, Audience Network and consent forms come before playback. openDetail
 * builds the ItemDetail a list row would pass and waits for Detail's ad and player LiveData, so
 * every test begins with a screen whose settings are loaded. Each tap is checked through the next
 * started intent, which launch can then open as the following screen.
 */
package com.mirivia.videokids

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.AudienceNetworkStandIn
import com.facebook.ads.NativeAdLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.MobileAdsStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentStandIn
import com.google.android.youtube.player.YouTubePlayerView
import com.mirivia.videokids.data.database.dao.HistoryDao
import com.mirivia.videokids.data.database.dao.ListDao
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.DetailViewModel
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.detail.suggest.SuggestAdapter
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import com.mirivia.videokids.mvvm.main.MainViewModel
import com.mirivia.videokids.mvvm.player.ExoActivity
import com.mirivia.videokids.mvvm.player.PlayerActivity
import com.mirivia.videokids.mvvm.player.YoutubeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

class DetailJobTest : AppCase() {

    /** Opens Detail for a catalogue video as a list row does, once its stored settings have reached it. */
    private fun openDetail(id: Int): DetailActivity {
        // first throws if the catalogue has no video with this id.
        val v = server.catalogue.videos.first { it.id == id }
        // The thumbnail URL is the server's API URL with its api/v1/ part swapped for a thumb path
        // named by the video's ids.
        val item = ItemDetail(v.id, v.ids, v.title, v.description, server.url.replace("api/v1/", "thumb/${v.ids}.png"),
            v.duration ?: "", v.tags, v.published, v.channelId)
        val detail = launch<DetailActivity>(DetailActivity.newInstance(app, item)).get()
        val vm = ViewModelProvider(detail)[DetailViewModel::class.java]
        // Tests click play or read ads only after both settings values are set.
        waitUntil("Detail's settings") { vm.adData.value != null && vm.playerData.value != null }
        return detail
    }

    private fun suggestions(detail: DetailActivity): RecyclerView {
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter may not be attached yet, so a missing one counts as zero items.
        waitUntil("suggestions") { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    private fun play(detail: DetailActivity, button: Int = R.id.btnPlay) =
        detail.findViewById<View>(button).performClick()

    private fun started(): String? = nextStarted()?.component?.className

    private fun suggestedIds(list: RecyclerView) = (list.adapter as SuggestAdapter).data.map { (it as ItemMedium).id }

    @Test
    fun detailShowsTheVideoWritesHistoryAndOpensASuggestion() {
        startApp()
        val detail = openDetail(33)
        assertEquals("Big Cats at the Zoo", detail.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Aug 6, 2021", detail.findViewById<TextView>(R.id.published).text.toString())
        val description = detail.findViewById<TextView>(R.id.description)
        assertEquals("Lions and tigers having lunch.", description.text.toString())
        // Each click toggles the description, from no line limit back to three lines.
        description.performClick()
        assertEquals(Int.MAX_VALUE, description.maxLines)
        description.performClick()
        assertEquals(3, description.maxLines)

        val history = GlobalContext.get().get<HistoryDao>()
        // Opening Detail stores exactly one history row, for the video that was opened.
        waitUntil("history row") { runBlocking { history.all() }.map { it.id } == listOf(33) }

        val list = suggestions(detail)
        assertEquals(listOf(32, 34, 36, 31, 33, 35), suggestedIds(list))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.txtSuggestion).visibility)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.progress).visibility)
        waitUntil("suggestion rows laid out") { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Farm Animal Sounds", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        // The row click only fires an intent; launching that intent must show the suggested
        // video's title.
        val next = launch<DetailActivity>(nextStarted()!!).get()
        assertEquals("Farm Animal Sounds", next.findViewById<TextView>(R.id.title).text.toString())

        // Video 13 gets a different list: the ten ids of Home's most row, in the same order.
        assertEquals(listOf(16, 24, 17, 12, 2, 21, 26, 13, 19, 32), suggestedIds(suggestions(openDetail(13))))
        // Once the suggestions answer is emptied, a new Detail must show no suggestion rows.
        server.emptyAnswers += "suggestions"
        val none = openDetail(13)
        settle()
        assertEquals(0, none.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun playlistButtonAddsThenRemovesTheVideo() {
        val main = startApp()
        val detail = openDetail(13)
        val button = detail.findViewById<Button>(R.id.btnList)
        // Reads the My list badge on MainActivity, which stays alive under Detail; the badge is
        // null until one has been created.
        val badge = { main.findViewById<BottomNavigationView>(R.id.bottomNav).getBadge(R.id.nav_list) }
        // checkExists yields 1 while video 13 is saved and 0 once it is removed.
        val saved = { runBlocking { GlobalContext.get().get<ListDao>().checkExists(13) } }
        waitUntil("add label") { button.text.toString() == "Add to my list" }

        button.performClick()
        waitUntil("row saved") { saved() == 1 }
        assertEquals("Remove from my list", button.text.toString())
        waitUntil("badge 1") { badge()?.let { it.isVisible && it.number == 1 } == true }

        button.performClick()
        waitUntil("row removed") { saved() == 0 }
        assertEquals("Add to my list", button.text.toString())
        waitUntil("badge hidden") { badge()?.isVisible == false }
    }

    @Test
    fun playStartsThePlayerThatRewardNamesAtOnce() {
        // Every reward value gets its own app start with that setting. The map keeps the intent
        // each play fired so the player screens can be launched from it; EXO and VR both expect
        // ExoActivity.
        val intents = listOf("ORIGIN" to PlayerActivity::class, "YOUTUBE" to YoutubeActivity::class,
            "EXO" to ExoActivity::class, "VR" to ExoActivity::class).associate { (reward, player) ->
            server.settings.admob.reward = reward
            startApp()
            play(openDetail(33))
            val intent = nextStarted()
            assertEquals(reward, player.java.name, intent?.component?.className)
            reward to intent
        }

        // For the ORIGIN reward, PlayerActivity only has to stay open.
        assertFalse(launch<PlayerActivity>(intents["ORIGIN"]).get().isFinishing)

        val youtube = launch<YoutubeActivity>(intents["YOUTUBE"]).get()
        val view = youtube.findViewById<YouTubePlayerView>(R.id.player)
        waitUntil("YouTube player") { view.player != null }
        // The YouTube player is handed the video's ids as its videoId.
        assertEquals("J9kFZJSqgmR", view.player.videoId)

        val exo = launch<ExoActivity>(intents["EXO"]).get()
        val playerView = exo.findViewById<PlayerView>(R.id.playerView)
        waitUntil("ExoPlayer") { playerView.player != null }
        // The stream base URL can be changed through a system property, and ExoPlayer must get
        // that base plus the ids and .mp4.
        val stream = System.getProperty("videokids.stream.url", "http://127.0.0.1:8080/stream/")
        assertEquals("${stream}J9kFZJSqgmR.mp4", playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        // Back does not close the player: it shows the exit dialog, and the activity finishes only
        // after the positive button.
        exo.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(exo.getString(R.string.txt_message_exit_player),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertFalse(exo.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("ExoActivity finishing") { exo.isFinishing }

        // With the YOUTUBE reward but an empty player setting, YoutubeActivity must finish itself.
        server.settings.admob.reward = "YOUTUBE"
        server.settings.player = ""
        startApp()
        play(openDetail(33))
        val keyless = launch<YoutubeActivity>(nextStarted()).get()
        waitUntil("YoutubeActivity finishing") { keyless.isFinishing }
    }

    @Test
    fun loadedInterstitialHoldsThePlayerUntilDismissed() {
        // With an interstitial filled, the play icon starts nothing until the ad is dismissed, and
        // PlayerActivity starts after that.
        MobileAdsStandIn.setFill(true)
        startApp()
        val detail = openDetail(33)
        play(detail, R.id.iconPlay)
        settle()
        assertNull(nextStarted())
        assertTrue(MobileAdsStandIn.dismissInterstitial())
        assertEquals(PlayerActivity::class.java.name, started())
    }

    @Test
    fun fanTakesAudienceNetworkAndAsksNoConsent() {
        server.settings.admob.appId = "fan"
        AudienceNetworkStandIn.setFill(true)
        // Consent is marked as required, yet with the fan app id no form may appear.
        ConsentStandIn.setConsentRequired(true)
        val main = startApp()
        waitUntil("Main's settings") { ViewModelProvider(main)[MainViewModel::class.java].adData.value != null }
        val detail = openDetail(33)
        val native = detail.findViewById<NativeAdLayout>(R.id.adNativeContainer)
        waitUntil("native ad") { native.childCount > 0 }
        assertTrue(texts(native).contains("Advertiser ${server.settings.admob.native}"))
        assertTrue(detail.findViewById<LinearLayout>(R.id.adBanner).getChildAt(0) is com.facebook.ads.AdView)
        settle()
        // dismissForm returns false when no form is showing, so this confirms that no consent form
        // appeared.
        assertFalse(ConsentStandIn.dismissForm())

        // Here an Audience Network interstitial holds back the player in the same way until it is
        // dismissed.
        play(detail)
        settle()
        assertNull(nextStarted())
        assertTrue(AudienceNetworkStandIn.dismissInterstitial())
        assertEquals(PlayerActivity::class.java.name, started())
    }

    @Test
    fun otherAppIdAsksConsentOnMainAndDetail() {
        ConsentStandIn.setConsentRequired(true)
        MobileAdsStandIn.setFill(true)
        startApp()
        // With consent required, Main shows a form; once it is dismissed, no second form may
        // follow.
        waitUntil("Main's consent form") { ConsentStandIn.dismissForm() }
        settle()
        assertFalse(ConsentStandIn.dismissForm())

        // Requiring consent again makes Detail ask as well. Detail's banner then holds an AdMob
        // AdView, and the native container stays empty.
        ConsentStandIn.setConsentRequired(true)
        val detail = openDetail(33)
        waitUntil("Detail's consent form") { ConsentStandIn.dismissForm() }
        settle()
        assertFalse(ConsentStandIn.dismissForm())
        val banner = detail.findViewById<LinearLayout>(R.id.adBanner)
        waitUntil("AdMob banner") { banner.visibility == View.VISIBLE }
        assertTrue(banner.getChildAt(0) is com.google.android.gms.ads.AdView)
        assertEquals(0, detail.findViewById<NativeAdLayout>(R.id.adNativeContainer).childCount)
    }
}
