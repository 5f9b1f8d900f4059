/*
 * At construction, registers a local broadcast receiver for the given filter that forwards each
 * matching intent to the listener. disconnect unregisters that same receiver.
 */
package lorvano.helpers

import lorvano.listener.BroadCastManagerListener
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class BroadCastManager(
    val context: Context,
    val listener: BroadCastManagerListener,
    intentFilter: IntentFilter
) {
    /**
     * Created lazily on first use in init, so disconnect unregisters the same instance.
     */
    private val mToothReceiver by lazy { initBroadCastReceiver() }

    init {
        LocalBroadcastManager.getInstance(context).registerReceiver(mToothReceiver, intentFilter)
    }

    private fun initBroadCastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                listener.onReceive(context, intent)
            }
        }
    }

    fun disconnect() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mToothReceiver)
    }
}
