/*
 * Extension and top-level helpers for formatting numbers, durations and hex, converting between
 * hex strings and bytes, computing timestamps, and reading theme choices from the app's
 * preferences. The theme helpers all reach the stored settings through
 * App.globalComponent(context).preferencesHelper(), so the colours and night mode they return
 * follow those settings. The other helpers work only on their arguments and the clock.
 */
package lorvano.helpers

import lorvano.App
import lorvano.view.util.ThemeUtil

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlin.reflect.KClass

/**
 * Picks a DecimalFormat pattern by index, with 5 or any unknown index giving "###", then
 * truncates; the Long has no fraction, so 7 gives "7.000" for 0 and "07" for 4.
 */
fun Long.formatter(format: Int = 5): String {
    val df = when (format) {
        0 -> DecimalFormat("#0.000")
        1 -> DecimalFormat("#0.00")
        2 -> DecimalFormat("#0.0")
        3 -> DecimalFormat("##0")
        4 -> DecimalFormat("00")
        else -> DecimalFormat("###")
    }
    // Forces '.' as the decimal separator so output does not change with the device locale.
    val dfs: DecimalFormatSymbols = df.decimalFormatSymbols
    dfs.decimalSeparator = '.'
    df.decimalFormatSymbols = dfs
    df.roundingMode = RoundingMode.DOWN

    return df.format(this)
}

/**
 * Same patterns as the Long version without the zero-padded "00" case; 2.3456 with format 1 gives
 * "2.34", or "2.35" when roundModeUp is true.
 */
fun Double.formatter(format: Int = 4, roundModeUp: Boolean = false): String {
    val df = when (format) {
        0 -> DecimalFormat("#0.000")
        1 -> DecimalFormat("#0.00")
        2 -> DecimalFormat("#0.0")
        3 -> DecimalFormat("##0")
        else -> DecimalFormat("###")
    }
    val dfs: DecimalFormatSymbols = df.decimalFormatSymbols
    dfs.decimalSeparator = '.'
    df.decimalFormatSymbols = dfs
    df.roundingMode = if (roundModeUp) RoundingMode.UP else RoundingMode.DOWN

    return df.format(this)
}

/**
 * Does nothing when no layout manager is attached.
 */
fun RecyclerView.betterSmoothScrollToPosition(targetItem: Int) {
    this.layoutManager?.let {
        when (it) {
            is LinearLayoutManager -> {
                // For a LinearLayoutManager, jumps to within 10 items of the target first so the
                // smooth scroll that follows stays short; with the top item at 100 and a target of
                // 5 it jumps to 15, then animates to 5.
                val topItem = it.findFirstVisibleItemPosition()
                var visibleItems = topItem - targetItem
                val itemsBefore = 10
                val itemsAfter = 10
                visibleItems = if (visibleItems > itemsBefore) targetItem + itemsBefore else if (visibleItems < -itemsAfter) targetItem - itemsAfter else topItem
                if (visibleItems != topItem) {
                    it.scrollToPosition(visibleItems)
                }
                // Posted so the smooth scroll starts after the jump has been laid out.
                this.post {
                    this.smoothScrollToPosition(targetItem)
                }
            }
            else -> {
                this.smoothScrollToPosition(targetItem)
            }
        }
    }
}

fun AppCompatDelegate.theme(context: Context) {
    localNightMode = getModeTheme(context)
}

/**
 * Maps the stored theme string "NIGHT" or "LIGHT" to a night mode; any other value follows the
 * system setting.
 */
fun getModeTheme(context: Context): Int {
    when (App.globalComponent(context).preferencesHelper().theme()) {
        "NIGHT" -> return AppCompatDelegate.MODE_NIGHT_YES
        "LIGHT" -> return AppCompatDelegate.MODE_NIGHT_NO
    }
    return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
}

fun String.fromHtml(): Spanned {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        return Html.fromHtml(this)
    }
}

/**
 * Returns the value unchanged when the flag is true, else converts with integer division, so 21
 * becomes 21*9/5+32 = 69.
 */
