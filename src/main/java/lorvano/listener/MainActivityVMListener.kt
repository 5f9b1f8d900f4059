/*
 * Device callbacks: a click flagged as long or short, and a long click that deletes a favorite.
 */
package lorvano.listener

import lorvano.core.model.DeviceBluetooth

interface MainActivityVMListener {
    fun onclickItemDevice(device: DeviceBluetooth, longClick: Boolean)
    fun onLongClickDeleteFavorite(device: DeviceBluetooth)
}
