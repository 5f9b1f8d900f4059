/*
 * Runs a floating overlay bubble as a service: onStartCommand inflates the overlay, places it
 * through FloatingViewManager at the last saved position, and registers a local receiver for
 * "FLOATINGVIEW" broadcasts that update its speed and battery text. Tapping the bubble launches
 * DeviceConnectActivity, a finished drag saves the position, and finishing the bubble stops the
 * service. onTaskRemoved and onDestroy both unregister the receiver and remove the overlay views.
 */
package lorvano.view

import lorvano.App
import lorvano.core.request.RequestType
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.co.recruit_lifestyle.android.floatingview.FloatingViewListener
import jp.co.recruit_lifestyle.android.floatingview.FloatingViewManager

class FloatingNotes : Service(), FloatingViewListener {
    private lateinit var mWindowManager: WindowManager
    private lateinit var mImgFloatingView: View
    private var mFloatingViewManager: FloatingViewManager? = null
    /**
     * Built at construction; it writes only to the text views, which onStartCommand sets before
     * registering it.
     */
    private val broadcastReceiver = initBroadCastReceiver()
    private lateinit var textFloatingView: TextView
    private lateinit var txtFloatingAlternative: TextView
    /**
     * Lazy, so the lookup runs on first use, after the service has a context.
     */
    private val preferences: PreferencesHelper by lazy {
        App.globalComponent(this).preferencesHelper()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val metrics = DisplayMetrics()
        val windowManager: WindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)

        this.mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Inflated without a parent; apply binds both text fields before any broadcast can arrive.
        mImgFloatingView =
            LayoutInflater.from(this).inflate(R.layout.activity_over_lay, null).apply {
                this@FloatingNotes.textFloatingView = findViewById(R.id.textFloatinView)
                this@FloatingNotes.txtFloatingAlternative = findViewById(R.id.txtFloatingAlternative)
            }.also {
                // A tap sends a launcher-style intent through a PendingIntent, flagged as a new
                // task because a service has no task of its own.
                it.setOnClickListener {
                    val intent = Intent(this, DeviceConnectActivity::class.java).apply {
                        this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        action = Intent.ACTION_MAIN
                        addCategory(Intent.CATEGORY_LAUNCHER)
                    }
                    val pending = PendingIntent.getActivity(this, 0, intent, 0)
                    pending.send()
                }
            }
        // onStartCommand can run more than once; views of the previous manager are removed before
        // a new one replaces it.
        mFloatingViewManager?.removeAllViewToWindow()
        FloatingViewManager(this, this).apply {
            setFixedTrashIconImage(R.drawable.ic_action_launcher)
            setActionTrashIconImage(R.drawable.ic_action_launcher)
            mFloatingViewManager = this
        }
        // A stored -1 means no saved position, so the Options default stays: saved X 120 with Y -1
        // puts the bubble at X 120 and the default Y.
        val options = FloatingViewManager.Options().apply {
            floatingViewX =
                if (preferences.lasPostionFloatingViewX() == -1) floatingViewX
                else preferences.lasPostionFloatingViewX()
            floatingViewY =
                if (preferences.lasPostionFloatingViewY() == -1) floatingViewY
                else preferences.lasPostionFloatingViewY()
        }
        mFloatingViewManager?.addViewToWindow(mImgFloatingView, options)

        LocalBroadcastManager.getInstance(this).also {
            val filter = IntentFilter()
            filter.addAction("FLOATINGVIEW")
            it.registerReceiver(broadcastReceiver, filter)
        }
        App.globalComponent(this).serviceConnection().getForceFloatingView()

        // The system restarts the service after killing it and redelivers the last intent.
        return START_REDELIVER_INTENT
    }

    override fun onTouchFinished(isFinishing: Boolean, x: Int, y: Int) {
        // The position is saved only when isFinishing is false, so a drag that ends the bubble
        // keeps the last saved spot.
        if (!isFinishing) {
            preferences.lasPostionFloatingViewX(x)
            preferences.lasPostionFloatingViewY(y)
        }
    }

    override fun onFinishFloatingView() {
        stopSelf()
    }

    private fun initBroadCastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "FLOATINGVIEW") {
                    // Speed wins when both extras are present; battery text changes only without a
                    // speed key and gets a percent sign, "80" becoming "80%". The !! throws when
                    // the intent has no extras.
                    if (intent.extras?.containsKey(RequestType.SPEED.name)!!)
                        textFloatingView.text = intent.getStringExtra(RequestType.SPEED.name)
                    else if (intent.extras?.containsKey(RequestType.BATTERY_PERCENT.name)!!)
                        txtFloatingAlternative.text =
                            "${intent.getStringExtra(RequestType.BATTERY_PERCENT.name)}%"
                }
            }
        }
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Log.e("ClearFromRecentService", "END")
        // Same cleanup as onDestroy, run when the app's task is removed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        mFloatingViewManager?.removeAllViewToWindow()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        mFloatingViewManager?.removeAllViewToWindow()
        super.onDestroy()
    }
}
