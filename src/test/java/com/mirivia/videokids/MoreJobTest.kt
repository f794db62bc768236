/*
 * Walks the More tab: the recent history with a tap into Detail, then the settings rows for
 * clearing My list and history, the store link, the about dialog and the dark theme switch. Data
 * is seeded through the DAOs from Koin's GlobalContext before the app starts, so the tab's first
 * load already contains it.
 */
package com.mirivia.videokids

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mirivia.videokids.data.database.dao.HistoryDao
import com.mirivia.videokids.data.database.dao.ListDao
import com.mirivia.videokids.data.database.entity.HistoryEntity
import com.mirivia.videokids.data.database.entity.ListEntity
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.mirivia.videokids.mvvm.detail.item.ItemDetail
import com.mirivia.videokids.mvvm.nav.more.HistoryAdapter
import com.mirivia.videokids.mvvm.nav.more.item.history.ItemHistory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MoreJobTest : AppCase() {

    @After
    fun followSystem() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun RecyclerView.row(i: Int): View {
        waitUntil("row $i") { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Clicks a settings row and then the positive button of the dialog that row opened.
     */
    private fun confirm(settings: RecyclerView, row: Int) {
        settings.row(row).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun moreTab() {
        val historyDao = GlobalContext.get().get<HistoryDao>()
        val listDao = GlobalContext.get().get<ListDao>()
        runBlocking {
            // Twelve history rows with times 1001 to 1012; the day is id % 9 + 1, which stays
            // between 1 and 9, so the single-digit date string is always valid.
            for (id in 1..12) historyDao.insert(HistoryEntity(id, "v$id", "2021-05-0${id % 9 + 1}T10:00:00Z", "c", "Video $id", time = 1000L + id))
            listDao.insert(ListEntity(5, title = "Saved"))
        }
        val main = startApp()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_more
        val more = main.supportFragmentManager.findFragmentByTag("MORE_FRAGMENT")!!.requireView()
        val history = more.findViewById<RecyclerView>(R.id.recyclerViewHistory)
        val settings = more.findViewById<RecyclerView>(R.id.recyclerViewSettings)
        // History shows only ten rows, and the settings list has eight.
        waitUntil("history and settings rows") { history.adapter!!.itemCount == 10 && settings.adapter!!.itemCount == 8 }
        // The newest by time come first, 12 down to 3, and the two oldest are left out.
        assertEquals((12 downTo 3).toList(), (history.adapter as HistoryAdapter).data.map { (it as ItemHistory).id })
        assertTrue(texts(history.row(0)).contains("Video 12"))
        assertEquals(listOf("Dark theme", "Clear my list", "Clear history", "Terms of use"), (0..3).map { texts(settings.row(it)).first() })

        history.row(0).performClick()
        val detail = nextStarted()!!
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Video 12", (detail.getSerializableExtra("DATA") as ItemDetail).title)

        // Confirming row 1 must empty my_list and show a toast.
        confirm(settings, 1)
        waitUntil("my_list emptied") { runBlocking { listDao.count().first() } == 0 }
        assertEquals("My list cleared", ShadowToast.getTextOfLatestToast())
        // Confirming row 2 must empty both the stored history and the history list shown on
        // screen.
        confirm(settings, 2)
        waitUntil("history emptied") { runBlocking { historyDao.all() }.isEmpty() && history.adapter!!.itemCount == 0 }
        assertEquals("History deleted", ShadowToast.getTextOfLatestToast())

        // Row 5 opens a view intent for the app's store page, built from its application id.
        settings.row(5).performClick()
        val link = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW to "https://play.example/store/apps/details?id=${BuildConfig.APPLICATION_ID}",
            link.action to link.dataString)

        // Row 7 shows the about dialog, whose message starts with the version.
        settings.row(7).performClick()
        val about = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(about.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Version "))

        // Turning the switch on stores the dark value in the mode preferences under the mode key
        // and sets the night mode to YES.
        settings.row(0).findViewById<View>(R.id.switchMode).performClick()
        val prefs = main.getSharedPreferences(main.getString(R.string.mode), Context.MODE_PRIVATE)
        assertEquals(main.getString(R.string.mode_dark), prefs.getString(main.getString(R.string.mode), null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
