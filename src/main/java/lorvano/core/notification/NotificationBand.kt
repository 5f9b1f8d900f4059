/*
 * Builds and posts a single notification whose text is made from up to eight numeric readings,
 * chosen by a boolean array and laid out by a display type, both read from the preferences.
 * transformText is the entry point: it formats each reading, getNotification walks the selection
 * array and calls format for each chosen position, and showTestNotification builds a fresh
 * builder, ensures a channel exists and posts the result. format and getNotification share state
 * through the notificationText and map fields, so notificationText must be cleared before each
 * pass, which transformText does first. Display type "3" collects labelled values in map instead,
 * and typographySeven draws the first two as three-row digit art above the rest.
 */
package lorvano.core.notification

import lorvano.App
import lorvano.helpers.formatter
import lorvano.m365dashboard.R
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * Keeps text state between calls, so each update goes through transformText, which resets it;
 * isTest only decides whether the created channel gets vibration settings.
 */
class NotificationBand(private val mContext: Context, private val isTest: Boolean = false) {

    /**
     * Assigned by getNotificationBuilder, which showTestNotification calls before it touches the
     * builder, so it is not read before being set.
     */
    private lateinit var builder: NotificationCompat.Builder
    /**
     * False until the first notification is posted; after that, showTestNotification sets the
     * content title again on each fresh builder.
     */
    private var updateText = false
    /**
     * Display type as a string: "0" and "1" use short labels, "2" uses full titles, and "3" uses
     * the digit-art layout; it is overwritten from the preferences at the start of each
     * transformText.
     */
    var typeScreen = "0"
    /**
     * The channel id and name both come from the same string resource.
     */
    private var channelId: String = mContext.getString(R.string.notification_band)
    private val channelName: String = mContext.getString(R.string.notification_band)
    /**
     * Filled by format and getNotification, and cleared at the start of transformText.
     */
    private var notificationText = ""
    private val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Label-to-value pairs collected by format for display type "3"; it is not cleared between
     * calls, and typographySeven removes only its first two keys.
     */
    private val map = HashMap<String, String>()

    /**
     * Each parameter left out gets its own random whole number from 0 to 30 through
     * getDefaultValue, so a call with no arguments produces a sample notification.
     */
    fun transformText(speed: Double = getDefaultValue(), battery: Double = getDefaultValue(), vmax: Double = getDefaultValue(), tbat: Double = getDefaultValue(),
                      amp: Double = getDefaultValue(), volt: Double = getDefaultValue(), kmRest: Double = getDefaultValue(), dstTrav: Double = getDefaultValue()) {

        notificationText = ""
        typeScreen = App.globalComponent(mContext).preferencesHelper().typeDisplay().toString()
        val notificationSettings = App.globalComponent(mContext).preferencesHelper().getNotificationSettings()

        // Type "3" needs at least two selected readings, because typographySeven reads the first
        // two map entries by index.
        if (typeScreen == "3" && notificationSettings.filter { it }.size < 2) return
        // Other types stop only on an empty array; an array with no true entry still posts the
        // no-config text below.
        if (typeScreen != "3" && notificationSettings.isEmpty()) return

        // Type "0" passes 4 to formatter, and every other type passes 2.
        val decimals = if (typeScreen != "0") 2 else 4
        showTestNotification(
                notificationSettings.find { it }?.let {
                    getNotification(notificationSettings,
                            speed.formatter(decimals), battery.formatter(decimals), vmax.formatter(decimals), tbat.formatter(decimals),
                            amp.formatter(decimals), volt.formatter(decimals), kmRest.formatter(decimals), dstTrav.formatter(decimals))
                } ?: mContext.getString(R.string.notification_no_config))
    }

