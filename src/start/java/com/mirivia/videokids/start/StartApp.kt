/*
 * Drives one run of the app end to end under Robolectric. It starts CatalogueServer, points the
 * app at it through the videokids.api.url system property, launches SplashActivity, catches the
 * intent it fires and launches MainActivity with it. idleUntil then pumps the main looper until
 * the Home tab has list rows and, if they load in time, their pictures. dump prints the visible
 * text tree, png writes the screen, and the server is shut down even when a step fails.
 */
package com.mirivia.videokids.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.main.MainActivity
import com.mirivia.videokids.mvvm.splash.SplashActivity
import com.mirivia.videokids.stubs.api.CatalogueServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: runs the app in Robolectric against the catalogue API replacement, from the
 * launcher (SplashActivity) to MainActivity's filled Home tab, prints the screen and writes a PNG of it.
 * Not a test: surefire's default includes do not pick it up; run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = CatalogueServer()
        server.start()
        System.setProperty("videokids.api.url", server.url)
        println("Catalogue API replacement at ${server.url} (videokids.api.url)")
        println("  (it also runs on its own: CatalogueServer.main(PORT), see README.md)")
        try {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            println("Started ${RuntimeEnvironment.getApplication().javaClass.name}, SplashActivity")
            var next: Intent? = null
            idleUntil("the splash starting MainActivity") {
                // nextStartedActivity removes the intent from Robolectric's queue, so it is stored
                // in next as soon as it is seen.
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null
            }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            val home = main.requireViewById<ViewGroup>(R.id.container)
            idleUntil("the Home tab's rows") { rows(home).any { it.childCount > 0 } }
            // This wait is not required: after 5 seconds it returns quietly and the run goes on
            // with whatever pictures have loaded. With no pictures at all, all() on the empty list
            // is true at once.
            idleUntil("the rows' pictures", 5_000, false) { pictures(main.window.decorView).all { it } }

            println("Activity: ${main.javaClass.name}")
            println("Title: ${main.supportActionBar?.title}")
            dump(main.window.decorView, "")
            println("PNG: ${png(main, File("target/start/main.png")).path}")
        } finally {
            server.shutdown()
        }
    }

    /**
     * done is checked before each idle, so a condition that is already true costs no looper pass.
     * Past the deadline the method throws IllegalStateException when required is true, and
     * otherwise just returns.
     */
    private fun idleUntil(what: String, ms: Long = 15_000, required: Boolean = true, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) {
                check(!required) { "timed out waiting for $what" }
                return
            }
            // Sleeping between passes gives background threads, such as the calls to the server,
            // time to post their results.
            Thread.sleep(20)
        }
    }

    private fun visible(view: View): Boolean = view.visibility == View.VISIBLE

    private fun rows(view: View): List<RecyclerView> = when {
        !visible(view) -> emptyList()
        // A RecyclerView is returned without looking inside it, so lists nested in rows are found
        // only when dump calls rows on each row.
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** For each visible picture in a list row: whether it has been loaded. */
    private fun pictures(view: View, inRow: Boolean = false): List<Boolean> = when {
        !visible(view) -> emptyList()
        // An ImageView counts only once some ancestor is a RecyclerView; the inRow flag carries
        // that fact down the tree.
        view is ImageView -> if (inRow) listOf(view.drawable != null) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap {
            pictures(view.getChildAt(it), inRow || view is RecyclerView)
        }
        else -> emptyList()
    }

    /** The texts of the visible TextViews below [view], leaving out nested lists. */
    private fun texts(view: View): List<String> = when {
        !visible(view) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup && view !is RecyclerView -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Texts outside lists one a line; a list as its rows, one a line, each row's texts joined. */
    private fun dump(view: View, indent: String) {
        if (!visible(view)) return
        when (view) {
            is RecyclerView -> {
                // itemCount counts every row the adapter holds, while the loop below sees only the
                // rows laid out as children.
                println("${indent}list (${view.adapter?.itemCount ?: 0} rows):")
                for (i in 0 until view.childCount) {
                    val row = view.getChildAt(i)
                    println("$indent  - ${texts(row).joinToString(" | ").ifEmpty { "(no text)" }}")
                    rows(row).forEach { dump(it, "$indent    ") }
                }
            }
            is TextView -> if (view.text.isNotBlank()) println("$indent${view.javaClass.simpleName}: ${view.text}")
            is ViewGroup -> (0 until view.childCount).forEach { dump(view.getChildAt(it), indent) }
        }
    }

    private fun png(activity: Activity, file: File): File {
        val decor = activity.window.decorView
        // The decor view is sized by the configured w360dp-h640dp-xhdpi screen, which is 720x1280
        // pixels at xhdpi's factor of 2. createBitmap needs both sizes above zero, so the activity
        // must already be laid out.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absoluteFile
    }
}