fun Int.celsiusToFahrenheit(isTempInCelsius: Boolean): Int =
        if (isTempInCelsius) this else (this * 9 / 5) + 32


/**
 * Treats the value as seconds and drops leftover seconds, so 3725 gives "01:02".
 */
fun Long.toFormat(): String {
    val hours = TimeUnit.SECONDS.toHours(this)
    val minutes = TimeUnit.SECONDS.toMinutes(this) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(this))
    return String.format("%02d:%02d", hours, minutes)
}

fun timeStampTodayOnlyDate(): Long = timeStampTodayOnlyDate(Date())

/**
 * Midnight of the date in GMT, not the device time zone.
 */
fun timeStampTodayOnlyDate(date: Date): Long {
    val c = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
    c.time = date
    c.set(Calendar.HOUR_OF_DAY, 0)
    c.set(Calendar.MINUTE, 0)
    c.set(Calendar.SECOND, 0)
    c.set(Calendar.MILLISECOND, 0)
    return c.timeInMillis
}

/**
 * Current time shifted by the given number of calendar days in the default time zone; negative
 * values go back.
 */
fun timeStampFromDays(days: Int): Long {
    val c = Calendar.getInstance()
    c.time = Date()
    c.add(Calendar.DATE, days)

    return c.time.time
}

/**
 * A skin index at or above THEME_DARK_AMOLED always gives the light background colour; otherwise
 * the stored theme string decides, with grey for any other value.
 */
fun Context.getColorForTheme(context: Context = this): Int {
    return if (App.globalComponent(context).preferencesHelper().themeSkin() >= ThemeUtil.THEME_DARK_AMOLED) {
        ContextCompat.getColor(context, android.R.color.background_light)
    } else {
        when (App.globalComponent(context).preferencesHelper().theme()) {
            "NIGHT" -> ContextCompat.getColor(context, android.R.color.background_light)
            "LIGHT" -> ContextCompat.getColor(context, android.R.color.background_dark)
            else -> ContextCompat.getColor(context, android.R.color.darker_gray)
        }
    }
}

/**
 * Unpadded parts, so 3725 seconds gives "1:2:5", and the hour part is left out when it is zero.
 */
fun getTimeToString(time: Int): String {
    val hour = time / 3600
    val minutes = time % 3600 / 60
    val seconds = time % 3600 % 60
    return if (hour != 0) "$hour:$minutes:$seconds" else "$minutes:$seconds"
}

fun Context.getThemeAccentColor(context: Context = this): Int {
    val position = App.globalComponent(context).preferencesHelper().themeSkin()
    // The stored skin value is used directly as an index into the theme list.
    return ContextCompat.getColor(context, ThemeUtil.getThemeList()[position].colorAccent)
}

/**
 * Upper-case digits here, while toHexString below uses lower case; both give two digits per byte.
 */
fun ByteArray.toHexList(): List<String> { return asIterable().map { it.toHex() } }

fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
fun Byte.toHex(): String {
    return String.format("%02X", this)
}

/**
 * Turns each pair of hex digits into one character, so the length must be even or substring
 * throws.
 */
fun String.hexToAscii(): String {
    val sb = StringBuilder()
    var i = 0
    while (i < this.length) {
        val str = this.substring(i, i + 2)
        sb.append(Integer.parseInt(str, 16).toChar())
        i += 2
    }

    return sb.toString()
}

/**
 * Each pair of hex digits becomes one byte, with the first digit as the high four bits.
 */
fun String.toBytes(): ByteArray {
    require(length % 2 == 0) { "hexToBytes requires an even-length String parameter" }
    val len = length
    val data = ByteArray(len / 2)
    var i = 0
    while (i < len) {
        data[i / 2] = (
                (Character.digit(get(i), 16) shl 4)
                        + Character.digit(get(i + 1), 16)
                ).toByte()
        i += 2
    }
    return data
}

fun printLogD(tag: KClass<*>, message: String): Int {
    return Log.d(tag.simpleName, message)
}