    /**
     * The existence check looks up the fixed id "channel_id" through
     * getDefaultNotificationChannel, while the channel created here uses channelId.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getDefaultNotificationChannel(mContext) == null) {
            val notificationManager = mContext.getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "notification_band"
            //if not is test can set vibration
            if (!isTest) channel.apply {
                vibrationPattern = longArrayOf(0)
                enableVibration(true)
            }
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Replaces builder on every call and uses the one text for ticker, title, content and the
     * expanded big text, so multi-line output shows in full when the notification is expanded.
     */
    private fun getNotificationBuilder(title: String) {
        builder = NotificationCompat.Builder(mContext, channelId)
                .setTicker(title)
                .setContentTitle(title)
                .setContentText(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(title))
                .setSmallIcon(R.drawable.ic_notification_launcher)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true).setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        builder.setVibrate(longArrayOf(0))
        // Before Android O there are no channels, so priority is set on the builder instead of
        // through channel importance.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.priority = NotificationCompat.PRIORITY_DEFAULT
        }
    }

    /**
     * Always posts under id 2, so each call replaces the previous notification instead of adding a
     * new one.
     */
    private fun showTestNotification(title: String) {
        //get builder with title
        getNotificationBuilder(title)
        createNotificationChannel()
        if (updateText)
            builder.setContentTitle(title)
        manager.notify(2, builder.build())
        updateText = true
    }

    /**
     * Returns null before Android O, where channels do not exist.
     */
    private fun getDefaultNotificationChannel(context: Context): NotificationChannel? {
        val channelId = "channel_id"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.getNotificationChannel(channelId)
        } else {
            null
        }
    }

    //Generate a random value per notification personalized for test
    private fun getDefaultValue() = (0..30).shuffled().last().toDouble()

    /**
     * count is the array position and picks the reading, while countAll counts only selected
     * positions and drives the line breaks. For example, with type "1" and [true, false, true]:
     * position 0 appends speed and countAll becomes 1, so there is no break; position 1 is skipped
     * but count still advances; position 2 appends battery and countAll becomes 2, so a newline
     * follows.
     */
    private fun getNotification(notificationSelected: BooleanArray, speed: String, battery: String, vmax: String, tbat: String,
                                amp: String, volt: String, avSpeed: String, dstTrav: String): String {
        var count = 0
        var countAll = 0
        for (i in notificationSelected) {
            if (i) {
                countAll++
                when (count) {
                    0 -> format(speed, mContext.getString(R.string.speed), mContext.getString(R.string.speed_min))
                    1 -> format(vmax, mContext.getString(R.string.speedmax), mContext.getString(R.string.speedmax_cort))
                    2 -> format(battery, mContext.getString(R.string.battery), mContext.getString(R.string.battery_cort))
                    3 -> format(tbat, mContext.getString(R.string.tbattery), mContext.getString(R.string.tbattery_cort))
                    4 -> format(amp, mContext.getString(R.string.amperios), mContext.getString(R.string.amperios_min))
                    5 -> format(volt, mContext.getString(R.string.title_voltage), mContext.getString(R.string.title_voltage_min))
                    // avSpeed holds the value that transformText passes as kmRest.
                    6 -> format(avSpeed, mContext.getString(R.string.title_speed_average), mContext.getString(R.string.title_speed_average_min))
                    7 -> format(dstTrav, mContext.getString(R.string.title_distance_traveled), mContext.getString(R.string.title_distance_traveled_min))
                }
                // Types "1" to "3" break after every second selected reading and type "0" after
                // each one; for type "3" these breaks are discarded when the text is replaced
                // below.
                if ((typeScreen == "1" || typeScreen == "2" || typeScreen == "3") && countAll % 2 == 0) notificationText += "\n"
                else if (typeScreen == "0") notificationText += "\n"
            }
            // Advances for unselected positions too, so the index keeps matching the fixed order
            // of readings; positions beyond 7 match no branch and add no text.
            count++
        }
        // Type "3" discards the accumulated text and returns the digit-art layout built from map.
        if (typeScreen == "3") notificationText = typographySeven(map)
        return notificationText
    }

    /**
     * Types "0" and "1" append short labels and "2" appends full titles; any other type, "3"
     * included, stores the value under its short label in map, so a repeated label overwrites the
     * earlier value and nothing is appended.
     */
    private fun format(data: String, title: String = "", titleMin: String = "") {
        when (typeScreen) {
            "0", "1" -> notificationText += "$titleMin:$data "
            "2" -> notificationText += "$title:$data "
            else -> map[titleMin] = data
        }
    }

    private fun typographySeven(map: HashMap<String, String>): String {
        // Keys and values of a HashMap iterate in the same order, so listValue[0] and listValue[1]
        // belong to the two keys printed in the header line.
        val listValue = map.values.map { it }
        // A first value above 100 gets a leading "0" and formatter(4); any other value gets
        // formatter(2).
        val firstValue = if (listValue[0].toDouble() > 100) "0${listValue[0].toDouble().formatter(4)}" else listValue[0].toDouble().formatter(2)
        // The second value is truncated to an integer and padded to two digits, so 7.9 becomes
        // "07".
        val digits = (firstValue + if (listValue[1].toDouble() < 10) "0${listValue[1].toDouble().toInt()}" else listValue[1].toDouble().toInt().toString())
        // Each row has 17 columns, or as many as the digits need. A digit takes 3 columns and '.',
        // '_' or ' ' take 1, e.g. five digits and one dot fill 16, and "100.0" with "45" six digits
        // and one dot 19.
        val linet1 = CharArray(maxOf(17, digits.length * 3)) { ' ' }
        val linet2 = CharArray(linet1.size) { ' ' }
        val linet3 = CharArray(linet1.size) { ' ' }

        // size is the next free column; each character takes at most three columns, so the width
        // chosen above always holds the whole string.
        var size = 0
        for (c in digits) {
            // Characters other than digits, '.', '_' and ' ' match no branch and take no columns,
            // so the '-' of a negative second value is skipped.
            when (c.toString()) {
                "0" -> {
                    // Each digit is drawn as a three-by-three glyph of '_' and '|' spread over the
                    // three rows, in the style of a seven-segment display.
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = '|'
                    linet2[size + 1] = ' '
                    linet2[size + 2] = '|'
                    linet3[size] = '|'
                    linet3[size + 1] = '_'
                    linet3[size + 2] = '|'
                    size += 3
                }
                "1" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = ' '
                    linet1[size + 2] = ' '
                    linet2[size] = ' '
                    linet2[size + 1] = ' '
                    linet2[size + 2] = '|'
                    linet3[size] = ' '
                    linet3[size + 1] = ' '
                    linet3[size + 2] = '|'
                    size += 3
                }
                "2" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = ' '
                    linet2[size + 1] = '_'
                    linet2[size + 2] = '|'
                    linet3[size] = '|'
                    linet3[size + 1] = '_'
                    linet3[size + 2] = ' '
                    size += 3
                }
                "3" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = ' '
                    linet2[size + 1] = '_'
                    linet2[size + 2] = '|'
                    linet3[size] = ' '
                    linet3[size + 1] = '_'
                    linet3[size + 2] = '|'
                    size += 3
                }
                "4" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = ' '
                    linet1[size + 2] = ' '
                    linet2[size] = '|'
                    linet2[size + 1] = '_'
                    linet2[size + 2] = '|'
                    linet3[size] = ' '
                    linet3[size + 1] = ' '
                    linet3[size + 2] = '|'
                    size += 3
                }
                "5" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = '|'
                    linet2[size + 1] = '_'
                    linet2[size + 2] = ' '
                    linet3[size] = ' '
                    linet3[size + 1] = '_'
                    linet3[size + 2] = '|'
                    size += 3
                }
                "6" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = '|'
                    linet2[size + 1] = '_'
                    linet2[size + 2] = ' '
                    linet3[size] = '|'
                    linet3[size + 1] = '_'
                    linet3[size + 2] = '|'
                    size += 3
                }
                "7" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = ' '
                    linet2[size + 1] = ' '
                    linet2[size + 2] = '|'
                    linet3[size] = ' '
                    linet3[size + 1] = ' '
                    linet3[size + 2] = '|'
                    size += 3
                }
                "8" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = '|'
                    linet2[size + 1] = '_'
                    linet2[size + 2] = '|'
                    linet3[size] = '|'
                    linet3[size + 1] = '_'
                    linet3[size + 2] = '|'
                    size += 3
                }
                "9" -> {
                    linet1[size] = ' '
                    linet1[size + 1] = '_'
                    linet1[size + 2] = ' '
                    linet2[size] = '|'
                    linet2[size + 1] = '_'
                    linet2[size + 2] = '|'
                    linet3[size] = ' '
                    linet3[size + 1] = ' '
                    linet3[size + 2] = '|'
                    size += 3
                }

                "." -> {
                    // A dot takes one column and sits on the bottom row, level with the base of
                    // the digits.
                    linet1[size] = ' '
                    linet2[size] = ' '
                    linet3[size] = '.'
                    size++
                }
                "_" -> {
                    // Both '_' and ' ' leave a blank gap one column wide.
                    linet1[size] = ' '
                    linet2[size] = ' '
                    linet3[size] = ' '
                    size++
                }
                " " -> {
                    linet1[size] = ' '
                    linet2[size] = ' '
                    linet3[size] = ' '
                    size++
                }
            }
        }

        //concatenate the remaining values, two per line
        val listOfValuesAndTitles = ArrayList(map.keys)
        // Removing the two drawn entries from the map field itself leaves only the remaining
        // readings for the text lines, and it also changes the map that is kept between calls.
        map.remove(listOfValuesAndTitles[0])
        map.remove(listOfValuesAndTitles[1])
        var lines = ""
        var counterLines = 0
        for ((k, value) in map) {
            // A newline goes before the third, fifth and later entries, so the remaining readings
            // print two per line, each as "label: value ".
            if (counterLines > 0 && counterLines % 2 == 0) {
                lines += "\n"
            }
            lines += "$k: $value "
            counterLines++
        }

        // The result holds the two drawn labels separated by four spaces, then the three glyph
        // rows, then the remaining readings.
        return "${listOfValuesAndTitles[0]}    ${listOfValuesAndTitles[1]}\n${String(linet1)}\n${String(linet2)}\n${String(linet3)}\n$lines"
    }
}
