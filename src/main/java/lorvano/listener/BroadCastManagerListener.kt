/*
 * A single callback with the same shape as a broadcast receiver's onReceive: a Context and the
 * received Intent.
 */
package lorvano.listener

import android.content.Context
import android.content.Intent

interface BroadCastManagerListener {
    fun onReceive(context: Context, intent: Intent)
}
