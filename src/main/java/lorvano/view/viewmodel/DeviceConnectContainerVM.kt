/*
 * Drives a Bluetooth scooter connection screen through data binding: it scans for the stored
 * device address, reads the protocol from the advertisement, saves it to the device and to the
 * stored scooter list, then passes the device to ManageConnectionService. Scan and timeout run as
 * two Rx subscriptions held in disposeSearch and disposeCancelSearch. Each new scan, handoff,
 * timeout, error or teardown disposes both subscriptions, so at most one search runs at a time.
 * Bindable fields such as lock, showLoadingLayout, subTitle and visibleSurfaceView change only
 * alongside a matching notifyPropertyChanged call. An optional camera preview is created on first
 * tap and toggled after that.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.Sprint
import lorvano.core.service.ManageConnectionService
import lorvano.core.util.ConfigurationDataScooter
import lorvano.core.util.getProtocolApp
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.sendFile
import lorvano.listener.CameraCallback
import lorvano.listener.DeviceConnectListener
import lorvano.listener.DeviceConnectVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.CameraSurface
import lorvano.view.DeviceConnectActivity
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.SurfaceView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanSettings
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceConnectContainerVM(
    mContext: Context,
    val mDeviceBluetooth: DeviceBluetooth,
    state: Boolean, subTitle: String, showLoadingLayout: Boolean = true,
    lock: Boolean,
    private val listener: DeviceConnectListener,

    var idCharLiving: Long = -1,
    var sprintIdLiving: Long = -1
) : BaseObservable(), DeviceConnectVMListener {

    /**
     * Stays null until createCameraSurface runs; onclickSurface uses that null check to choose
     * between creating the preview and toggling it.
     */
    private var cameraSurface: CameraSurface? = null
    /**
     * Active BLE scan subscription, replaced on every findAndConnect call.
     */
    private var disposeSearch: Disposable? = null
    /**
     * One-minute timer that ends the scan and resets the state if the device never shows up.
     */
    private var disposeCancelSearch: Disposable? = null
    /**
     * Delayed rename-and-reconnect chain from applyChangeName, disposed by onDestroy.
     */
    private var connectDevice: Disposable? = null
    var lockScooter: Boolean = false


    @Bindable
    var subTitle: String = subTitle

    @Bindable
    var showLoadingLayout: Boolean = showLoadingLayout

    @Bindable
    var visibleSurfaceView: Boolean = false

    /**
     * onClickFab, disconnect and forceReconnect invert this value and setState assigns it
     * directly; each write is followed by notifyPropertyChanged(BR.lock).
     */
    @Bindable
    var lock = lock


    /**
     * Lazy, so the client is built on first use, which is the permission check in init.
     */
    private val rxBleClient: RxBleClient by lazy {

        RxBleClient.create(mContext)
    }

    /**
     * *************************************************
     * inject dependencies vars
     * *************************************************
     */

    private val preferencesHelper: PreferencesHelper =
        App.globalComponent(mContext).preferencesHelper()

    private var serviceConnection: ManageConnectionService =
        App.globalComponent(mContext).serviceConnection()

    var state: Boolean = state
    /**
     * *************************************************
     * initialize
     * *************************************************
     */
    init {
        // Online devices connect right away only when scan permission is granted and a name is
        // known; otherwise the system Bluetooth-enable request is started. Offline mode skips
        // Bluetooth and just hides the loading layout and clears lock.
        if (!mDeviceBluetooth.isOffLineMode) {

            if (rxBleClient.isScanRuntimePermissionGranted && mDeviceBluetooth.name != "") {
                connectService()
            } else {
                (mContext as DeviceConnectActivity).startActivityForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 10)
            }
        } else {
            this.showLoadingLayout = false
            this.lock = false
            notifyPropertyChanged(BR.showLoadingLayout)
            notifyPropertyChanged(BR.lock)
        }

        // Runs in both branches, so the change log check happens whatever the connection mode.
        checkVisibleChangeLog()
    }

    /**
     * With state false a fresh scan starts without the button-press wait; with state true any
     * running scan is stopped and the bound model is refreshed.
     */
    fun connect(context: Context) {
        if (!state) {
            findAndConnect(context, false)
        } else {
            disposeSearch?.dispose()
            notifyPropertyChanged(BR.model)
        }
    }

    /**
     * Scans in low-latency mode and handles results on the main thread. Only results whose address
     * matches mDeviceBluetooth and that have a non-empty name are used. A result with no parsed
     * protocol is ignored, and the scan keeps running until the timer fires.
     */
    private fun findAndConnect(context: Context, waitingForPressButton: Boolean) {
        // Local to this call and captured by the result lambda, so each new scan starts counting
        // from zero.
        var tryes = 0

        // Stops any earlier scan and timer before new ones are stored in the same fields.
        disposeSearch?.dispose()
        disposeCancelSearch?.dispose()

        disposeSearch = rxBleClient
            .scanBleDevices(ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.scanRecord.deviceName != "" || it.scanRecord.deviceName != "" }
            .subscribe(
                { result ->


                    if (result.bleDevice.bluetoothDevice.address == mDeviceBluetooth.addres && (result.scanRecord.deviceName
                            ?: "") != ""
                    ) {

                        getProtocolApp(result.scanRecord.bytes)?.let { protocolApp ->

                            if (protocolApp == ConfigurationDataScooter() && tryes <= 10) {
                                // A protocol equal to a freshly built ConfigurationDataScooter()
                                // is skipped while tryes is at most 10. The first 11 such results
                                // raise tryes from 0 to 11, and the 12th is then accepted with
                                // that protocol.
                                tryes++

                            } else {
                                result.scanRecord.deviceName?.let {

                                    mDeviceBluetooth.name = it
                                    mDeviceBluetooth.protocolId = protocolApp.protocolID
                                    mDeviceBluetooth.scooterID = protocolApp.scooterID
                                    val listScooterConnected =
                                        preferencesHelper.getScooterConnected()

                                    // Copies the same name and protocol values into the stored
                                    // entry with this address, if there is one, so the saved list
                                    // matches the live device.
                                    listScooterConnected.find { scooter -> scooter.addres == mDeviceBluetooth.addres }
                                        ?.let { kick ->
                                            kick.name = it
                                            kick.protocolId = protocolApp.protocolID
                                            kick.scooterID = protocolApp.scooterID
                                        }

                                    preferencesHelper.setFavoriteAndDistance(listScooterConnected)

                                    // While waiting for the button press, the handoff happens only
                                    // once the advertised stateProtocol differs from the device's
                                    // current one. Until then, scanning goes on until the
                                    // one-minute timer stops it.
                                    if (waitingForPressButton) {
                                        if (mDeviceBluetooth.stateProtocol != protocolApp.stateProtocol) {
                                            disposeCancelSearch?.dispose()
                                            connectService(true)
                                        }
                                    } else {
                                        disposeCancelSearch?.dispose()
                                        connectService()
                                    }
                                }
                            }
                        }
                    }
                },
                { e ->
                    setState(false)

                    // On a scan error the state is reset and the error text is shown before the
                    // scan is disposed.
                    AlertDialog.Builder(context).setMessage(e.message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> }
                        .show()

                    disposeSearch?.dispose()
                }
            )

        // Started after the scan, so a failed earlier search can't cancel this one.
        disposeCancelSearch = Observable
            .timer(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                disposeSearch?.dispose()
                setState(false)
            }
    }

    /**
     * Stops the search before the handoff so scan results can't trigger a second connection call.
     */
    private fun connectService(forceDialogPressButton: Boolean = false) {

        disposeSearch?.dispose()
        disposeCancelSearch?.dispose()
        serviceConnection.connection(mDeviceBluetooth, forceDialogPressButton)
    }

    /**
     * When lock is set, it disconnects and hides loading. Otherwise it shows loading and asks the
     * system to enable Bluetooth. lock is then inverted in both cases.
     */
    fun onClickFab(context: Context) {
        if (lock) {
            serviceConnection.disconnect()
            disposeCancelSearch?.dispose()
            disposeSearch?.dispose()
            setLoading(false)
        } else {
            setLoading(true)
            (context as AppCompatActivity).startActivityForResult(
                Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 10)
        }
        lock = !lock
        notifyPropertyChanged(BR.lock)
    }

    /**
     * Assigns lock from the argument. With isDisconnected only the service is disconnected and
     * loading stays as it is. Otherwise loading is hidden, and a false lock also ends the search
     * and disconnects.
     */
    fun setState(booleanExtra: Boolean = false, isDisconnected: Boolean = false) {
        lock = booleanExtra
        notifyPropertyChanged(BR.lock)

        if (isDisconnected) {
            serviceConnection.disconnect()
        } else {
            setLoading(false)

            if (!lock) {
                disposeCancelSearch?.dispose()
                disposeSearch?.dispose()

                serviceConnection.disconnect()
            }
        }
    }

    private fun checkVisibleChangeLog() {
        // The change log shows when no version code is stored (-1) or the stored one is below 241,
        // and setVersionCode is called before it is shown.
        if ((preferencesHelper.getLastVersionCode() == -1) || (preferencesHelper.getLastVersionCode() < 241)) {
            preferencesHelper.setVersionCode()
            listener.showChangeLog()
        }
    }

    private fun setLoading(state: Boolean) {
        showLoadingLayout = state
        this.notifyPropertyChanged(BR.showLoadingLayout)
    }

    /**
     * After the preview exists, each call toggles it and copies its enable flag into
     * visibleSurfaceView.
     */
    fun onclickSurface(context: Context, view: SurfaceView, ignoremessage: Boolean) {
        if (cameraSurface != null) {
            cameraSurface?.enableOrDisable()
            visibleSurfaceView = cameraSurface?.enable ?: false

            notifyPropertyChanged(BR.visibleSurfaceView)
        } else {
            createCameraSurface(context, view, ignoremessage)
        }
    }

    fun createCameraSurface(context: Context, view: SurfaceView, ignoremessage: Boolean) {
        // Camera open and close events update the bound visibility through changeState; the camera
        // list is passed to the listener as an array so a camera can be picked.
        cameraSurface = CameraSurface(context, view) { callback ->
            when (callback) {
                is CameraCallback.CameraList -> {
                    listener.showCameraList(callback.listCamera.toTypedArray())
                }
                is CameraCallback.CameraIsOpen -> {
                    listener.cameraIsOpen()
                    changeState()
                }
                is CameraCallback.CameraIsClose -> {
                    listener.cameraIsClose()
                    changeState()
                }
            }
        }
        cameraSurface?.initialize(context, ignoremessage)

        // Syncs visibility right after initialize, before any callback has arrived.
        changeState()
    }

    fun cameraSelected(cameraIdSelected: String) {
        cameraSurface?.openCamera(cameraIdSelected)
    }

    private fun changeState() {
        visibleSurfaceView = cameraSurface?.enable ?: false

        notifyPropertyChanged(BR.visibleSurfaceView)
    }

    fun removeCamera() {
        // Stopping the camera is limited to API 21 and later; on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cameraSurface?.onStop()
        }
    }

    /**
     * Returns null when no preview was ever created, which is why changeCamera compares with true.
     */
    fun isRecordScreen(): Boolean? {
        return cameraSurface?.enable
    }

    fun changeCamera() {
        if(isRecordScreen() == true) {
            cameraSurface?.changeCamera()
        }
    }

    fun setSubtitleStateService(state: String) {
        subTitle = state
        notifyPropertyChanged(BR.subTitle)
    }

    fun batteryInfo(enable: Boolean) {
        serviceConnection.enableDataBattery(enable)
    }

    fun onClickSecondFab() {
        listener.onClickSecondFab()
    }

    override fun applyChangeName(newName: String, context: Context) {
        // Runs the full teardown, including the disconnect and the database cleanup, before the
        // new name is applied.
        onDestroy(context)
        // Waits 2 seconds, sets the new name and shows loading, waits 3 more seconds, then
        // reconnects, so the reconnect comes about 5 seconds after the call. observeOn makes the
        // name and loading steps run on the main thread.
        connectDevice = Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map{
                mDeviceBluetooth.name = newName
                notifyPropertyChanged(BR.adapterDevices)
                setLoading(true)
            }
            .flatMap {
                Observable.timer(3, TimeUnit.SECONDS)
            }
            .map {
                connectService()
            }.subscribe()
    }

    fun updateName(newName: String) {
        serviceConnection.changeName(newName)
    }

    fun deleteSpringDatabase() {
        // Acts only while lock is set; otherwise the call does nothing.
        if (lock) {
            serviceConnection.deleteSpringDatabase()
        }
    }

    fun addKmToDatabase(kmExtra: Double, context: Context) {
        // Builds a hidden sprint that carries only the given distance and inserts it on an IO
        // thread.
        val sprint = Sprint().apply {
            visible = false
            km = kmExtra
        }

        Observable.just(sprint).subscribeOn(Schedulers.io()).subscribe {
            App.globalComponent(context).databaseService().sprintDAO().insertSprint(sprint)
        }

    }

    fun stateActivity(isPause: Boolean) {
        serviceConnection.stateActivity(isPause)
    }

    /**
     * Stops the camera, all three subscriptions and the service connection, then starts the
     * speed-based sprint cleanup in GlobalScope so it isn't tied to this object.
     */
    fun onDestroy(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cameraSurface?.onStop()
        }
        disposeSearch?.dispose()
        disposeCancelSearch?.dispose()
        connectDevice?.dispose()
        serviceConnection.disconnect()

        GlobalScope.launch(Dispatchers.IO) {
            App.globalComponent(context).databaseService().sprintDAO()
                .deleteItemsBySpeed((preferencesHelper.valueAutoDelete()))
        }
    }

    fun limitScooterBle() {
        val value: Int = preferencesHelper.limitCamiBle().toInt()
        serviceConnection.applyValueBreakCamiBle(value, false)
    }

    fun isCamible(context: Context): Boolean {
        return App.globalComponent(context).batteryInfo().camiBleEnable
    }

    /**
     * The two lock inversions cancel out: a true lock becomes false in disconnect and true again
     * in forceReconnect. The 1500 ms pause separates the disconnect from the new scan.
     */
    suspend fun searchScooterWithButtonPressed(context: Context) {
        disconnect()
        delay(1500)
        forceReconnect(context)
    }

    fun checkFirstConnection(): Boolean {
        return preferencesHelper.firstConnection()
    }

    fun disconnect() {
        serviceConnection.disconnect()
        disposeCancelSearch?.dispose()
        disposeSearch?.dispose()
        setLoading(false)
        lock = !lock
        notifyPropertyChanged(BR.lock)
    }

    /**
     * Shows loading and starts a scan that waits for the button-press protocol change before
     * connecting.
     */
    private fun forceReconnect(context: Context) {
        setLoading(true)
        lock = !lock
        notifyPropertyChanged(BR.lock)
        findAndConnect(context, true)
    }

    fun sendLog(context: Context) {
        // Asks for storage write permission first. The log file from the service is then shared, a
        // short toast reports that no file exists, or the denial or error is shown as a toast.
        RxPermissions(context as DeviceConnectActivity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE).observeOn(AndroidSchedulers.mainThread()).subscribe({ granted ->
            if (granted) {

                val sentLog = serviceConnection.sendLog()
                sentLog?.let { uri ->
                    sendFile(context, File(uri), "", false)
                } ?: run {
                    Toast.makeText(context, "No file report", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, context.getString(R.string.need_write_permission), Toast.LENGTH_SHORT).show()
            }
        }) { t ->
            Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

}
