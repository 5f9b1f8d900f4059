/*
 * Base fragment that receives broadcasts through the BroadCastManagerListener callbacks. It builds
 * a BroadCastManager when the fragment attaches, and disconnects it when the fragment is
 * destroyed.
 */
package lorvano.view.fragment

import lorvano.helpers.BroadCastManager
import lorvano.listener.BroadCastManagerListener
import android.content.Context
import android.content.IntentFilter
import androidx.fragment.app.Fragment

abstract class BaseBroadCastFragment : Fragment(), BroadCastManagerListener {
    private lateinit var broadCastManager: BroadCastManager

    /**
     * Called from onAttach, so a subclass must have its filter ready by the time the fragment
     * attaches.
     */
    abstract fun getIntentFilterBroadCast() : IntentFilter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        broadCastManager = BroadCastManager(context, this, getIntentFilterBroadCast())
    }

    override fun onDestroy() {
        // Disconnects before super.onDestroy so no callback arrives while the fragment tears down.
        broadCastManager.disconnect()
        super.onDestroy()
    }
}
