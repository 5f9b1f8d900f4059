/*
 * Posts temperature warnings on a channel named from the pref_alert_temperature string. Unlike the
 * ranking and favorite notifications, constructing an instance posts nothing; each sendAlert call
 * builds a fresh notification from the message, makes sure the channel exists, and posts under the
 * id the caller gives. Long messages can expand in the shade, and the accent color comes from
 * colorPrimary.
 */
package lorvano.core.notification

import lorvano.m365dashboard.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

/**
 * isTest only changes the vibration settings of the channel, and only when this instance is the
 * one that creates it.
 */
class NotificationWarning(val mContext: Context, private val isTest: Boolean = false) {

    private lateinit var builder: NotificationCompat.Builder
    private var updateText = false
    /**
     * The channel id and the visible channel name are both the pref_alert_temperature string.
     */
    private var channelId: String = mContext.getString(R.string.pref_alert_temperature)
    private val channelName = mContext.getString(R.string.pref_alert_temperature)
    private val manager: NotificationManager

    init {
        manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * notificationId is used as the notification id. A repeat with the same value replaces the warning on
     * screen; different values stack.
     */
    fun sendAlert(message: String, notificationId: Int) {
        getNotificationBuilder(message)
        createNotificationChannel()
        // From the second call on, updateText is true and the title is set to the message again
        // before posting.
        if (updateText) builder.setContentTitle(message)
        manager.notify(notificationId, builder.build())
        updateText = true
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultNotificationChannel =
                getDefaultNotificationChannel(mContext)
            if (defaultNotificationChannel == null) {
                val notificationManager = mContext
                    .getSystemService(NotificationManager::class.java)
                // Create the channel.
                val channel = NotificationChannel(
                    channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.description = mContext.getString(R.string.pref_alert_temperature)
                // Channel settings stay fixed once the system has registered the channel, so only
                // the call that creates it decides whether vibration is set.
                if (!isTest) {
                    channel.vibrationPattern = longArrayOf(0)
                    channel.enableVibration(true)
                }
                notificationManager?.createNotificationChannel(channel)
            }
        }
    }

    private fun getNotificationBuilder(title: String) {
        builder = NotificationCompat.Builder(mContext, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(title))
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(mContext, R.color.colorPrimary))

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
            notificationManager?.getNotificationChannel("channel_id")
        } else {
            null
        }
    }
}
