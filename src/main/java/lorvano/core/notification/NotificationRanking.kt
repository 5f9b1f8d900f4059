/*
 * Posts a ranking notification for one of three periods, chosen by mode when an instance is
 * constructed. init picks the title, the user's enable switch, the channel id and the notification
 * id for the period. It then picks positive or negative status text with the percent filled in,
 * and posts only if that period's switch is on. Posting follows the same order as the favorite
 * notification: build, make sure the channel exists, then notify. Tapping the notification opens
 * MainActivity with goRanking set.
 */
package lorvano.core.notification

import lorvano.App
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import lorvano.view.MainActivity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

class NotificationRanking(
    val context: Context,
    mode: String,
    username: String?,
    position: String?,
    positive: Boolean,
    percent: String?
) {
    private lateinit var builder: NotificationCompat.Builder
    private var updateText = false
    private val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val preferences: PreferencesHelper =
        App.globalComponent(context).preferencesHelper()
    /**
     * These defaults are declared before init, so their initializers run first and the values
     * assigned in init are kept rather than overwritten.
     */
    private var channelId = ""
    private var title = ""
    private var text = ""
    private var sendAlert = false
    private var idNotification = 0
    private var channelName = ""

    init {
        // A mode other than "0", "1" or "2" matches no branch: sendAlert stays false, so nothing
        // is posted, and channelId stays empty.
        when (mode) {
            "0" -> {
                title = context.getString(R.string.daily_ranking, username, position)
                sendAlert = preferences.notificationDailyEnable()
                // The channel id and name come from the same string resource read without format
                // arguments, so each period gets its own channel.
                channelId = context.getString(R.string.daily_ranking)
                // The ids differ by period (33, 34, 35), so daily, weekly and monthly
                // notifications stack, while a second daily one replaces the first.
                idNotification = 33
            }
            "1" -> {
                title = context.getString(R.string.weekly_ranking, username, position)
                sendAlert = preferences.notificationWeekEnable()
                channelId = context.getString(R.string.weekly_ranking)
                idNotification = 34
            }
            "2" -> {
                title = context.getString(R.string.month_ranking, username, position)
                sendAlert = preferences.notificationMonthEnable()
                channelId = context.getString(R.string.month_ranking)
                idNotification = 35
            }
        }
        channelName = channelId
        // positive only picks the wording; percent is inserted into either string.
        text = if (positive) {
            context.getString(R.string.ranking_status_text_posistive, percent)
        } else {
            context.getString(R.string.ranking_status_text_negative, percent)
        }
        // This follows the user's switch for this period, read from preferences above.
        if (sendAlert) {
            sendAlert()
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultNotificationChannel =
                getDefaultNotificationChannel(context)
            if (defaultNotificationChannel == null) {
                val notificationManager = context
                    .getSystemService(NotificationManager::class.java)
                // Create the channel.
                val channel = NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = channelId
                channel.vibrationPattern = longArrayOf(0)
                channel.enableVibration(true)
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    private fun getNotificationBuilder() {
        val intentU = Intent(context, MainActivity::class.java)
        intentU.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intentU.action = Intent.ACTION_MAIN
        // The intent matches the one built for the favorite notification and uses the same request
        // code, so both resolve to one pending intent whose extras FLAG_UPDATE_CURRENT refreshes.
        intentU.putExtra("goRanking", true)
        intentU.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intentU, PendingIntent.FLAG_UPDATE_CURRENT)
        builder = NotificationCompat.Builder(context, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)

        builder.setVibrate(longArrayOf(0))
        // Priority applies only before Android O; on newer versions the channel importance
        // governs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        }
    }

    private fun getDefaultNotificationChannel(context: Context): NotificationChannel? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager?.getNotificationChannel(channelId)
        } else {
            null
        }
    }

    private fun sendAlert() {
        getNotificationBuilder()
        // The builder is assigned before notify uses it; the channel is created before posting, so
        // the notification has a channel to go to.
        createNotificationChannel()
        manager.notify(idNotification, builder.build())
        updateText = true
    }

}
