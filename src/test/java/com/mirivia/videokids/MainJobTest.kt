/*
 * Covers MainActivity's tab switching and search, the Play Core in-app update flow, and the exit
 * sheet shown on back. StoreFactoryShadow replaces AppUpdateManagerFactory.create so the app gets
 * a FakeStore. A test can hand in its own store through next, which is used for one create only;
 * every other create gets a new store. FakeStore counts calls to startUpdateFlowForResult, so a
 * test can tell how many times the app launched the flow.
 */
package com.mirivia.videokids

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.MobileAdsStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.mirivia.videokids.mvvm.exit.ExitFragment
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.search.SearchActivity
import com.mirivia.videokids.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * instrumentedPackages lets Robolectric apply the shadow to the Play Core factory class, which
 * lies outside the packages it instruments by default.
 */
@Config(shadows = [MainJobTest.StoreFactoryShadow::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class MainJobTest : AppCase() {

    /** The store as Play Core's own fake, counting the update flows the app starts. */
    class FakeStore(context: Context) : FakeAppUpdateManager(context) {
        var flows = 0
        override fun startUpdateFlowForResult(info: AppUpdateInfo, type: Int, activity: Activity, code: Int): Boolean {
            flows++
            return super.startUpdateFlowForResult(info, type, activity, code)
        }
    }

    @Implements(AppUpdateManagerFactory::class)
    class StoreFactoryShadow {
        companion object {
            var next: FakeStore? = null

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = next?.also { next = null } ?: FakeStore(context)
        }
    }

    /**
     * single fails unless exactly one fragment is visible, so it also checks that the previous tab
     * was hidden.
     */
    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.fragments.single { it.isVisible }

    private fun back(main: MainActivity): ExitFragment {
        main.onBackPressed()
        var sheet: ExitFragment? = null
        // The exit sheet is found by its tag and captured once its dialog is showing.
        waitUntil("exit sheet") {
            sheet = main.supportFragmentManager.findFragmentByTag("EXIT_FRAGMENT") as ExitFragment?
            sheet?.dialog?.isShowing == true
        }
        return sheet!!
    }

    @Test
    fun tabsShowTheirFragmentAndTitleAndSearchOpens() {
        val main = startApp()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        val tabs = listOf(
            Triple(R.id.nav_home, "HOME_FRAGMENT", "Video Kids"),
            Triple(R.id.nav_category, "CATEGORY_FRAGMENT", "Category"),
            Triple(R.id.nav_feed, "FEED_FRAGMENT", "Feed"),
            Triple(R.id.nav_list, "MYLIST_FRAGMENT", "My list"),
            Triple(R.id.nav_more, "MORE_FRAGMENT", "More")
        )
        val home = shown(main)
        assertEquals("HOME_FRAGMENT", home.tag)
        // Visits every tab after Home, selects More a second time, then returns to Home.
        // Reselecting More must keep it shown, and Home must come back as the same fragment
        // instance.
        for ((id, tag, title) in tabs.drop(1) + tabs.last() + tabs.first()) {
            nav.findViewById<View>(id).performClick()
            waitUntil("$tag shown") { shown(main).tag == tag }
            assertEquals(title, main.supportActionBar!!.title)
            assertEquals(id, nav.selectedItemId)
        }
        assertSame(home, shown(main))

        main.window.decorView.findViewById<View>(R.id.menu_search).performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun availableUpdateStartsFlowAndResumesWhileInProgress() {
        // Offers version code 2 as an available update.
        val store = FakeStore(app).apply { setUpdateAvailable(2) }
        StoreFactoryShadow.next = store
        launch<SplashActivity>()
        var intent: Intent? = null
        // Splash fires the intent for Main, and Main is launched from that captured intent.
        waitUntil("MainActivity started") { nextStarted()?.also { intent = it } != null }
        val main = launch<MainActivity>(intent)
        waitUntil("immediate flow") { store.isImmediateFlowVisible }
        settle()
        // The immediate flow was started exactly once.
        assertEquals(1, store.flows)

        // Once the user accepts, the update is in progress, and resuming Main must start the flow
        // a second time.
        store.userAcceptsUpdate()
        main.pause().resume()
        waitUntil("flow resumed") { store.flows == 2 }
    }

    @Test
    fun backShowsExitSheetWhoseButtonFinishesMain() {
        MobileAdsStandIn.setFill(true)
        val main = startApp()
        val sheet = back(main)
        // With an ad filled, the sheet shows its native template, and Main keeps running until the
        // exit button is pressed.
        waitUntil("native ad") { sheet.binding!!.template.visibility == View.VISIBLE }
        assertFalse(main.isFinishing)
        sheet.binding!!.btnExit.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun exitSheetFinishesAtOnceWithoutAdSettingsOrAd() {
        // With an empty app id, and then with no ad filled, back must finish Main at once instead
        // of waiting in the sheet.
        val appId = server.settings.admob.appId
        server.settings.admob.appId = ""
        val bare = startApp()
        back(bare)
        waitUntil("no ad settings: finished") { bare.isFinishing }

        server.settings.admob.appId = appId
        val unfilled = startApp()
        back(unfilled)
        waitUntil("no ad: finished") { unfilled.isFinishing }
    }
}
