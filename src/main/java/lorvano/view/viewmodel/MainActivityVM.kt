/*
 * Drives the scooter list screen through data binding: each @Bindable field is set and then
 * announced with notifyPropertyChanged. A scan starts from initial or onClickFind once Bluetooth
 * is on. finDevices then needs the location permission and a location provider, scans for at most
 * a minute and passes each kept result to deviceFound. The scan and its timer are disposed
 * together, by onStopSearch or before a new scan. Every device chosen, by tap, by auto-connect or
 * in offline mode, leaves through MainActivity2Listener.
 */
package lorvano.view.viewmodel

import lorvano.App
import lorvano.adapter.AdapterDeviceBluetooth
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.ConfigurationDataScooter
import lorvano.core.util.getProtocolApp
import lorvano.helpers.PreferencesHelper
import lorvano.listener.MainActivity2Listener
import lorvano.listener.MainActivityVMListener
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.view.MainActivity

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanResult
import com.polidea.rxandroidble2.scan.ScanSettings

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Main screen: scans for scooters, lists them and hands the chosen one to the activity. With
 * auto-connect on, a favourite found by the scan is connected at once.
 */
class MainActivityVM(mContext: Context, private val listener: MainActivity2Listener) : BaseObservable(),
    MainActivityVMListener {

    private val preferencesHelper: PreferencesHelper = App.globalComponent(mContext).preferencesHelper()

    private val rxBleClient: RxBleClient by lazy { RxBleClient.create(mContext) }

    /**
     * Both are disposed together by finDevices and onStopSearch, so an older timer never ends a
     * newer scan early.
     */
    private var disposeSearch: Disposable? = null
    private var disposeCancelSearch: Disposable? = null

    /** Set when the user comes back from a connection: no auto-connect until the app restarts. */
    private var autoConnectStopped = false

    /**
     * The adapter gets this view model as its listener, so taps and long taps on rows come back to
     * onclickItemDevice and onLongClickDeleteFavorite.
     */
    @Bindable
    var adapterDevices: AdapterDeviceBluetooth = AdapterDeviceBluetooth(mContext, this)

    @Bindable
    var isAutoConnect: Boolean = preferencesHelper.isAutoconnect()

    @Bindable
    var filter: Boolean = preferencesHelper.filterScooter()

    /**
     * True from setSearching(true) until onStopSearch. onClickFind treats it as a toggle, and
     * autoConnect starts no second scan while it holds.
     */
    @Bindable
    var findDevices: Boolean = false

    @Bindable
    var progressShow: Boolean = false

    @Bindable
    var textFindDevice: String = ""

    @Bindable
    var visibleConstraint: Boolean = true

    @Bindable
    var visibleFab: Boolean = true

    /**
     * The scan needs Bluetooth on: it asks for it first (result ID_RESULT_BLE goes to autoConnect
     * or noPermission).
     */
    fun initial(context: Context) {
        // A device without a Bluetooth adapter gives null here, which counts as off, so the enable
        // request goes out.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) {
            autoConnect(context)
        } else {
            (context as Activity).startActivityForResult(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), MainActivity.ID_RESULT_BLE)
        }
    }

    fun noMessageNotCompatible(context: Context) {
        preferencesHelper.noMessageNotCompatible()
    }

    fun autoConnect(context: Context) {
        // This only starts a scan, unless one is already running. The connecting itself happens in
        // deviceFound, when a favourite shows up and auto-connect is allowed.
        if (!findDevices) finDevices(context)
    }

    /**
     * Bluetooth stays off: no scan, the placeholder says why.
     */
    fun noPermission(context: Context) {
        onStopSearch()
        // The text is set after onStopSearch because its setSearching(false, "") would clear the
        // text when a scan was running.
        textFindDevice = context.getString(R.string.require_bluetooth_enable)
        notifyPropertyChanged(BR.textFindDevice)
    }

    fun permissionEnableBluetooth(context: Context) {
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) finDevices(context) else noPermission(context)
    }

    fun onClickFind(context: Context) {
        when {
            findDevices -> onStopSearch()
            BluetoothAdapter.getDefaultAdapter()?.isEnabled != true ->
                (context as Activity).startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1001)
            else -> finDevices(context)
        }
    }

    /**
     * Scans for a minute once the location permission and service allow it; otherwise the
     * listener asks for them.
     */
    fun finDevices(context: Context) {
        // Without the permission, only requestPermissionsLocation is called. The location check
        // runs only once the permission is granted, and each check that fails calls the listener
        // itself.
        if (!checkPermission(context, true) || !checkLocationEnable(context)) return

        disposeSearch?.dispose()
        disposeCancelSearch?.dispose()
        // The list starts empty, so setSearching below shows the placeholder until the first row
        // arrives.
        adapterDevices.clearList()
        setSearching(true, "")

        // Results move to the main thread because deviceFound changes the adapter and the bound
        // fields. Advertisements with a null or empty name are dropped. With filter on, so are
        // those that getProtocolApp cannot read or reads as equal to a fresh
        // ConfigurationDataScooter. filter is read at each result, so flipping it mid-scan affects
        // the results still to come.
        disposeSearch = rxBleClient
            .scanBleDevices(ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { (it.scanRecord.deviceName ?: "") != "" }
            .filter { !filter || getProtocolApp(it.scanRecord.bytes).let { app -> app != null && app != ConfigurationDataScooter() } }
            .subscribe({ result -> deviceFound(result) }, { e ->
                onStopSearch()
                // The text is set after onStopSearch, as in noPermission; a null message gives
                // empty text.
                textFindDevice = e.message ?: ""
                notifyPropertyChanged(BR.textFindDevice)
            })

        disposeCancelSearch = Observable
            .timer(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onStopSearch() }
    }

    private fun deviceFound(result: ScanResult) {
        val address = result.bleDevice.bluetoothDevice.address
        val name = result.scanRecord.deviceName ?: ""
        // A record that does not parse gives a default configuration, so the device still gets a
        // protocolId and scooterID.
        val advertised = getProtocolApp(result.scanRecord.bytes) ?: ConfigurationDataScooter()
        // A scooter already stored under this address keeps its stored fields, such as the
        // favourite flag, and only takes the name just advertised. An unknown address gives a new
        // device.
        val device = preferencesHelper.getScooterConnected().firstOrNull { it.addres == address }
            ?.also { it.name = name }
            ?: DeviceBluetooth(name = name, addres = address)
        device.protocolId = advertised.protocolID
        device.scooterID = advertised.scooterID

        // A device advertises many times during one scan. Matching on address and name together
        // keeps one row per device: ten results from one scooter add a single row, while a new
        // name at the same address adds a second row.
        if (adapterDevices.getList().none { it.addres == address && it.name == name }) {
            adapterDevices.addItem(device)
            if (visibleConstraint) {
                visibleConstraint = false
                notifyPropertyChanged(BR.visibleConstraint)
            }
        }
        // This runs for each result of a favourite, whether or not it was just added. Stopping the
        // scan first keeps later results from handing it over again. Taps pass false, true and
        // offline mode passes true, false instead.
        if (device.favorite && !getDisableAutoConnect()) {
            onStopSearch()
            listener.onclickItemDevice(device, false, false)
        }
    }

    fun onStopSearch() {
        disposeSearch?.dispose()
        disposeCancelSearch?.dispose()
        // The screen is reset only when a scan was running, so a call while idle leaves the text
        // and the placeholder as they are.
        if (findDevices) {
            setSearching(false, "")
        }
    }

    private fun setSearching(searching: Boolean, text: String) {
        findDevices = searching
        progressShow = searching
        visibleFab = !searching
        textFindDevice = text
        // This follows the list, not the searching flag: stopping with three rows keeps the
        // placeholder hidden, and with none it comes back.
        visibleConstraint = adapterDevices.itemCount == 0
        notifyPropertyChanged(BR.findDevices)
        notifyPropertyChanged(BR.progressShow)
        notifyPropertyChanged(BR.visibleFab)
        notifyPropertyChanged(BR.textFindDevice)
        notifyPropertyChanged(BR.visibleConstraint)
    }

    /**
     * Location permission for the scan; with request set, the listener asks for it when missing.
     */
    fun checkPermission(context: Context, request: Boolean): Boolean {
        val granted = rxBleClient.isScanRuntimePermissionGranted
        if (!granted && request) listener.requestPermissionsLocation()
        return granted
    }

    fun checkLocationEnable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider being on is enough; with both off, the
        // listener is told through noPermission.
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!enabled) listener.noPermission()
        return enabled
    }

    /**
     * Stores the device among the known scooters, with the favourite flag it carries.
     */
    fun addFavorite(device: DeviceBluetooth) {
        val list = preferencesHelper.getScooterConnected().toMutableList()
        // Stored scooters are matched by address. A match has its favourite, name and
        // typeConnection updated in place; otherwise the device is appended. The whole list is
        // then written back.
        val stored = list.firstOrNull { it.addres == device.addres }
        if (stored != null) {
            stored.favorite = device.favorite
            stored.name = device.name
            stored.typeConnection = device.typeConnection
        } else {
            list.add(device)
        }
        preferencesHelper.setFavoriteAndDistance(list)
    }

    fun disableAutoConnect() {
        autoConnectStopped = true
    }

    /**
     * Auto-connect is off when the switch is off or once disableAutoConnect has run; for example,
     * with the switch on but stopped, this gives true.
     */
    fun getDisableAutoConnect(): Boolean = !isAutoConnect || autoConnectStopped

    fun getDisableOnResumeConnect(): Boolean = getDisableAutoConnect()

    fun onchangeFilter(view: View) {
        filter = (view as CompoundButton).isChecked
        preferencesHelper.setFilterScooter(filter)
        notifyPropertyChanged(BR.filter)
    }

    fun onchangeConnect() {
        isAutoConnect = !isAutoConnect
        preferencesHelper.setAutoconnect(isAutoConnect)
        notifyPropertyChanged(BR.isAutoConnect)
    }

    fun onclickModeOffline() {
        // The scan stops first, so a favourite found in the meantime is not handed over as well.
        onStopSearch()
        listener.onclickItemDevice(DeviceBluetooth(isOffLineMode = true), true, false)
    }

    override fun onclickItemDevice(device: DeviceBluetooth, longClick: Boolean) {
        onStopSearch()
        listener.onclickItemDevice(device, false, true)
    }

    override fun onLongClickDeleteFavorite(device: DeviceBluetooth) {
        // The long tap stores the device with the favourite flag it already carries, then redraws
        // its row.
        addFavorite(device)
        adapterDevices.updateItem(device)
    }
}
