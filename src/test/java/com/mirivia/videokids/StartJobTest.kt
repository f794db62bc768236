/*
 * Robolectric tests of the splash start-up, each launching SplashActivity against the test server
 * and checking what it starts, shows and stores. Server settings are changed before a launch, so
 * that launch's start answer carries them. Results are read through Koin's global container, with
 * runBlocking to wait on the DAOs, and through Robolectric's shadows of dialogs and toasts. Each
 * asynchronous outcome is awaited with waitUntil on a condition.
 */
package com.mirivia.videokids

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.mirivia.videokids.data.database.dao.AdmobDao
import com.mirivia.videokids.data.database.dao.PlayerDao
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class StartJobTest : AppCase() {

    /**
     * Waits for the latest dialog that is showing and is not `than`, so a second call that is
     * passed the first dialog skips it even while it is still showing. The cast assumes the splash
     * shows an AlertDialog.
     */
    private fun newDialog(than: Dialog? = null): AlertDialog {
        var dialog: Dialog? = null
        waitUntil("dialog shown") { ShadowDialog.getLatestDialog()?.takeIf { it !== than && it.isShowing }.also { dialog = it } != null }
        return dialog as AlertDialog
    }

    @Test
    fun splashStoresSettingsAndOpensMain() {
        launch<SplashActivity>()
        var started: Intent? = null
        waitUntil("MainActivity started") { nextStarted()?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        val koin = GlobalContext.get()
        assertEquals("demo-player-key", runBlocking { koin.get<PlayerDao>().get() }!!.key)
        val ads = runBlocking { koin.get<AdmobDao>().get() }!!
        val sent = server.settings.admob
        // All six ids are compared as one list, so a failure shows every field at once. The
        // server's `native` is stored as the DAO's nativeAd.
        assertEquals(
            listOf(sent.appId, sent.banner, sent.interstitial, sent.native, sent.reward, sent.open),
            listOf(ads.appId, ads.banner, ads.interstitial, ads.nativeAd, ads.reward, ads.open)
        )
    }

    @Test
    fun newAppDialogInstallsOrExits() {
        // isNew together with another package name leads to the install dialog, and the store link
        // then names that package.
        server.settings.isNew = true
        server.settings.packageName = "com.mirivia.videokids.next"
        val first = launch<SplashActivity>().get()
        val install = newDialog()
        assertFalse(shadowOf(install).isCancelable)
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var view: Intent? = null
        waitUntil("store page opened") { nextStarted()?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals(app.getString(R.string.url_ps, "com.mirivia.videokids.next"), view!!.dataString)
        // Choosing install opens the store but leaves this splash open. The exit path is checked
        // on a second launch.
        assertFalse(first.isFinishing)

        val second = launch<SplashActivity>().get()
        // Passing the first dialog makes newDialog wait for the second launch's own dialog rather
        // than the one still recorded as latest.
        newDialog(install).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("splash finished") { second.isFinishing }
        assertNull(nextStarted())
    }

    @Test
    fun splashRecreatedWhileLoadingAsksOnceAndOpensMain() {
        // Recreating while start is loading must not send a second start request. The count of 1
        // after settle checks this.
        launch<SplashActivity>().recreate()
        var started: Intent? = null
        waitUntil("MainActivity started") { nextStarted()?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        settle()
        assertEquals(1, server.requestCount)
    }

    @Test
    fun refusedOrEmptyStartShowsNoticeAndFinishes() {
        // First case: start answers success but with no data entry.
        server.emptyAnswers += "start"
        val empty = launch<SplashActivity>().get()
        waitUntil("splash finished") { empty.isFinishing }
        // Second case: with no keys, every request is refused. Only the latest toast is checked,
        // so the notice asserted below comes from this launch.
        server.catalogue.keys.clear()
        val splash = launch<SplashActivity>().get()
        waitUntil("splash finished") { splash.isFinishing }
        assertEquals(app.getString(R.string.txt_some_errors), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted())
        // Neither launch stored player settings.
        assertNull(runBlocking { GlobalContext.get().get<PlayerDao>().get() })
    }
}
