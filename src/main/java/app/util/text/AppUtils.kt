/*
 * Stateless helpers, held in one object with no fields, that build strings with StringBuilder or
 * concatenation, store newly created values in maps and return them, send messages to Android and
 * ExoPlayer logging, and wrap a few library calls. Most are inline, so their bodies are copied
 * into each caller. Methods that take a StringBuilder append to the caller's builder. Those ending
 * in Get also return the builder's full text, including anything it held before. The file-level
 * suppression lets calls to otherwise invisible library members compile, such as the Result
 * constructor used by the Ref helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util.text

import android.graphics.Canvas
import android.net.Uri
import android.os.Parcel
import android.os.RemoteException
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.play.core.internal.ag
import com.google.android.play.core.tasks.i
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import okhttp3.CipherSuite
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Small shared helpers for building strings, filling maps and logging.
 */
object AppUtils {
    /**
     * The returned builder is new and holds only c, so 'a' gives a builder whose text is "a".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderFromChar(c: Char): StringBuilder {
        return StringBuilder().append(c)
    }
    /**
     * cap only sets the initial storage size and is not a limit, so cap 2 with "hello" still gives
     * "hello".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderWithCapacity(cap: Int, s1: String): StringBuilder {
        return StringBuilder(cap).append(s1)
    }
    /**
     * Numbers are appended in decimal, so "w=", 3, " h=", 4 give "w=3 h=4".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendMixedWithCapacity(cap: Int, s1: String, n: Int, s2: String, n2: Int): StringBuilder {
        return StringBuilder(cap).append(s1).append(n).append(s2).append(n2)
    }
    /**
     * A Long sits between the two strings, so "t=", 1500, "ms" give "t=1500ms".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendLongWithCapacity(cap: Int, s1: String, n: Long, s2: String): StringBuilder {
        return StringBuilder(cap).append(s1).append(n).append(s2)
    }
    /**
     * The strings are joined in argument order with no separator, so "a", "b", "c", "d" give
     * "abcd".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendFourWithCapacity(cap: Int, a1: String, a2: String, c1: String, c2: String): StringBuilder {
        return StringBuilder(cap).append(a1).append(a2).append(c1).append(c2)
    }
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderFromString(s: String): StringBuilder {
        return StringBuilder().append(s)
    }
    /**
     * n sits between the two strings, so "item", 2, "_key" give "item2_key".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderAppendingIntString(s: String, n: Int, key: String): StringBuilder {
        return StringBuilder().append(s).append(n).append(key)
    }
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderFromTwo(a: String, b: String): StringBuilder {
        return StringBuilder().append(a).append(b)
    }
    /**
     * The addition and the product use Int arithmetic and wrap on overflow without error. For
     * example, "a" has hashCode 97, so base 1 and factor 31 give (97 + 1) * 31 = 3038.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun hashTimesFactor(str: String, base: Int, factor: Int): Int {
        return (str.hashCode() + base) * factor
    }
    @Suppress("NOTHING_TO_INLINE") inline fun newBuilderFromThree(a: String, b: String, c: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(c)
    }
    /**
     * Any previous value under key is replaced, not merged. The caller gets the same empty list
     * that is stored, so later adds to it show in the map. In a LinkedHashMap an existing key
     * keeps its place in iteration order, and a new key goes to the end.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun putNewListLinked(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val newList = ArrayList<Any?>()
        map[key] = newList
        return newList
    }
    /**
     * Follows the same replace-and-return rule as putNewListLinked, for any mutable map; iteration
     * order depends on the map's own type.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val newList = ArrayList<Any?>()
        map[key] = newList
        return newList
    }
    /**
     * The body has no return, which compiles only because noImpl returns Nothing. So this method
     * never completes normally, and no KotlinNothingValueException is ever returned.
     */
    fun throwNoImpl(): KotlinNothingValueException {
        noImpl()
    }
    @Suppress("NOTHING_TO_INLINE") inline fun newIntRef(result: Any?): Ref.IntRef {
        // If result is a failed Result, its exception is rethrown. Otherwise the new ref starts at 0.
        // The Result constructor is internal and is reachable only through the file-level
        // suppression.
        Result<Any?>(result).throwOnFailure()
        return Ref.IntRef()
    }
    /**
     * Runs the same failure check as newIntRef, and the new ObjectRef holds null in element until
     * the caller sets it.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
        Result<Any?>(result).throwOnFailure()
        return Ref.ObjectRef()
    }
    /**
     * The suite from forJavaName is both stored under key and returned, so the map and the caller
     * hold the same object. Any existing entry for key is overwritten.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun putCipherSuiteLinked(name: String, map: LinkedHashMap<Any?, Any?>, key: String): CipherSuite {
        val cs = CipherSuite.forJavaName(name)
        map[key] = cs
        return cs
    }
    /**
     * Works the same as putCipherSuiteLinked, for any mutable map.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun putCipherSuite(name: String, map: MutableMap<Any?, Any?>, key: String): CipherSuite {
        val cs = CipherSuite.forJavaName(name)
        map[key] = cs
        return cs
    }
    /**
     * saveCount should come from an earlier canvas.save(). Restoring to it pops that save and
     * every later one: after two saves that returned 1 and 2, passing 1 undoes both.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun restoreCanvas(canvas: Canvas, saveCount: Int) {
        canvas.restoreToCount(saveCount)
    }
    /**
     * Logs msg followed directly by code at warning level under tag, so "retries=", 3 logs
     * "retries=3".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun logWarningWithInt(cap: Int, msg: String, code: Int, tag: String) {
        android.util.Log.w(tag, StringBuilder(cap).append(msg).append(code).toString())
    }
    /**
     * msg and t are passed to zzccn.zzg, not to the returned exception, which is built with no
     * message or cause. The method returns the exception rather than throwing it, so the caller
     * decides whether to throw.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun toRemoteException(msg: String, t: Throwable): RemoteException {
        com.google.android.gms.internal.ads.zzccn.zzg(msg, t)
        return RemoteException()
    }
    /**
     * Builds the same text as logWarningWithInt, but sends it through ExoPlayer's Log class
     * instead of calling android.util.Log directly.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun logWarningExoPlayer(cap: Int, msg: String, code: Int, tag: String) {
        com.google.android.exoplayer2.util.Log.w(tag, StringBuilder(cap).append(msg).append(code).toString())
    }
    /**
     * Each value comes before its key in the parameters, and value1 comes before the map. Entries
     * are written from key1 to key4, so a repeated key keeps the later value: key1 "a" = 1 and
     * key3 "a" = 3 leave "a" mapped to 3.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun putFourEntries(value1: Int, map: HashMap<String, Int>, key1: String, value2: Int, key2: String, value3: Int, key3: String, value4: Int, key4: String) {
        map[key1] = value1
        map[key2] = value2
        map[key3] = value3
        map[key4] = value4
    }
    /**
     * Passes cause through unchanged; it may be null.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun cancelConsumedChannel(channel: ReceiveChannel<*>, cause: Throwable?) {
        channel.cancelConsumed(cause)
    }
    /**
     * Has no capacity hint and builds the text with +, so "count=", 7 logs "count=7" at debug
     * level.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun logDebugInt(msg: String, code: Int, tag: String) {
        android.util.Log.d(tag, msg + code)
    }
    /**
     * Appends to the caller's builder and returns nothing, so 12, ':', "ok" add "12:ok" after the
     * builder's current text.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendIntCharString(sb: StringBuilder, num: Int, ch: Char, str: String) {
        sb.append(num); sb.append(ch); sb.append(str)
    }
    /**
     * The char sits between the two strings, so "key", '=', "v" add "key=v".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendStringCharString(sb: StringBuilder, str: String, ch: Char, str2: String) {
        sb.append(str); sb.append(ch); sb.append(str2)
    }
    /**
     * y1 is the value at x1. For example, value 5, x1 2, slope 3 and y1 1 give 10.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun interpolateLinear(value: Float, x1: Float, slope: Float, y1: Float): Float {
        return ((value - x1) * slope) + y1
    }
    /**
     * "x", 1, ",y", 2 add "x1,y2" to the builder.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendStringIntStringInt(sb: StringBuilder, s1: String, n1: Int, s2: String, n2: Int) {
        sb.append(s1); sb.append(n1); sb.append(s2); sb.append(n2)
    }
    /**
     * Int addition wraps on overflow without error, so Int.MAX_VALUE, 1, 0, 0 give Int.MIN_VALUE.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun sumFourInts(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b + c + d
    }
    @Suppress("NOTHING_TO_INLINE") inline fun appendStringLongString(sb: StringBuilder, str: String, num: Long, str2: String) {
        sb.append(str); sb.append(num); sb.append(str2)
    }
    /**
     * Builds the same text as appendMixedWithCapacity but returns the finished String instead of
     * the builder.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun formatMixedWithCapacity(cap: Int, s1: String, n: Int, s2: String, n2: Int): String {
        return StringBuilder(cap).append(s1).append(n).append(s2).append(n2).toString()
    }
    @Suppress("NOTHING_TO_INLINE") inline fun appendFourStrings(sb: StringBuilder, s1: String, s2: String, s3: String, s4: String) {
        sb.append(s1); sb.append(s2); sb.append(s3); sb.append(s4)
    }
    /**
     * "id=", 42 give "id=42".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun formatStringLong(cap: Int, s: String, n: Long): String {
        return StringBuilder(cap).append(s).append(n).toString()
    }
    /**
     * The Boolean is appended as the word true or false, so true, '|', "x" add "true|x".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendBooleanCharString(sb: StringBuilder, flag: Boolean, ch: Char, str: String) {
        sb.append(flag); sb.append(ch); sb.append(str)
    }
    @Suppress("NOTHING_TO_INLINE") inline fun formatStringLongString(cap: Int, s: String, n: Long, end: String): String {
        return StringBuilder(cap).append(s).append(n).append(end).toString()
    }
    /**
     * Reads one strong binder from the parcel's current position, then recycles the parcel, so the
     * caller must not read or reuse it afterwards. asInterface gives null when the binder read is
     * null.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
        val wrapper: IObjectWrapper? = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }
    @Suppress("NOTHING_TO_INLINE") inline fun formatThreeStrings(cap: Int, key: String, obj: String, value: String): String {
        return StringBuilder(cap).append(key).append(obj).append(value).toString()
    }
    /**
     * Handles two separate definitions: definition is added to the module, and viewModelDefinition
     * is marked as a view model. Passing the same object for both adds it and marks it.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun registerBeanDefinition(module: Module, definition: BeanDefinition<*>, viewModelDefinition: BeanDefinition<*>) {
        module.definitions.addDefinition(definition)
        viewModelDefinition.setIsViewModel()
    }
    /**
     * The hex digits are lowercase, with no prefix or leading zeros, and negative values show
     * their two's-complement bits: 255 adds "ff" and -1 adds "ffffffff". The result is the
     * builder's whole text.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendHexInt(hexPart: Int, sb: StringBuilder): String {
        sb.append(Integer.toHexString(hexPart))
        return sb.toString()
    }
    /**
     * The spread operator passes the array's elements to d as separate arguments rather than as
     * one array. The returned i is created after that call.
     */
    fun createTaskWithArgs(logger: ag, format: String, args: Array<Any?>): i<Any?> {
        logger.d(format, *args)
        return i()
    }

