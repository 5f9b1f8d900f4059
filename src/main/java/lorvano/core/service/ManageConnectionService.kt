/*
 * Binds to ToothService and forwards the app's scooter, GPS and configuration requests to it.
 * connection binds only while not marked connected, first dropping any earlier binding. When the
 * bind completes, the service is initialised with the device, which is then stored. Each
 * forwarding method goes through the toothService reference, which is null until
 * onServiceConnected runs and again after disconnect or onServiceDisconnected. Calls made in those
 * windows return null, false or 0, or do nothing. A few methods also require checkConnection to
 * report true.
 */
package lorvano.core.service

import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Route

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.MutableLiveData

import java.net.URI

class ManageConnectionService(val context: Context) {
    private val bindIntent: Intent = Intent(context, ToothService::class.java)

    private var toothService: ToothService? = null
    /**
     * Set true as soon as bindService is called, before the service has connected, so repeated
     * connection calls are ignored until disconnect resets it.
     */
    private var stateConnected: Boolean = false
    private var serviceConnection: ServiceConnection? = null
    var deviceBluetooth: DeviceBluetooth = DeviceBluetooth()

    fun connection(
        device: DeviceBluetooth,
        forceDialogPressButton: Boolean = false
    ) {
        if (!stateConnected) {
            // Unbinds any earlier ServiceConnection before a new one replaces the field, so at
            // most one binding is held by this object.
            disconnect()
            serviceConnection = serviceConnection(device, forceDialogPressButton)
            context.bindService(bindIntent, serviceConnection as ServiceConnection, Context.BIND_AUTO_CREATE)
            stateConnected = true
        }
    }

    private fun serviceConnection(
        device: DeviceBluetooth,
        forceDialogPressButton: Boolean = false
    ) = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, rawBinder: IBinder) {
            // The binder is cast to ToothService.LocalBinder, matching bindIntent, which targets
            // ToothService; initialize runs only after the binding exists.
            toothService = (rawBinder as ToothService.LocalBinder).getService()
            toothService!!.initialize(device)
            deviceBluetooth = device
        }

        // Clears only the reference; stateConnected stays true, so connection keeps refusing to
        // bind until disconnect is called.
        override fun onServiceDisconnected(classname: ComponentName) {
            toothService = null
        }
    }

    fun disconnect() {
        // serviceConnection is never cleared, so a second disconnect calls unbindService on a
        // connection that is no longer bound. The IllegalArgumentException this throws is caught,
        // and the two resets after that call are then skipped.
        try {
            toothService?.disconnect(false)
            serviceConnection?.let { context.unbindService(it) }
            toothService = null
            stateConnected = false
        } catch (e: IllegalArgumentException) { }
    }

    /**
     * Returns null rather than false when no service is bound, so callers can tell "not sent" from
     * a false result.
     */
    fun resetMaxSpeed(): Boolean? {
        return toothService?.maxSpeedReset()
    }

    fun resetOdometer(): Boolean? {
        return toothService?.odometerReset()
    }

    fun enableDataBattery(enable: Boolean): Unit? {
        return toothService?.enableDataBattery(enable)
    }

    fun changeLock(enable: Boolean, ignoreBroadcast: Boolean): Unit? {
        return toothService?.lockOrUnlockScooter(enable, ignoreBroadcast)
    }

    fun changeLight(enable: Boolean): Unit? {
        return toothService?.enableLight(enable)
    }

    fun changeCruise(enable: Boolean): Boolean? {
        return toothService?.changeCruise(enable)
    }

    fun changeName(newName: String): Unit? {
        return toothService?.changeName(newName)
    }

    fun deleteSpringDatabase(): Unit? {
        return toothService?.deleteSpringDatabase()
    }

    fun changePowerControl(enable: Boolean): Unit? {
        return toothService?.changePowerControl(enable)
    }

    fun changeRecovery(
        requestId: String = "",
        enable: Boolean = false,
        isRecovery: Boolean = false,
        position: Int = 0
    ): Boolean? {
        return toothService?.changeRecovery(requestId, enable, isRecovery, position)
    }

    fun initRoute(name: String, listener: MutableLiveData<Long>): Unit? {
        return toothService?.initGps(name, listener)
    }

    fun stateActivity(isPause: Boolean) {
        toothService?.stateActivity(isPause)
    }

    /**
     * Falls back to false when no service is bound.
     */
    fun applyValueBreakCamiBle(value: Int, isBreak: Boolean): Boolean {
        return toothService?.let {
            toothService?.applyValueBreakCamiBle(value, isBreak)
        } ?: false
    }

    /**
     * Both a missing service and a null result from the service give false.
     */
    fun changeColorCamiBle(color: String, enableWheels10: Boolean): Boolean {
        return toothService?.let {
            toothService?.applyChangeColorOr10Wheels(color, enableWheels10) ?: false
        } ?: false
    }

    fun getDataFromCamiBle(): Boolean {
        return toothService?.let {
            toothService?.getInitialDataFromCamiBle()
        } ?: false
    }

    /**
     * Declared nullable but yields false, not null, when no service is bound.
     */
    fun saveValueCamiBle(): Boolean? {
        return toothService?.let {
            toothService?.saveValueCamiBle()
        } ?: false
    }

    fun initGPSServiceFromRoute(): Boolean {
        return toothService?.initGPSServiceFromRoute() ?: false
    }

    fun getCoordinates(): Route? {
        return toothService?.startSendCoordinatesByBroadCast()
    }

    fun getForceData() {
        toothService?.getForceData()
    }

    fun isConnected(): Boolean {
        return toothService?.checkConnection() ?: false
    }

    /**
     * Returns 0 when unbound, the same value GpsService.state has before its first init.
     */
    fun stateRoute(): Int {
        return toothService?.stateRoute() ?: 0
    }

    fun disconnectGPS() {
        toothService?.disconnectGPS()
    }

    fun changeNameSprint(newName: String) {
        toothService?.changeNameSprint(newName)
    }

    fun getForceFloatingView() {
        toothService?.getDataFloatinView()
    }

    fun reloadConfigLogin(isEnable: Boolean) {
        toothService?.reloadConfigLogin(isEnable)
    }

    fun restartCountConfig(needRemove: Boolean) {
        toothService?.restartCountConfig(needRemove)
    }

    fun powerOffScooter(powerOff: Boolean): Boolean? {
        return toothService?.powerOffScooter(powerOff)
    }

    /**
     * Runs only when the service reports a live connection, not merely when it is bound.
     */
    fun changeUnits() {
        if (isConnected()) {
            toothService?.changeUnits()
        }
    }

    /**
     * Returns the raw data log location from the service, or null when no service is bound.
     */
    fun sendLog(): URI? {
        return toothService?.getNameFileRawDataLog()
    }

    fun optionsCamible(modeLimited: String, isEnable: Boolean) {
        if (isConnected()) {
            toothService?.enableBleCamiBle(modeLimited, isEnable)
        }
    }

    fun changeUnitScreen() {
        if (isConnected()) {
            toothService?.changeUnitScreen()
        }
    }

    fun reloadConfiguration() {
        if (isConnected()) {
            toothService?.reloadConfiguration()
        }
    }
}
