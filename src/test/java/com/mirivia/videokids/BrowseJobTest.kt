/*
 * Drives the browsing screens from a real app start against the test server: Home, Category,
 * Channel detail, Feed, Search and My list. Each test reaches a screen's RecyclerView and reads
 * its rows from the adapter's data instead of the laid-out children. It then taps a row and checks
 * the intent that tap fired, using the helper extensions at the top. Server switches such as
 * emptyAnswers, the catalogue and the ad settings are set before startApp, so the app reads them
 * on its first requests. The ListDao is reached through Koin's GlobalContext to seed saved videos.
 */
package com.mirivia.videokids

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.AudienceNetworkStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirivia.videokids.base.platform.BaseRecyclerViewAdapter
import com.mirivia.videokids.data.database.dao.ListDao
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.mvvm.admob.item.ItemLargeNative
import com.mirivia.videokids.mvvm.admob.item.ItemSmallNative
import com.mirivia.videokids.mvvm.channel.detail.ChannelDetailActivity
import com.mirivia.videokids.mvvm.channel.detail.item.ItemChannelDetail
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.detail.suggest.item.ItemMedium
import com.mirivia.videokids.mvvm.fan.item.FanNativeLarge
import com.mirivia.videokids.mvvm.fan.item.FanNativeSmall
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel
import com.mirivia.videokids.mvvm.nav.feeds.item.large.ItemLarge
import com.mirivia.videokids.mvvm.nav.home.item.head.ItemHead
import com.mirivia.videokids.mvvm.nav.home.item.latest.ItemLatest
import com.mirivia.videokids.mvvm.nav.home.item.most.ItemMost
import com.mirivia.videokids.mvvm.search.SearchActivity
import com.mirivia.videokids.mvvm.search.SearchViewModel
import com.mirivia.videokids.mvvm.search.item.ItemSearch
import com.mirivia.videokids.stubs.api.Video
import com.smarteist.autoimageslider.SliderView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Jobs 3-7 and 10: Home, Category, Channel detail, Feed, Search and My list, each from the app's start. */
class BrowseJobTest : AppCase() {
    /**
     * Catalogue ids in the order the Feed lists them, newest first; Home's latest row shows the
     * first ten of them.
     */
    private val newest = listOf(17, 23, 36, 27, 11, 34, 6, 26, 9, 14, 33, 15, 10, 4, 5, 18, 35, 16, 1, 30, 12, 29,
        3, 24, 19, 28, 22, 8, 20, 32, 13, 2, 21, 7, 25, 31)