    /**
     * The same text as RecyclerView's non-public exceptionLabel(), which this class cannot call.
     */
    private fun RecyclerView.exceptionLabelText(): String = " $this, adapter:$adapter, layout:$layoutManager, context:$context"

    /**
     * Appends the label to the caller's builder and returns the whole text. An unset adapter or
     * layout manager shows as null.
     */
    fun appendViewValue(view: RecyclerView, sb: StringBuilder): String {
        sb.append(view.exceptionLabelText())
        return sb.toString()
    }

    /**
     * i must lie in 0 until str.length, or indexing throws before block runs. For "abc" and 1,
     * block receives 'b'.
     */
    fun mapCharAt(str: CharSequence, i: Int, block: (Char) -> Any?): Any? {
        return block(str[i])
    }

    /**
     * The simple name is written twice around separator, so String::class.java with ".", "()" adds
     * "String.String()".
     */
    fun appendSimpleNames(cls: Class<*>, sb: StringBuilder, separator: String, suffix: String): String {
        sb.append(cls.simpleName)
        sb.append(separator)
        sb.append(cls.simpleName)
        sb.append(suffix)
        return sb.toString()
    }
    /**
     * cap 8 with "n=", 5 gives "n=5".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun formatStringInt(cap: Int, s: String, n: Int): String {
        return StringBuilder(cap).append(s).append(n).toString()
    }

    /**
     * Gives the same text as formatStringInt, without a capacity hint.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun concatStringInt(str: String, num: Int): String {
        return str + num
    }

    @Suppress("NOTHING_TO_INLINE") inline fun concatStringIntString(prefix: String, num: Int, suffix: String): String {
        return prefix + num + suffix
    }

    @Suppress("NOTHING_TO_INLINE") inline fun concatStringLong(str: String, num: Long): String {
        return str + num
    }

    /**
     * Multiplication comes before division, and the division truncates toward zero: 7, 3, 2, 1
     * give 21 / 2 + 1 = 11. n3 of 0 throws ArithmeticException, and n1 * n2 wraps on overflow
     * before the division.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun scaleSumInts(n1: Int, n2: Int, n3: Int, n4: Int): Int {
        return n1 * n2 / n3 + n4
    }

    @Suppress("NOTHING_TO_INLINE") inline fun concatStringUri(str: String, uri: Uri): String {
        return str + uri
    }

    @Suppress("NOTHING_TO_INLINE") inline fun concatStringFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return prefix + fragment + suffix
    }

    /**
     * A null obj appears as the text null, so "v=", null give "v=null".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun concatStringObject(prefix: String, obj: Any?): String {
        return prefix + obj
    }

    @Suppress("NOTHING_TO_INLINE") inline fun concatStrings(str1: String, str2: String): String {
        return str1 + str2
    }

    @Suppress("NOTHING_TO_INLINE") inline fun concatThreeStrings(a: String, b: String, c: String): String {
        return a + b + c
    }

    /**
     * The Type appears through its toString(); for a Class that is, for example, "class
     * java.lang.String".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun concatStringType(str: String, type: Type): String {
        return str + type
    }

    /**
     * The returned text includes what the builder held before: a builder holding "n=" with 5 and
     * ";" returns "n=5;".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendIntStringGet(sb: StringBuilder, num: Int, str: String): String {
        sb.append(num)
        sb.append(str)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE") inline fun appendStringCharStringGet(sb: StringBuilder, prefix: String, ch: Char, value: String): String {
        sb.append(prefix)
        sb.append(ch)
        sb.append(value)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE") inline fun appendTwoStringsGet(sb: StringBuilder, str1: String, str2: String): String {
        sb.append(str1)
        sb.append(str2)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE") inline fun appendThreeStringsGet(sb: StringBuilder, a: String, b: String, c: String): String {
        sb.append(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    /**
     * toString() turns a null str into the four-letter text null, so null with 2 gives 6, and
     * "abc" with 2 gives 5.
     */
    @Suppress("NOTHING_TO_INLINE") inline fun lengthPlusInt(str: String?, num: Int): Int {
        return str.toString().length + num
    }

    @Suppress("NOTHING_TO_INLINE") inline fun appendFourStringsGet(sb: StringBuilder, a: String, b: String, c: String, d: String): String {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d)
        return sb.toString()
    }

    /**
     * The list is appended through its toString(), so listOf(1, 2), ';', "x" add "[1, 2];x".
     */
    @Suppress("NOTHING_TO_INLINE") inline fun appendListCharStringGet(sb: StringBuilder, list: List<*>, ch: Char, str: String): String {
        sb.append(list)
        sb.append(ch)
        sb.append(str)
        return sb.toString()
    }
}
