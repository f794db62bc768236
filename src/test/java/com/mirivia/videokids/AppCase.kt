/*
 * Base class for Robolectric tests that boot the real application against a local CatalogueServer.
 * Each test gets a fresh server, whose URL goes into videokids.api.url before the app starts, and
 * main-thread crashes are collected while the test runs. Afterwards Koin is stopped, the server is
 * shut down, the ad and consent fill flags are reset, and the first collected crash is rethrown.
 * waitUntil, settle and startApp pump the main looper to move the app forward.
 */
package com.mirivia.videokids

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.ads.AudienceNetworkStandIn
import com.google.android.gms.ads.MobileAdsStandIn
import com.google.android.ump.ConsentStandIn
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.splash.SplashActivity
import com.mirivia.videokids.stubs.api.CatalogueServer
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as its manifest starts it (VideoKidsApplication, Koin, Room, Retrofit), pointed by the
 * base-URL setting at the catalogue API replacement on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppCase {
    val server = CatalogueServer()
    val app: VideoKidsApplication get() = ApplicationProvider.getApplicationContext()
    /** What the main thread threw outside the test's own calls, such as a crashed coroutine: it fails the test. */
    private val crashes = mutableListOf<Throwable>()
    /**
     * This is read when the test instance is built, before startServer replaces it, so stopApp can
     * put the previous handler back.
     */
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    @Before
    fun startServer() {
        server.start()
        System.setProperty("videokids.api.url", server.url)
        // Only this thread's handler is replaced. Exceptions thrown inside the test's own calls
        // reach JUnit directly and never land here.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun stopApp() {
        // Koin will not start again while it is still started, so stopping it lets the next test's
        // application start its own.
        stopKoin()
        server.shutdown()
        MobileAdsStandIn.setFill(false)
        AudienceNetworkStandIn.setFill(false)
        ConsentStandIn.setConsentRequired(false)
        Thread.currentThread().uncaughtExceptionHandler = handler
        // The crash is thrown last, after all cleanup, so it fails the test without leaving state
        // behind for the next one.
        crashes.firstOrNull()?.let { throw it }
    }

    /** Runs the main looper, letting background work finish, until [done] holds. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // The looper is idled before done is checked, so work already queued runs before the
            // first look at done.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Lets queued work settle for a moment, for checks that something did not happen. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        // This always runs for the full time, since it has no condition to end on.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    inline fun <reified A : Activity> launch(intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(A::class.java, intent).setup()

    /** Starts the app from its launcher (SplashActivity) and opens the MainActivity that it starts. */
    fun startApp(): MainActivity {
        launch<SplashActivity>()
        var intent: Intent? = null
        waitUntil("MainActivity started") { nextStarted()?.also { intent = it } != null }
        return launch<MainActivity>(intent).get()
    }

    /** The next activity intent the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The texts of the visible TextViews below [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