    /**
     * Selecting the menu item switches the tab; the fragment is then found by its tag, and
     * requireView throws if that tab has no view yet.
     */
    private fun MainActivity.tab(id: Int, tag: String): View {
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        return supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /**
     * The first Category channel, used to open Channel detail; its ids value is also the channelId
     * given to the extra videos in the paging test.
     */
    private val sunny = ItemMoreChannel(1, "UCpTyGJMuHbEL31IeL2HPcHy", "Sunny Sing-Along", "", "")

    private fun View.list(): RecyclerView = findViewById(R.id.recyclerView)
    /** The tab's list; More's is its settings list. */
    private fun View.tabList(): RecyclerView = findViewById(R.id.recyclerViewSettings) ?: list()
    private fun Activity.list(): RecyclerView = findViewById(R.id.recyclerView)
    /**
     * Reads the adapter's backing data, so rows that are scrolled off screen count too; the cast
     * fails for any adapter not built on BaseRecyclerViewAdapter.
     */
    private fun RecyclerView.rows() = (adapter as BaseRecyclerViewAdapter).data
    /**
     * Gives the texts of row i only if a view holder is bound, else an empty value, so a contains
     * check on an unbound row simply fails.
     */
    private fun RecyclerView.shown(i: Int) = findViewHolderForAdapterPosition(i)?.let { texts(it.itemView) }.orEmpty()

    /**
     * RecyclerView creates view holders only during layout, so this waits for position i to be
     * bound before returning its item view.
     */
    private fun RecyclerView.row(i: Int): View {
        waitUntil("row $i laid out") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Destroys and recreates the tab's view while the fragment stays, as a back-stack return does. */
    private fun MainActivity.recreateView(tag: String): View {
        val fragment = supportFragmentManager.findFragmentByTag(tag)!!
        // commitNow on both steps runs the detach and the attach at once, so requireView below
        // returns the new view built on attach.
        supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Used after each tap: takes the next started intent, requires it to target DetailActivity,
     * and returns the id of the ItemDetail sent under DATA.
     */
    private fun detailStarted(): Int {
        val intent = nextStarted()!!
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        return (intent.getSerializableExtra("DATA") as ItemDetail).id
    }

    @Test
    fun homeShowsTurningBannersLatestAndMostAndTapsOpenDetail() {
        val home = startApp().tab(R.id.nav_home, "HOME_FRAGMENT")
        val slider = home.findViewById<SliderView>(R.id.slideBanner)
        val list = home.list()
        // Home settles at three rows (latest, an ad, most), and the slider has one banner view
        // attached.
        waitUntil("home rows") { list.rows().size == 3 && slider.childCount == 1 }
        val (latest, ad, most) = list.rows()
        assertEquals(newest.take(10), (latest as ItemHead).list.map { (it as ItemLatest).id })
        assertTrue(ad is ItemSmallNative)
        // The most row keeps the server's order; Detail gets these same ten ids as its suggestions
        // for video 13.
        assertEquals(listOf(16, 24, 17, 12, 2, 21, 26, 13, 19, 32), (most as ItemHead).list.map { (it as ItemMost).id })

        // The first reading is taken at once; each later reading follows an idleFor that moves the
        // main looper's clock on by four seconds. The five readings therefore pin down both the
        // interval and the order of the slider's turns.
        val turns = (0..4).map {
            if (it > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            texts(slider).single()
        }
        assertEquals(listOf("Wheels on the Bus Sing-Along", "Dinosaur Stomp Song", "Paper Boat Craft",
            "Meet the Baby Penguins", "Paper Boat Craft"), turns)
        // The banner is clicked after the turns above, and the intent carries id 24.
        slider.getChildAt(0).performClick()
        assertEquals(24, detailStarted())

        // Row 0 of the outer list holds its own RecyclerView; the second item of that inner list
        // is tapped.
        val latestRow = list.row(0).list()
        latestRow.row(1).performClick()
        assertTrue(latestRow.shown(1).contains("Hello Song for Circle Time"))
        assertEquals(23, detailStarted())
        // Row 2 is the most row, and its first item opens 16, the first id of the most list.
        list.row(2).list().row(0).performClick()
        assertEquals(16, detailStarted())
    }

    @Test
    fun categoryListsChannelsAndTapOpensChannelDetail() {
        val list = startApp().tab(R.id.nav_category, "CATEGORY_FRAGMENT").list()
        waitUntil("channels") { list.rows().size == 3 }
        assertEquals(listOf("Sunny Sing-Along", "Tiny Builders", "Animal Pals"),
            list.rows().map { (it as ItemMoreChannel).title })
        // Tapping the second channel passes its ItemMoreChannel under ITEM, and the ids value is
        // checked to tell it apart from the others.
        list.row(1).performClick()
        val intent = nextStarted()!!
        assertEquals(ChannelDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("UCGcFRl1SPnXNYvMIHa_2o76", (intent.getSerializableExtra("ITEM") as ItemMoreChannel).ids)
    }

    @Test
    fun tabsShowTheirRowsOnceWhenTheirViewIsRecreated() {
        // Records each tab's row count and then recreates every tab's view. The counts must match,
        // so a returning view may not append the same data a second time.
        val main = startApp()
        val tabs = listOf(R.id.nav_home to "HOME_FRAGMENT", R.id.nav_category to "CATEGORY_FRAGMENT",
            R.id.nav_feed to "FEED_FRAGMENT", R.id.nav_list to "MYLIST_FRAGMENT", R.id.nav_more to "MORE_FRAGMENT")
        // One saved video gives My list rows, which the nonempty wait below needs.
        runBlocking { GlobalContext.get().get<ListDao>().insert(ListEntity(1, title = "Video 1", time = 1)) }
        val counts = tabs.map { (id, tag) ->
            val list = main.tab(id, tag).tabList()
            waitUntil("$tag rows") { list.rows().isNotEmpty() }
            // The count is taken after settle so that rows still arriving, such as ad rows, are
            // included.
            settle()
            tag to list.rows().size
        }
        val again = counts.map { (tag, _) ->
            val list = main.recreateView(tag).tabList()
            settle()
            tag to list.rows().size
        }
        assertEquals(counts, again)
    }

    @Test
    fun answersWithNoEntryLeaveTheListsEmpty() {
        // Makes the server send channel, feeds and search answers with no entries.
        server.emptyAnswers += listOf("channel", "feeds", "search")
        val main = startApp()
        for ((id, tag) in listOf(R.id.nav_category to "CATEGORY_FRAGMENT", R.id.nav_feed to "FEED_FRAGMENT")) {
            val tab = main.tab(id, tag)
            // Progress turning GONE marks the end of loading; only after that does a row count of
            // zero show an empty result.
            waitUntil("$tag loading ended") { tab.findViewById<View>(R.id.progress).visibility == View.GONE }
            assertEquals(0, tab.list().rows().size)
        }
        val pages = launch<ChannelDetailActivity>(ChannelDetailActivity.createIntent(app, sunny)).get()
        waitUntil("channel loading ended") { pages.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertEquals(0, pages.list().rows().size)
        val search = launch<SearchActivity>().get()
        search.findViewById<SearchView>(R.id.searchView).setQuery("Nursery Rhyme", true)
        settle()
        assertEquals(0, search.list().rows().size)
    }

    @Test
    fun offlineTabEndsItsLoadingAndShowsNoRows() {
        val main = startApp()
        // The active network is cleared after start, so the Category tab's first load happens
        // offline and must still hide its progress with no rows.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val category = main.tab(R.id.nav_category, "CATEGORY_FRAGMENT")
        val progress = category.findViewById<View>(R.id.progress)
        waitUntil("loading ended") { progress.visibility == View.GONE }
        assertEquals(0, category.list().rows().size)
    }

    @Test
    fun channelDetailPagesWhileScrollingAndTapOpensDetail() {
        val list = launch<ChannelDetailActivity>(ChannelDetailActivity.createIntent(app, sunny)).get().list()
        val ids = { list.rows().map { (it as ItemChannelDetail).id } }
        // The first page holds 20 videos; the second holds the remaining three, for 23 in all.
        waitUntil("first page") { list.rows().size == 20 }
        assertEquals(listOf(17, 23, 11, 6, 9), ids().take(5))
        // Waiting for row 0 makes sure the first layout is done, so scrollBy has laid-out rows to
        // move.
        list.row(0)
        list.scrollBy(0, 100_000)
        waitUntil("second page") { list.rows().size == 23 }
        assertEquals(listOf(2, 21, 7), ids().drop(20))
        // Scrolling to the end again binds position 22 so it can be clicked.
        list.scrollBy(0, 100_000)
        list.row(22).performClick()
        assertEquals(7, detailStarted())
    }

    @Test
    fun channelDetailAsksForTheNextPageOnlyAfterTheLastOneArrived() {
        (server.catalogue.videos as MutableList<Video>) += (101..120).map {
            Video(it, "v$it", sunny.ids, "2020-01-01T00:00:00Z", "Video $it", "", null, null, 0, false)
        }
        val list = launch<ChannelDetailActivity>(ChannelDetailActivity.createIntent(app, sunny)).get().list()
        waitUntil("first page") { list.rows().size == 20 }
        list.row(0)
        list.scrollBy(0, 100_000)
        // Scrolling up and back down at the bottom fires more scroll events while the second page
        // is loading. Only one request may go out, so exactly 40 rows must remain after settle.
        list.scrollBy(0, -10)
        list.scrollBy(0, 10)
        waitUntil("second page") { list.rows().size >= 40 }
        settle()
        assertEquals(40, list.rows().size)
        list.scrollBy(0, 100_000)
        waitUntil("third page") { list.rows().size == 43 }
        // The third page brings the last three rows; dropping the first 23 leaves the added
        // videos, 101 to 120, in order.
        assertEquals((101..120).toList(), list.rows().map { (it as ItemChannelDetail).id }.drop(23))
    }

    @Test
    fun feedListsVideosNewestFirstWithAdRowsAndTapOpensDetail() {
        val list = startApp().tab(R.id.nav_feed, "FEED_FRAGMENT").list()
        // 40 rows: the 36 videos plus four ad rows at 0, 10, 20 and 30.
        waitUntil("feed rows") { list.rows().size == 40 }
        assertEquals(newest, list.rows().filterIsInstance<ItemLarge>().map { it.id })
        assertEquals(listOf(0, 10, 20, 30), list.rows().indices.filter { list.rows()[it] is ItemLargeNative })
        // Row 1 is the first video after the leading ad row, so its tap opens the newest id, 17.
        list.row(1).performClick()
        assertTrue(list.shown(1).contains("Days of the Week Song"))
        assertEquals(17, detailStarted())
    }

    @Test
    fun audienceNetworkSettingsFillTheHomeAndFeedAdRows() {
        // An ad appId of fan in the settings must switch the Home and Feed ad rows to Audience
        // Network natives. The advertiser text shown comes from the native value in those same
        // settings.
        server.settings.admob.appId = "fan"
        AudienceNetworkStandIn.setFill(true)
        val main = startApp()
        val ad = "Advertiser ${server.settings.admob.native}"
        val home = main.tab(R.id.nav_home, "HOME_FRAGMENT").list()
        waitUntil("home ad row") { home.rows().size == 3 && home.shown(1).contains(ad) }
        assertTrue(home.rows()[1] is FanNativeSmall)
        val feed = main.tab(R.id.nav_feed, "FEED_FRAGMENT").list()
        waitUntil("feed ad row") { feed.rows().size == 40 && feed.shown(0).contains(ad) }
        assertTrue(feed.rows()[0] is FanNativeLarge)
    }

    @Test
    fun searchShowsMatchesWithAnAdRowThenTheEmptyViewAndTapOpensDetail() {
        startApp()
        val search = launch<SearchActivity>().get()
        val query = search.findViewById<SearchView>(R.id.searchView)
        val list = search.list()
        val empty = search.findViewById<View>(R.id.viewEmpty)
        val viewModel = ViewModelProvider(search)[SearchViewModel::class.java]
        // The query is sent only once the ad settings are present, since the six expected rows
        // include the ad row.
        waitUntil("ad settings") { viewModel.adsData.value != null }
        query.setQuery("Nursery Rhyme", true)
        // Six rows: five matching videos plus a small native ad at position 3.
        waitUntil("results") { list.rows().size == 6 }
        assertEquals(View.GONE, empty.visibility)
        assertEquals(listOf(1, 4, 9, 12, 20), list.rows().filterIsInstance<ItemSearch>().map { it.id })
        assertTrue(list.rows()[3] is ItemSmallNative)
        list.row(0).performClick()
        assertTrue(list.shown(0).contains("Wheels on the Bus Sing-Along"))
        assertEquals(1, detailStarted())
        // A query that matches nothing must clear the rows and show the empty view.
        query.setQuery("spaceship", true)
        waitUntil("empty view") { empty.visibility == View.VISIBLE }
        assertEquals(0, list.rows().size)
    }

    @Test
    fun myListShowsTheNewest25SavedWithAdRowsOrTheEmptyView() {
        val view = startApp().tab(R.id.nav_list, "MYLIST_FRAGMENT")
        val empty = view.findViewById<View>(R.id.groupEmpty)
        val list = view.list()
        waitUntil("empty view") { empty.visibility == View.VISIBLE }
        val dao = GlobalContext.get().get<ListDao>()
        // Each saved video's time equals its id, so the newest 25 are 26 down to 2, and video 1
        // falls outside the list.
        runBlocking { (1..26).forEach { dao.insert(ListEntity(it, title = "Video $it", time = it.toLong())) } }
        val newest25 = (26 downTo 2).toList()
        waitUntil("saved rows") { list.rows().filterIsInstance<ItemMedium>().map { it.id } == newest25 }
        assertEquals(View.GONE, empty.visibility)
        // Ad rows at positions 0 and 15 bring the list to 27 rows.
        assertEquals(listOf(0, 15), list.rows().indices.filter { list.rows()[it] is ItemSmallNative })
        // Row 1 is the first saved video after the leading ad, the newest one, 26.
        list.row(1).performClick()
        assertTrue(list.shown(1).contains("Video 26"))
        assertEquals(26, detailStarted())
    }
}
