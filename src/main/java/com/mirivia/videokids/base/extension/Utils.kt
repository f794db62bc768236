/*
 * Formats video dates and durations from ISO-8601 text, and wraps notices and LiveData observation
 * in plain functions.
 */
package com.mirivia.videokids.base.extension

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The players that the start settings' reward value can name.
 */
enum class PlayerTypes { ORIGIN, YOUTUBE, EXO }

/**
 * Groups 1 to 4 capture days, hours, minutes and whole seconds. Every part is optional, and a
 * decimal fraction of seconds is matched but not captured.
 */
private val isoDuration = Regex("""P(?:(\d+)D)?(?:T(?:(\d+)H)?(?:(\d+)M)?(?:(\d+)(?:\.\d+)?S)?)?""")

/**
 * Shows the date of an ISO-8601 time such as "2021-03-04T10:15:30Z" as "Mar 4, 2021". Only the
 * date as written is read, so the day does not shift with the device's time zone. Text that does
 * not start with a date comes back as it is, and null as "".
 */
fun String?.convertDate(): String {
    if (this == null) return ""
    val utc = TimeZone.getTimeZone("UTC")
    // A new formatter is made on each call, since SimpleDateFormat holds state and is not
    // thread-safe. Strict parsing turns "2021-02-30" into null, so that text comes back unchanged.
    val parser = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
        isLenient = false
        timeZone = utc
    }
    // ParsePosition(0) lets parsing stop after the date, so the time part is ignored instead of
    // making the parse fail.
    val date = parser.parse(this, ParsePosition(0)) ?: return this
    return SimpleDateFormat("MMM d, yyyy", Locale.US).apply { timeZone = utc }.format(date)
}

/**
 * Shows an ISO-8601 duration as a clock time: "PT4M13S" as "4:13", "PT1H2M3S" as "1:02:03".
 * Days count as 24 hours and fractions of a second are dropped. Any other text comes back as it
 * is, and null as "".
 */
fun String?.convertDuration(): String {
    if (this == null) return ""
    val match = isoDuration.matchEntire(this) ?: return this
    val parts = match.groupValues.drop(1)
    // "P" and "PT" match the pattern with every group empty, so they come back as they are rather
    // than as "0:00".
    if (parts.all { it.isEmpty() }) return this
    // Empty groups become 0, and so does a number too long for a Long.
    val (days, hours, minutes, seconds) = parts.map { it.toLongOrNull() ?: 0L }
    // For "P1DT2H3M4S", ((1*24+2)*60+3)*60+4 = 93784 seconds, which gives h=26, m=3, s=4 and
    // "26:03:04".
    val totalSeconds = ((days * 24 + hours) * 60 + minutes) * 60 + seconds
    val h = totalSeconds / 3600
    val m = totalSeconds % 3600 / 60
    val s = totalSeconds % 60
    return if (h > 0) {
        String.format(Locale.US, "%d:%02d:%02d", h, m, s)
    } else {
        String.format(Locale.US, "%d:%02d", m, s)
    }
}

/**
 * Shows a short notice that needs no view.
 */
fun notify(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The same as owner.observe(observable, observer), for callers outside the owner. It lives in
 * this file because the JVM would not tell it apart from the extension.
 */
fun <T : Any> observe(owner: LifecycleOwner, observable: LiveData<out T?>, observer: (T) -> Unit) {
    owner.observe(observable, observer)
}

/**
 * The same as view.alert(message); kept apart from the extension for the same reason.
 */
fun alert(view: View, message: String) {
    view.alert(message)
}
