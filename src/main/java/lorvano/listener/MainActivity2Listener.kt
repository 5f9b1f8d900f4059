/*
 * A device click callback with two flags, ignorePermission and needQueryAddScooter, plus two
 * callbacks about location permission.
 */
package lorvano.listener

import lorvano.core.model.DeviceBluetooth

interface MainActivity2Listener {
    fun onclickItemDevice(device: DeviceBluetooth, ignorePermission: Boolean, needQueryAddScooter: Boolean)
    fun noPermission()
    fun requestPermissionsLocation()
}
