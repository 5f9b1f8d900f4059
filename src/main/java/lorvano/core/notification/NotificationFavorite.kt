/*
 * Builds and posts one notification as soon as an instance is constructed. init gets the
 * NotificationManager, formats the title from the route_like string with the user and route, and
 * then calls sendAlert. sendAlert builds the notification first, then makes sure the channel
 * exists on Android O and later, and then posts it under a fixed id. Tapping the notification
 * opens MainActivity with the goRanking extra set to true.
 */
package lorvano.core.notification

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

class NotificationFavorite(val context: Context, user: String?, route: String?) {
    private lateinit var builder: NotificationCompat.Builder
    private var updateText = false
    private var channelId = "FavoriteRoute"
    private val channelName = "FavoriteRoute"
    private val manager: NotificationManager
    /**
     * The id is fixed, so a new favorite notification replaces the one still on screen instead of
     * stacking beside it.
     */
    private val idNotification = 63
    private var title: String = ""

    init {
        manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        title = context.getString(R.string.route_like, user, route)
        // This runs last in init because building the notification reads title and posting it uses
        // manager, and both are assigned just above.
        sendAlert()
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultNotificationChannel =
                getDefaultNotificationChannel(context)
            // The channel is created only when no channel with this id is registered yet, so later
            // alerts reuse the channel made the first time.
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
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought forward and any
        // activities above it are closed, instead of a new instance being started.
        intentU.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intentU.action = Intent.ACTION_MAIN
        intentU.putExtra("goRanking", true)
        intentU.addCategory(Intent.CATEGORY_LAUNCHER)
        // With request code 0 and FLAG_UPDATE_CURRENT, if the system already holds an equal
        // pending intent, its extras are replaced and no second one is made.
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intentU, PendingIntent.FLAG_UPDATE_CURRENT)
        builder = NotificationCompat.Builder(context, channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_launcher)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)

        builder.setVibrate(longArrayOf(0))
        // Before Android O, priority is set on each notification; from O on, the channel
        // importance takes its place.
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

    fun sendAlert() {
        getNotificationBuilder()
        // The builder comes first because the lateinit builder must be assigned before notify
        // reads it; the channel only has to exist by the time notify runs.
        createNotificationChannel()
        manager.notify(idNotification, builder.build())
        updateText = true
    }

}
