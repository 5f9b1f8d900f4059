/*
 * A single callback that applies a new name, given together with a Context.
 */
package lorvano.listener

import android.content.Context

interface DeviceConnectVMListener {
    fun applyChangeName(newName: String, context: Context)
}
