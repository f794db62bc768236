/*
 * Checks AppUtils' helpers by their observed results: string building, integer arithmetic,
 * logging, map updates, ref holders, platform wrappers and Koin registration. The suppression lets
 * the file call Kotlin internal members, such as createFailure, that are otherwise hidden. Running
 * as an AppCase gives the tests a real application context for the RecyclerView check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mirivia.videokids

import android.os.Parcel
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.text.AppUtils
import com.google.android.play.core.internal.ag
import com.mirivia.videokids.mvvm.nav.more.MoreAdapter
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.dsl.isViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.dsl.module
import org.robolectric.shadows.ShadowLog

class AppUtilsTest : AppCase() {

    @Test
    fun stringsAndNumbersAsDocumented() {
        assertEquals("w=3,h=4", AppUtils.appendMixedWithCapacity(16, "w=", 3, ",h=", 4).toString())
        assertEquals("w=3,h=4", AppUtils.formatMixedWithCapacity(1, "w=", 3, ",h=", 4))
        assertThrows(NegativeArraySizeException::class.java) { AppUtils.newBuilderWithCapacity(-1, "") }
        // 3007 is 97, the hash code of "a", times the factor 31.
        assertEquals(3007, AppUtils.hashTimesFactor("a", 0, 31))
        // Int.MAX_VALUE + 1 wraps around to Int.MIN_VALUE; the sum has no overflow check.
        assertEquals(Int.MIN_VALUE, AppUtils.sumFourInts(Int.MAX_VALUE, 1, 0, 0))
        assertEquals(10f, AppUtils.interpolateLinear(5f, 2f, 3f, 1f))
        assertEquals(11, AppUtils.scaleSumInts(7, 3, 2, 1))
        assertThrows(ArithmeticException::class.java) { AppUtils.scaleSumInts(7, 3, 0, 1) }
        // 6 is the length of "null", which is 4, plus 2, so a null string counts as that text.
        assertEquals(6, AppUtils.lengthPlusInt(null, 2))
        assertEquals("xnull", AppUtils.concatStringObject("x", null))
        assertEquals("String@String!", AppUtils.appendSimpleNames(String::class.java, StringBuilder(), "@", "!"))
        // An anonymous class has an empty simple name, so only the two separators are left.
        assertEquals("@!", AppUtils.appendSimpleNames(object {}.javaClass, StringBuilder(), "@", "!"))
        // The hex output is the unsigned two's-complement form, so -1 gives eight f digits.
        assertEquals("ffffffff", AppUtils.appendHexInt(-1, StringBuilder()))
        assertEquals("0xff", AppUtils.appendHexInt(255, StringBuilder("0x")))
        val sb = StringBuilder("n=")
        val snapshot = AppUtils.appendIntStringGet(sb, 1, ";")
        sb.append("more")
        // The returned string is fixed when the call returns, and later appends to the same
        // builder do not reach it.
        assertEquals("n=1;", snapshot)
        assertEquals('B', AppUtils.mapCharAt("abc", 1) { it.uppercaseChar() })
        // Index 3 is past the end of "abc", and the exception comes before the block can run.
        assertThrows(IndexOutOfBoundsException::class.java) { AppUtils.mapCharAt("abc", 3) { error("block ran") } }
        assertThrows(UnsupportedOperationException::class.java) { AppUtils.throwNoImpl() }

        ShadowLog.clear()
        AppUtils.logWarningWithInt(8, "failed: ", 3, "T4")
        AppUtils.logWarningExoPlayer(8, "failed: ", 4, "T4")
        assertEquals(listOf("failed: 3", "failed: 4"), ShadowLog.getLogsForTag("T4").map { it.msg })
        // Makes Log.isLoggable true for PlayCore at DEBUG, so the formatted message reaches
        // ShadowLog.
        ShadowLog.setLoggable("PlayCore", Log.DEBUG)
        val task = AppUtils.createTaskWithArgs(ag("T4"), "w=%d,h=%d", arrayOf(3, 4))
        assertTrue(ShadowLog.getLogsForTag("PlayCore").last().msg.endsWith("w=3,h=4"))
        assertFalse(task.c().isComplete)

        val rv = RecyclerView(app).apply { adapter = MoreAdapter(); layoutManager = LinearLayoutManager(app) }
        assertEquals("rv $rv, adapter:${rv.adapter}, layout:${rv.layoutManager}, context:$app",
            AppUtils.appendViewValue(rv, StringBuilder("rv")))
    }

    @Test
    fun mapsRefsAndPlatformAsDocumented() {
        val linked = linkedMapOf<Any?, Any?>("a" to 1, "b" to 2, "c" to 3)
        val list = AppUtils.putNewListLinked(linked, "a")
        list += "filled"
        // Replacing the value for "a" keeps its first place in the order, and the map holds the
        // very list that was returned.
        assertEquals(listOf("a", "b", "c"), linked.keys.toList())
        assertEquals(listOf("filled"), linked["a"])
        val plain = mutableMapOf<Any?, Any?>()
        AppUtils.putNewList(plain, "k").add(1)
        assertEquals(listOf(1), plain["k"])
        val counts = HashMap<String, Int>()
        // The arguments come as value then key: 1 to x, 2 to y, 3 to x, 4 to z. The second x
        // overwrites the first, which leaves x at 3.
        AppUtils.putFourEntries(1, counts, "x", 2, "y", 3, "x", 4, "z")
        assertEquals(mapOf("x" to 3, "y" to 2, "z" to 4), counts)

        val suites = linkedMapOf<Any?, Any?>("k" to "old", "j" to 0)
        val suite = AppUtils.putCipherSuiteLinked("TLS_AES_128_GCM_SHA256", suites, "k")
        assertEquals("TLS_AES_128_GCM_SHA256", suite.javaName())
        assertEquals(listOf<Any?>(suite, 0), suites.values.toList())
        // assertSame shows that the same name yields one shared CipherSuite instance.
        assertSame(suite, AppUtils.putCipherSuite("TLS_AES_128_GCM_SHA256", mutableMapOf(), "other"))

        // The holder starts at its default, 0 or null, whatever value is passed in.
        assertEquals(0, listOf(AppUtils.newIntRef(42)).single().element)
        assertNull(listOf(AppUtils.newObjectRef("x")).single().element)
        val boom = IllegalStateException("boom")
        // A failure value built by createFailure makes both helpers throw that same exception
        // instance.
        assertSame(boom, assertThrows(IllegalStateException::class.java) { listOf(AppUtils.newIntRef(createFailure(boom))) })
        assertSame(boom, assertThrows(IllegalStateException::class.java) { listOf(AppUtils.newObjectRef(createFailure(boom))) })

        val remote = AppUtils.toRemoteException("failed", boom)
        // Neither the message nor the cause is carried over into the RemoteException.
        assertNull(remote.message)
        assertNull(remote.cause)
        val parcel = Parcel.obtain().apply { writeStrongBinder(null); setDataPosition(0) }
        assertNull(AppUtils.readObjectWrapper(parcel))

        val channel = Channel<Int>(1)
        AppUtils.cancelConsumedChannel(channel, null)
        assertTrue(channel.isClosedForReceive)

        lateinit var plainDef: BeanDefinition<*>
        lateinit var viewModelDef: BeanDefinition<*>
        module { plainDef = single { "a" }; viewModelDef = factory { 1 } }
        val target = module { }
        AppUtils.registerBeanDefinition(target, plainDef, viewModelDef)
        // Only the first definition is added to the module, and the second ends up flagged as a
        // view model.
        assertEquals(setOf(plainDef), target.definitions)
        assertFalse(plainDef.isViewModel())
        assertTrue(viewModelDef.isViewModel())
    }
}
