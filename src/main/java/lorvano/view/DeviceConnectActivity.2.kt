/*
 * Hosts the screen for a connected or offline device: a bottom navigation swaps four tab fragments
 * in one container, and a broadcast listener turns incoming events into connection-state changes,
 * alerts, toolbar updates and FAB updates. Most state lives in the data-binding model
 * (DeviceConnectContainerVM). onCreate builds that model from the launch intent and the saved
 * bundle, and onSaveInstanceState writes it back under the same keys. Alerts go through
 * sendDialog, which shows them on the main thread, keeps the temperature and generic ones, and
 * starts a countdown that labels the OK button and then closes them. Lifecycle callbacks keep the
 * screen-on and lock-screen flags, the floating-notes service and the camera surface in step with
 * the connection state.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.ManageAlert
import lorvano.core.request.RequestType
import lorvano.helpers.BroadCastManager
import lorvano.helpers.formatter
import lorvano.helpers.printLogD
import lorvano.helpers.PreferencesHelper
import lorvano.listener.BillingPayListener
import lorvano.listener.BroadCastManagerListener
import lorvano.listener.DeviceConnectListener
import lorvano.listener.IOnBackPressed
import lorvano.m365dashboard.BR
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.DeviceConnectBinding
import lorvano.view.fragment.BatteryInfoFragment
import lorvano.view.fragment.ChangeValuesCamiBleFragment
import lorvano.view.fragment.NoAdsFragment
import lorvano.view.fragment.RankingFragment
import lorvano.view.fragment.chartHistory.view.CharHistoryFragment
import lorvano.view.fragment.onMovementMeasure.ui.MovementMeasureFragment
import lorvano.view.model.ItemPay
import lorvano.view.util.generateBeep
import lorvano.view.viewmodel.DeviceConnectContainerVM
import lorvano.view.viewmodel.EventDateVM

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.amulyakhare.textdrawable.TextDrawable
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.michaelflisar.changelog.ChangelogBuilder
import com.michaelflisar.changelog.ChangelogSetup
import com.michaelflisar.changelog.tags.IChangelogTag
import com.theartofdev.edmodo.cropper.CropImage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@SuppressLint("Registered")
class DeviceConnectActivity : BaseActivity(), BillingPayListener, DeviceConnectListener, BroadCastManagerListener {
    /**
     * Bundle keys from here to SSID are shared by onSaveInstanceState and onCreate; renaming one
     * on only one side makes the restored value fall back to its default.
     */
    private val FRAGMENT_ACTIVE_TAG = "fragmentActive"
    private val SERVICE_CONNECTION = "serviceConnection"
    private val LOCK_CONNECTION = "lockService"
    private val SHOWLOADINGLAYOUT = "showLoadingLayout"
    private val SUBTITLE = "subtitle"
    private val CHARID = "charid"
    private val PROTOCOLID = "protocolId"
    private val SSID = "serialDevice"
    /**
     * Request code for the single CAMERA permission asked in onClickRecord and checked in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_REQUEST_CODE = 110
    private lateinit var mBinding: DeviceConnectBinding
    private val toolbarConnect get() = mBinding.toolbarConnect
    private val deviceConnectAd get() = mBinding.deviceConnectAd
    private val navigation get() = mBinding.navigation
    private val fabConnect get() = mBinding.fabConnect
    private val fabSecondOption get() = mBinding.fabSecondOption
    private val appBarLayout get() = mBinding.appBarLayout
    private val placeSnackBar get() = mBinding.placeSnackBar
    /**
     * Same object that is bound to the layout as BR.model. Most code reads it back through
     * mBinding.model, so both references point at one instance once onCreate has run.
     */
    private var mDeviceConnectContainer: DeviceConnectContainerVM? = null
    private var managerBroadcast: BroadCastManager? = null
    /**
     * Set by the first back press and cleared by a delayed handler after 2000 ms; a second press
     * while it is true leaves the activity.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Starts true so that the first navigation callback, which onCreate triggers by setting
     * selectedItemId, loads a fragment even though fragmentActive already equals the chosen tab.
     */
    private var skipInitSelected = true
    /**
     * Selected tab. Its enum name doubles as the fragment tag and its ordinal is what gets saved
     * in the bundle.
     */
    private var fragmentActive = FragmentActive.INFO_DEVICE
    private lateinit var mAdView: AdView
    var dialogAlert: AlertDialog? = null
    /**
     * Subscription of the running auto-dismiss countdown; it is disposed before a new one starts
     * and in onDestroy.
     */
    private var dismissDialogTemp: Disposable? = null
    var dialogTempSensorECU: AlertDialog? = null
    var dialogTempSensorBattery: AlertDialog? = null
    private var dialogMessageScooterUpdated: AlertDialog? = null
    private var dialogAlertPressButton: AlertDialog? = null

    /**
     * Whether the floating-notes service may be started on pause; read from preferences in
     * onCreate and refreshed after settings or overlay permission return.
     */
    private var showFloatingNotes = false
    /**
     * menuItem and menuImport stay null until onPrepareOptionsMenu runs, which is why every use
     * goes through the safe-call operator.
     */
    private var menuItem: MenuItem? = null
    private var menuImport: MenuItem? = null
    /**
     * Lateinit: assigned in onCreateOptionsMenu and read by checkPurchase, so checkPurchase must
     * not run before the menu is created.
     */
    lateinit var menuAds: MenuItem
    private lateinit var preferences: PreferencesHelper

    /**
     * Handles a tab tap. It ignores a tap on the tab that is already active (except on the first
     * call), switches fragmentActive, swaps the container content and refreshes the second FAB,
     * the import menu item and the app bar.
     */
    private val mOnNavigationItemSelectedListener =
            BottomNavigationView.OnNavigationItemSelectedListener { item ->
                if (skipInitSelected) {
                    skipInitSelected = false
                } else {
                    // Returning true keeps the item selected without rebuilding the fragment that
                    // is already shown.
                    if (fragmentActive.id == item.itemId)
                        return@OnNavigationItemSelectedListener true
                }
                // getFragmentActive builds a new instance, so this is a fresh fragment of the type
                // that was active before fragmentActive changes below.
                val oldFragment = getFragmentActive()
                when (item.itemId) {
                    R.id.run -> fragmentActive = FragmentActive.RUN
                    R.id.navigation_chart -> fragmentActive = FragmentActive.CHART
                    R.id.navigation_ranking -> fragmentActive = FragmentActive.RANKING
                    R.id.navigation_info_device -> fragmentActive = FragmentActive.INFO_DEVICE
                }
                // The "RouteServer" fragment is removed and the back stack popped first, so that
                // it does not stay layered over the new tab.
                try {
                    if (supportFragmentManager.findFragmentByTag("RouteServer") != null) {
                        supportFragmentManager.beginTransaction().remove(supportFragmentManager.findFragmentByTag("RouteServer")!!).commit()
                        supportFragmentManager.popBackStack()
                    }
                    // The fragment is tagged with fragmentActive.toString(), which for an enum is
                    // its name; the lookups elsewhere use FragmentActive.X.name and depend on that
                    // match.
                    supportFragmentManager.beginTransaction()
                            .replace(R.id.device_connect_container, getFragmentActive(), fragmentActive.toString()).commit()
                    supportFragmentManager.beginTransaction().remove(oldFragment).commit()
                    secondFabState(mBinding.model!!.state!!)
                } catch (exception: IllegalStateException) {
                }
                menuImport?.isVisible = fragmentActive == FragmentActive.CHART
                hideToolbar()
                true
            }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.device_connect)
        setSupportActionBar(toolbarConnect)
        setCustomTheme(toolbarConnect)
        mAdView = deviceConnectAd
        // An ad is requested only on layouts that are not SCREENLAYOUT_SIZE_SMALL; on small
        // screens the ad view is removed from the layout.
        if (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK != Configuration.SCREENLAYOUT_SIZE_SMALL) {
            val adRequest = AdRequest.Builder().build()
            mAdView.loadAd(adRequest)
        } else {
            mAdView.visibility = View.GONE
        }
        val component = App.globalComponent(mBinding.root.context)
        preferences = component.preferencesHelper()
        showFloatingNotes = preferences.isEnableFloatingNotes()
        val launchIntent = intent
        // Without the "ARGS_DATASCOOTER" extra a default DeviceBluetooth is used. The "goRanking"
        // flag forces offline mode on whichever device object results.
        val devicePrepair = launchIntent.extras?.getParcelable<DeviceBluetooth>("ARGS_DATASCOOTER") ?: DeviceBluetooth()
        if (launchIntent.extras?.getBoolean("goRanking") == true) {
            devicePrepair.isOffLineMode = true
        }
        managerBroadcast = BroadCastManager(mBinding.root.context, this, makeGattUpdateIntentFilter())
        // Restored values and their defaults: connection false, lock false, chart id -1. Loading
        // shows when there is no saved state, but defaults to false when a bundle exists without
        // the key.
        val serviceConnection = savedInstanceState?.getBoolean(SERVICE_CONNECTION, false) ?: false
        val lock = savedInstanceState?.getBoolean(LOCK_CONNECTION, false) ?: false
        val showLoading = savedInstanceState?.getBoolean(SHOWLOADINGLAYOUT, false) ?: true
        val charID = savedInstanceState?.getLong(CHARID, -1L) ?: -1L
        // Offline mode wins over a saved subtitle, and a saved subtitle wins over the connecting
        // text.
        val subTitle = when {
            devicePrepair.isOffLineMode -> getString(R.string.offline_mode)
            savedInstanceState != null -> savedInstanceState.getString(SUBTITLE) ?: getString(R.string.device_connecting)
            else -> getString(R.string.device_connecting)
        }
        mDeviceConnectContainer = DeviceConnectContainerVM(
                this,
                devicePrepair,
                serviceConnection,
                subTitle,
                showLoading,
                lock,
                this,
                charID)
        // data binding variable id of the container model
        mBinding.setVariable(BR.model, mDeviceConnectContainer)
        mBinding.lifecycleOwner = this
        // checkEnableEvent receives the binding before executePendingBindings, so whatever it sets
        // is applied in the same pass.
        with(EventDateVM()) {
            checkEnableEvent(mBinding, true)
        }
        mBinding.executePendingBindings()
        val navView: BottomNavigationView = navigation
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Restores the tab by ordinal, with RUN as the default. Setting selectedItemId right after
        // fires the listener, which creates the first fragment.
        fragmentActive = FragmentActive.values()[savedInstanceState?.getInt(FRAGMENT_ACTIVE_TAG, FragmentActive.RUN.ordinal)
                ?: FragmentActive.RUN.ordinal]
        navigation.selectedItemId = fragmentActive.id
        // keepScreen(true) keeps the screen on at start (when the preference allows), before any
        // connection state arrives.
        keepScreen(true)
        // When the surface was visible at save time, recording is re-entered: onClickRecord asks
        // for the camera again and the surface is shown.
        if (savedInstanceState != null && savedInstanceState.getBoolean("SCREENRECORDER", false)) {
            onClickRecord()
            mBinding.surfaceView.visibility = View.VISIBLE
        }
        // The caller receives RESULT_OK even if this screen closes without a change;
        // updateChangeListDevice sets it again after a rename.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Lists every action that onReceive dispatches on. A new case in onReceive also needs its
     * action added here, because this filter is handed to BroadCastManager.
     */
    private fun makeGattUpdateIntentFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_STATE")
        intentFilter.addAction("ACTION_UPDATE_NAME")
        intentFilter.addAction("STATE_FUNCTION")
        intentFilter.addAction("SPRINT_ID")
        intentFilter.addAction("ACTION_ERROR_LOCK")
        intentFilter.addAction("HIDESHOWFABLOCK")
        intentFilter.addAction("MESSAGEKMWITHOUTREGISTER")
        intentFilter.addAction("stateRoute")
        intentFilter.addAction("connection_error")
        intentFilter.addAction(RequestType.CAMIBLE.name)
        intentFilter.addAction("action_alert")
        intentFilter.addAction("press_button")
        intentFilter.addAction("press_button_elliptic")
        return intentFilter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.settings_connect, menu)
        // Item 0 of settings_connect is taken to be the no-ads item. Billing is initialised only
        // while it is visible, and checkPurchase(true) later hides it.
        menuAds = menu.getItem(0)
        if (menuAds.isVisible)
            App.globalComponent(this).billingPay().init(this, false)
        return true
    }

    /**
     * Caches the config and import items each time the menu is prepared, so expandSearchView and
     * the tab listener can change their visibility.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.findItem(R.id.nav_config)
        menuImport = menu.findItem(R.id.menu_import_routes)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_no_ads -> onClickNoAds()
            R.id.nav_config -> onclickSettings()
            android.R.id.home -> onBackPressed()
            R.id.nav_delete_multiple_route -> (supportFragmentManager.findFragmentByTag(FragmentActive.CHART.name) as CharHistoryFragment).deleteMultipleRoute()
            // Merge acts only on the CHART tab. On other tabs the item falls through to the
            // default handling.
            R.id.nav_merge_route -> {
                if (fragmentActive == FragmentActive.CHART) {
                    (supportFragmentManager.findFragmentByTag(FragmentActive.CHART.name) as CharHistoryFragment).mergeRoute()
                    return super.onOptionsItemSelected(item)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the no-ads screen over the whole content area under tag "ADS"; actionOnBackPressed
     * pops it through that tag.
     */
    fun onClickNoAds() {
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        ft.replace(android.R.id.content, NoAdsFragment(), "ADS")
                .addToBackStack(null)
                .commit()
    }

    /**
     * The tag check keeps a second tap from stacking another CAMIBLE fragment; back pops it and
     * resets the RUN fragment's settings.
     */
    fun onClickCamiBle() {
        if (supportFragmentManager.findFragmentByTag("CAMIBLE") == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ft.replace(R.id.container_connect, ChangeValuesCamiBleFragment(), "CAMIBLE")
                    .addToBackStack(null)
                    .commit()
        }
    }

    /**
     * Recording needs a non-LIGHT theme. With such a theme the camera permission is requested;
     * otherwise a dialog offers to switch to "NIGHT" and then recreate the activity.
     */
    fun onClickRecord() {
        val context = mBinding.root.context
        val theme = App.globalComponent(this@DeviceConnectActivity).preferencesHelper().theme()
        if (theme != "LIGHT") {
            ActivityCompat.requestPermissions(this@DeviceConnectActivity,
                    arrayOf(Manifest.permission.CAMERA),
                    PERMISSION_REQUEST_CODE)
        } else {
            android.app.AlertDialog.Builder(context).setMessage(getString(R.string.screen_recorder_need_darktheme))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        App.globalComponent(context).preferencesHelper().setTheme("NIGHT")
                        // The active fragment is removed before recreate so the tab can be rebuilt
                        // under the new theme.
                        supportFragmentManager.beginTransaction().remove(getFragmentActive()).commit()
                        onResume()
                        recreate()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    fun changeCamera() {
        mBinding.model?.changeCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Only the first result is checked because a single permission was requested; on
                // denial nothing happens and the surface stays as it was.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    mBinding.model?.onclickSurface(mBinding.root.context, mBinding.surfaceView, false)
            }
        }
    }

    @RequiresApi(21)
    override fun showCameraList(cameraId: Array<String>) {
        AlertDialog.Builder(this)
                .setTitle("Camera")
                .setItems(cameraId) { _, i ->
                    mBinding.surfaceView.visibility = View.VISIBLE
                    mDeviceConnectContainer?.cameraSelected(cameraId[i])
                }
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    mDeviceConnectContainer?.removeCamera()
                    mBinding.surfaceView.visibility = View.GONE
                }
                .show()
    }

    /**
     * cameraIsOpen and cameraIsClose reach only a RUN fragment that is currently attached; on
     * other tabs the safe cast gives null and nothing happens.
     */
    override fun cameraIsOpen() {
        (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.enableRecordScreen(true)
    }

    override fun cameraIsClose() {
        (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.enableRecordScreen(false)
    }

    fun isRecordScreen(): Boolean? = mBinding.model?.isRecordScreen()

    /**
     * Request code 100 is matched in onActivityResult, where orientation is re-applied and, on
     * RESULT_OK, the settings changes take effect.
     */
    private fun onclickSettings() = startActivityForResult(Intent(this, SettingsActivity::class.java), 100)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Orientation is re-read on every return from settings, whatever the result code.
                requestedOrientation = preferences.isLockRotation()
                if (resultCode == Activity.RESULT_OK) {
                    val intentUpdate = Intent()
                    if (fragmentActive == FragmentActive.RUN) {
                        hideToolbar()
                    }
                    // Floating notes are re-read only when settings report that they changed. A
                    // "theme" flag recreates the activity so the new theme is applied.
                    if (data != null)
                        if (data.getBooleanExtra("floatingNotes", false))
                            showFloatingNotes = preferences.isEnableFloatingNotes()
                    if (data != null)
                        if (data.getBooleanExtra("theme", false)) {
                            intentUpdate.putExtra("theme", true)
                            recreate()
                        }
                    resetDataOnMovement()
                }
            }
            // 150 is handled when overlay permission returns: once drawing over apps is allowed,
            // the bubble dialog preference is disabled and floating notes are enabled. Below API
            // 23 this case does nothing.
            150 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(this)) {
                        preferences.setDisableDialogBubble()
                        showFloatingNotes = true
                    }
                }
            }
            // A cropped image goes to the ranking fragment to update the profile, but only when
            // that fragment is attached and the crop succeeded.
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = result.uri
                    (supportFragmentManager.findFragmentByTag(FragmentActive.RANKING.name) as? RankingFragment)?.setUpdateProfile(resultUri, mBinding.root.context)
                }
            }
            // On RESULT_OK the model connects; any other result puts the screen into the
            // disconnected state through setState(false).
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    mBinding.model?.connect(mBinding.root.context)
                } else
                    setState(false)
            }
            230 -> {
                (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.resetConfigurationSpeedometer()
            }
        }

    }

    /**
     * Only changes the visibility of the config item, and does nothing before onPrepareOptionsMenu
     * has run.
     */
    fun expandSearchView(visible: Boolean) {
        menuItem?.isVisible = visible
    }

    fun setUpdateName(newName: String): Unit? = mBinding.model?.updateName(newName)

    fun getToolbar(): Toolbar = toolbarConnect

    /**
     * Marks the result OK so the caller can refresh its device list after a rename.
     */
    private fun updateChangeListDevice() {
        val intentUpdate = Intent()
        setResult(Activity.RESULT_OK, intentUpdate)
    }

    override fun onStopCamera() {
        mBinding.surfaceView.visibility = View.GONE
    }

    /**
     * Registers a pass-through tag for "custom" XML entries (the row text is shown unchanged, and
     * its Parcelable methods write nothing), then shows the changelog dialog.
     */
    override fun showChangeLog() {
        val customTag = object : IChangelogTag {
            override fun getXMLTagName(): String = "custom"

            override fun formatChangelogRow(context: Context, changeText: String): String = changeText

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
            }
        }
        ChangelogSetup.get().registerTag(customTag)
        ChangelogBuilder()
                .withUseBulletList(true) // true if you want to show bullets before each changelog row, false otherwise
                .withMinVersionToShow(21)        // provide a number and the log will only show changelog rows for versionCodes greater than this number
                .buildAndShowDialog(this, false) // second parameter defines if the dialog has a dark or light theme

    }

    override fun errorToast(billingResponseCode: String) = showToastMessage(billingResponseCode)

    /**
     * Only disable=true acts: the ad view is emptied and hidden and the no-ads menu item
     * disappears. False leaves ads as they are.
     */
    override fun checkPurchase(disable: Boolean) {
        if (disable) {
            mAdView.removeAllViews()
            menuAds.isVisible = false
            mAdView.visibility = View.GONE
        }
    }

    override fun getBillingList(list: List<ItemPay>) {
    }

    override fun purchase(sku: String) {
    }

    /**
     * Dispatches each action from makeGattUpdateIntentFilter. Most branches read an extra stored
     * under the same key as the action and then update the model, the second FAB or a dialog.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "ACTION_STATE" -> {
                // "ACTION_UPDATE_DATA" carries the connection flag, and a missing extra is treated
                // as disconnected.
                setState(intent.getBooleanExtra("ACTION_UPDATE_DATA", false))
            }
            "ACTION_UPDATE_NAME" -> {
                // Switches to the info tab before applying the rename, so the renamed device is
                // visible; nothing else happens when the name extra is missing.
                navigation.selectedItemId = R.id.navigation_info_device
                val stringExtra = intent.getStringExtra("ACTION_UPDATE_NAME")
                stringExtra?.let {
                    mBinding.model?.applyChangeName(it, context)
                    updateChangeListDevice()
                }
            }
            "STATE_FUNCTION" -> {
                // The lock flag changes what the second FAB shows, so secondFabState follows; it
                // uses the current connection state from the model.
                mBinding.model?.lockScooter = intent.getBooleanExtra("STATE_FUNCTION", false)
                secondFabState(mBinding.model!!.state!!)
            }
            "SPRINT_ID" -> mBinding.model?.idCharLiving = intent.getLongExtra("SPRINT_ID", 0L)
            "ACTION_ERROR_LOCK" -> {
                val message = getString(R.string.error_message_lock)
                showToastMessage(message)
            }
            "HIDESHOWFABLOCK" -> {
                secondFabState(intent.getBooleanExtra("HIDESHOWFABLOCK", true))
            }
            "MESSAGEKMWITHOUTREGISTER" -> {
                kmWithOutRegister(intent.getDoubleExtra("MESSAGEKMWITHOUTREGISTER", 0.0))
            }
            "action_alert" -> {
                // Both temperatures are formatted up front, but only the BATTERY_ALERT and
                // ECU_ALERT messages use the limit. BATTERY_MIN_ALERT receives only the
                // "temp_service" value.
                val batteryTempLimit = intent.getDoubleExtra("temp_prefs", 0.0).formatter()
                val batteryTemp = intent.getDoubleExtra("temp_service", 0.0).formatter()
                // First pass builds the message text (with a beep for the battery, ECU and
                // lock-move alerts); second pass decides how to show it. A code that matches no
                // branch throws NotImplementedError.
                val message: String? = when {
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.BATTERY_MIN_ALERT -> {
                        generateBeep(100, 500)
                        getString(R.string.alert_battery_limit, batteryTemp)
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT -> {
                        generateBeep(100, 500)
                        getString(R.string.alert_temperature, getString(R.string.battery), batteryTemp, batteryTempLimit)
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.ECU_ALERT -> {
                        generateBeep(100, 500)
                        getString(R.string.alert_temperature, "ECU", batteryTemp, batteryTempLimit)
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.ALERT_AMPERE -> {
                        mBinding.root.context.getString(R.string.amperios)
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.ALERT_NODATA -> {
                        getString(R.string.alert_no_get_data)
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.ALERT_CODE_SCOOTER -> {
                        // The scooter error text is the value of the battery-info element stored
                        // at index ERROR_VERSION.
                        val listBatteryInfo = App.globalComponent(this).batteryInfo()
                        (listBatteryInfo.listElement[listBatteryInfo.ERROR_VERSION] as BatteryInfo).value
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.MESSAGE_ALERT_DISMISS -> {
                        // Dismiss closes only the generic dialogAlert and returns before the
                        // second pass, so no new dialog is built.
                        dialogAlert?.dismiss()
                        return
                    }
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.SCOOTER_LOCK_MOVE -> {
                        generateBeep(100, 1000)
                        intent.getStringExtra("MESSAGE")
                    }
                    // These three codes need no text; the second pass shows a prebuilt dialog,
                    // closes one, or shows a snackbar.
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED -> ""
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED_DISMISS -> ""
                    intent.getIntExtra("action_alert", 0) == ManageAlert.ALERTS_SETTINGS.WAIT_LOADING -> ""
                    else -> throw NotImplementedError()
                }
                // Every code that has no branch here falls into else and becomes a non-cancelable
                // OK dialog. Passing the code lets sendDialog store it and start the auto-close
                // countdown.
                when (intent.getIntExtra("action_alert", 0)) {
                    ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED -> {
                        showAlertNotConnection()
                    }
                    ManageAlert.ALERTS_SETTINGS.ALERT_AMPERE -> {
                        message?.let { showToastMessage(it) }
                    }
                    ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED_DISMISS -> {
                        dialogMessageScooterUpdated?.dismiss()
                    }
                    ManageAlert.ALERTS_SETTINGS.WAIT_LOADING -> {
                        Snackbar.make(placeSnackBar, R.string.loading, Snackbar.LENGTH_LONG).show()
                    }
                    else -> {
                        val dialog = AlertDialog.Builder(this)
                                .setMessage(message)
                                .setPositiveButton(android.R.string.ok, null)
                                .setCancelable(false)
                        sendDialog(dialog,intent.getIntExtra("action_alert", 0))
                    }
                }
            }
            "press_button" -> {
                // A missing extra counts as true, so the dialog is shown.
                if (intent.getBooleanExtra("press_button", true))
                    alertPressButton()
                else alertPressButtonDismiss()
            }
            "press_button_elliptic" -> {
                // Runs on the main thread, so the dialog appears only after
                // searchScooterWithButtonPressed returns (or resumes, if it suspends).
                GlobalScope.launch(Dispatchers.Main) {
                    mDeviceConnectContainer?.searchScooterWithButtonPressed(mBinding.root.context)
                    alertPressButton()
                }
            }
            RequestType.CAMIBLE.name -> enableOptionCamiBle()
            "connection_error" -> {
                // Sent with the default sensor 0, so this dialog is neither stored nor
                // auto-closed; OK finishes the activity.
                sendDialog(AlertDialog.Builder(this)
                        .setTitle("OOPS, An error has occurred")
                        .setMessage(intent.getStringExtra("connection_error"))
                        .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                        .setCancelable(false))
            }
            "stateRoute" -> {
                // A true "stateRoute" stores the route id from the "SPRINT_ID" extra; false stores
                // -1, the same value setState uses for no active route.
                mBinding.model?.sprintIdLiving = (
                        if (intent.getBooleanExtra("stateRoute", false)) {
                            intent.getLongExtra("SPRINT_ID", 0L)
                        } else {
                            -1L
                        }
                )
                secondFabState(mBinding.model!!.state!!)
            }
        }

    }

    private fun alertPressButton() {
        // An existing dialog is shown again rather than rebuilt. setState(false) closes it and clears
        // the field so the next alert builds a fresh one.
        if (dialogAlertPressButton == null || !dialogAlertPressButton!!.isShowing) {
            if (dialogAlertPressButton != null) {
                dialogAlertPressButton!!.show()
            } else
                try {
                    dialogAlertPressButton = AlertDialog.Builder(this)
                            .setView(R.layout.need_button_pressed)
                            .setPositiveButton(android.R.string.ok, null)
                            .setCancelable(false)
                            .show()
                } catch (e: Exception) {
                    printLogD(this::class, Log.getStackTraceString(e))
                }
        }
    }

    /**
     * Hides the dialog but keeps it, so alertPressButton can show the same instance again.
     */
    override fun alertPressButtonDismiss() {
        if (dialogAlertPressButton != null)
            dialogAlertPressButton!!.dismiss()
    }

    /**
     * The builder passes through an io hop and back to the main thread, where show() runs. Sensor
     * 0 shows the dialog but does not store it or start the countdown. BATTERY_ALERT and ECU_ALERT
     * each get their own field, and every other code replaces dialogAlert.
     */
    private fun sendDialog(dialog: AlertDialog.Builder, sensor: Int = 0) {
        Observable.just(mBinding.root.context)
                .subscribeOn(Schedulers.io())
                .map { dialog }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ builder ->
                    val shownDialog = builder.show()
                    // alert dialogs are kept so they can be closed automatically
                    when (sensor) {
                        0 -> return@subscribe
                        ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT -> dialogTempSensorBattery = shownDialog
                        ManageAlert.ALERTS_SETTINGS.ECU_ALERT -> dialogTempSensorECU = shownDialog
                        else -> dialogAlert = shownDialog
                    }
                    // Each stored dialog restarts the countdown, so the latest alert gets a full
                    // 15 seconds.
                    dismissAutoDialog()
                }, { it.printStackTrace() })
    }

    /**
     * Any earlier dialog of this kind is closed first, so at most one is open. Disconnect and
     * reconnect both go through the model; reconnect also taps the connect FAB.
     */
    private fun showAlertNotConnection() {
        dialogMessageScooterUpdated?.dismiss()
        dialogMessageScooterUpdated = MaterialAlertDialogBuilder(this)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .setView(R.layout.error_connection)
                .setNegativeButton(R.string.disconnect) { _, _ -> mDeviceConnectContainer?.onClickFab(mBinding.root.context) }
                .setNeutralButton(R.string.reconnect) { _, _ ->
                    mDeviceConnectContainer?.disconnect()
                    // This sleep runs inside the button callback on the main thread, pausing the
                    // UI for 300 ms between disconnect and the FAB click.
                    Thread.sleep(300)
                    fabConnect.performClick()
                }
                .show()
    }

    /**
     * Counts down once per second on the main thread. interval(0, 1s).take(16) emits ticks 0 to
     * 15: ticks 0 to 14 update the OK button of the first showing dialog (ECU, then battery, then
     * generic), and tick 15 closes all three.
     */
    internal fun dismissAutoDialog() {
        dismissDialogTemp?.dispose()
        dismissDialogTemp = Observable.interval(0, 1, TimeUnit.SECONDS).take(16)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it != 15L) {
                        val dialog = when {
                            dialogTempSensorECU != null && dialogTempSensorECU!!.isShowing -> dialogTempSensorECU
                            dialogTempSensorBattery != null && dialogTempSensorBattery!!.isShowing -> dialogTempSensorBattery
                            dialogAlert != null && dialogAlert!!.isShowing -> dialogAlert
                            else -> return@subscribe
                        }
                        // button1 is the positive button. At tick 0 "OK" becomes "OK (16)" and is
                        // immediately rewritten to "OK (15)". At tick 1 "(15)" becomes "(14)", and
                        // at tick 14 the label reaches "(1)".
                        val dialogElement = dialog?.findViewById<TextView>(android.R.id.button1)
                        var text = dialogElement?.text?.toString() ?: ""
                        if (it == 0L)
                            text += " (${16 - it})"
                        dialogElement?.text = text.replace("(${16 - it})", "(${15 - it})")
                    } else {
                        dialogTempSensorECU?.dismiss()
                        dialogTempSensorBattery?.dismiss()
                        dialogAlert?.dismiss()
                    }
                }, { it.printStackTrace() })
    }

    /**
     * km is shown with one decimal. OK adds it once. The neutral button adds it and clears the
     * preference, so later calls add the distance directly without asking.
     */
    private fun kmWithOutRegister(km: Double) {
        if (preferences.isNeedDialogAddDistance()) {
            val dialog = AlertDialog.Builder(this).setMessage(getString(R.string.alert_add_km_database, km.formatter(1)))
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        mBinding.model?.addKmToDatabase(km, this)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .setNeutralButton(getString(R.string.add_always_km)) { _, _ ->
                        mBinding.model?.addKmToDatabase(km, this)
                        preferences.setNeedDialogAddDistance()
                    }.setCancelable(false)

            // Sent with sensor 0, so this question is never closed by the countdown.
            sendDialog(dialog)
        } else
            mBinding.model?.addKmToDatabase(km, this)

    }

    /**
     * Applies a connection change in order: model flag, subtitle with the device name, clearing of
     * the live chart and route ids on disconnect, snackbar, screen flags, cleanup on disconnect,
     * and the second FAB.
     */
    private fun setState(state: Boolean) {
        mBinding.model?.state = state
        val subTitle = if (state) {

            "${getString(R.string.device_connect)} ${mBinding.model?.mDeviceBluetooth?.name}"
        } else {
            getString(R.string.device_disconnect)
        }
        if (!state) {
            mBinding.model?.idCharLiving = -1L
            mBinding.model?.sprintIdLiving = -1L
        }
        mDeviceConnectContainer?.setSubtitleStateService(subTitle)
        mBinding.model?.setState(state)
        Snackbar.make(placeSnackBar, subTitle, Snackbar.LENGTH_LONG).show()

        val window = window
        // FLAG_KEEP_SCREEN_ON follows the state here whatever the preference is; keepScreen below
        // sets it again only when the keep-screen preference is on.
        if (state) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Floating notes stop on disconnect, and the press-button dialog is closed and dropped so a
        // new one is built later.
        if (!state) {
            stopService(Intent(this, FloatingNotes::class.java))
            dialogAlertPressButton?.dismiss()
            dialogAlertPressButton = null
        }
        keepScreen(state)
        secondFabState(state)
    }

    private fun enableOptionCamiBle() {
        (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.enableIconCamiBle()
        secondFabState(true)
    }

    /**
     * Changes the flag only when the keep-screen preference is enabled. It then calls
     * lockScreen(true), whatever the state is.
     */
    private fun keepScreen(state: Boolean) {
        if (preferences.keepScreen()) {
            if (state)
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            else
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        lockScreen(true)


    }

    /**
     * Acts only when the lock-screen preference is on. API 27 and later use the activity methods
     * plus a keyguard dismiss request; older versions set or clear the three equivalent window
     * flags.
     */
    private fun lockScreen(enable: Boolean) {
        if (preferences.isShowInLockScreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(enable)
                setTurnScreenOn(enable)
                (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
            } else {
                if (enable) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                }
            }
        }
    }

    /**
     * The app bar is hidden only on the RUN tab and shown on every other tab.
     */
    private fun hideToolbar() {
        appBarLayout.visibility = when (fragmentActive) {
            FragmentActive.RUN -> View.GONE
            else -> View.VISIBLE
        }

    }

    /**
     * Returns a new instance on every call, never the attached one. RANKING defaults to offline
     * when the model is missing. CHART needs the model and its idCharLiving to be non-null.
     */
    private fun getFragmentActive(): Fragment {
        return when (fragmentActive) {
            FragmentActive.RUN -> MovementMeasureFragment()
            FragmentActive.INFO_DEVICE -> BatteryInfoFragment()
            FragmentActive.RANKING -> RankingFragment.newInstance(mBinding.model?.mDeviceBluetooth?.isOffLineMode ?: true)
            FragmentActive.CHART -> CharHistoryFragment.newInstance(mBinding.model!!.idCharLiving!!)
        }
    }

    /**
     * The FAB is hidden first and shown again only when connected: on INFO_DEVICE with a share
     * icon, or on RUN when speed limiting is enabled and the model reports CamiBle. It stays
     * hidden on CHART and RANKING.
     */
    override fun secondFabState(state: Boolean) {
        fabSecondOption.hide()
        if (state) {
            when {
                fragmentActive == FragmentActive.INFO_DEVICE -> {
                    fabSecondOption.hide()
                    if (fragmentActive == FragmentActive.INFO_DEVICE) {
                        fabSecondOption.setImageResource(R.drawable.ic_share_black_24dp)
                    }
                    fabSecondOption.show()
                }
                fragmentActive == FragmentActive.RUN -> {
                    if (preferences.isEnableLimitSpeed() && mBinding.model?.isCamible(context = this) == true) {
                        // The icon is a red circle labelled with the stored CamiBle limit followed
                        // by "%", for example "25%".
                        fabSecondOption.setImageDrawable(TextDrawable.builder()
                                .beginConfig()
                                .useFont(Typeface.DEFAULT)
                                .bold()
                                .width(500).height(500)
                                .toUpperCase()
                                .endConfig()
                                .buildRound("${preferences.limitCamiBle()}%", Color.RED))
                        fabSecondOption.show()
                    }
                }
            }
        }
    }


    /**
     * Must match secondFabState: INFO_DEVICE shares from the attached battery fragment, and RUN
     * applies the speed limit through the model.
     */
    override fun onClickSecondFab() {
        when (fragmentActive) {
            FragmentActive.INFO_DEVICE -> {
                (supportFragmentManager.findFragmentByTag(FragmentActive.INFO_DEVICE.name) as? BatteryInfoFragment)?.sharedElements()
            }
            FragmentActive.RUN -> {
                mBinding.model?.limitScooterBle()
            }
            else -> {
            }
        }
    }

    fun resetDataOnMovement(): Unit? =
            (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.resetFromSettings()

    fun deleteSprint(): Unit? = mBinding.model?.deleteSpringDatabase()

    /**
     * Writes the values onCreate restores. The model's state, lock, idCharLiving and
     * sprintIdLiving must be non-null at this point. A visible surface is saved as
     * "SCREENRECORDER" so recording resumes.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(FRAGMENT_ACTIVE_TAG, fragmentActive.ordinal)
        outState.putBoolean(SERVICE_CONNECTION, mBinding.model!!.state!!)
        outState.putBoolean(LOCK_CONNECTION, mBinding.model!!.lock!!)
        outState.putString(SUBTITLE, mBinding.model?.subTitle)
        outState.putLong(CHARID, mBinding.model!!.idCharLiving!!)
        outState.putLong("SPRINT_ID", mBinding.model!!.sprintIdLiving!!)
        outState.putString(SSID, mBinding.model?.mDeviceBluetooth?.addres)
        outState.putBoolean("SCREENRECORDER", mBinding.surfaceView.visibility == View.VISIBLE)
        super.onSaveInstanceState(outState)
    }


    /**
     * Tried in order: hide the traveled view on the info tab, pop an overlay fragment, exit
     * (offline or second press), or arm the two-press exit. For example, presses at 0 s and 1.5 s
     * exit, while a press at 2.5 s only shows the toast again.
     */
    private fun actionOnBackPressed() {
        try {
            val extraFragment = hiddenTraveledView()
            when {
                extraFragment != null
                        && fragmentActive == FragmentActive.INFO_DEVICE
                        && !extraFragment.isHidden ->
                    supportFragmentManager.beginTransaction().hide(extraFragment).commit()
                supportFragmentManager.findFragmentByTag("ADS") != null ||
                        supportFragmentManager.findFragmentByTag("LOGIN") != null ||
                        supportFragmentManager.findFragmentByTag("CAMIBLE") != null ||
                        supportFragmentManager.findFragmentByTag("RouteServer") != null -> {
                    // Leaving the CAMIBLE screen also resets the RUN fragment from settings, so
                    // new limit values are applied.
                    if (supportFragmentManager.findFragmentByTag("CAMIBLE") != null)
                        (supportFragmentManager.findFragmentByTag(FragmentActive.RUN.name) as? MovementMeasureFragment)?.resetFromSettings()
                    supportFragmentManager.popBackStack()
                }
                mBinding.model?.mDeviceBluetooth?.isOffLineMode == true || doubleBackToExitPressedOnce -> {
                    // Exit leaves the activity first and then releases the model's resources.
                    super.onBackPressed()
                    mBinding.model?.onDestroy(this)
                }
                else -> {
                    doubleBackToExitPressedOnce = true
                    val message = getString(R.string.secure_disconnect)
                    showToastMessage(message)
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
                }
            }
        } catch (exception: IllegalStateException) {

        }
    }

    private fun hiddenTraveledView(): Fragment? =
            supportFragmentManager.findFragmentByTag("OnMovementMeasureFragment")


    /**
     * The bubble follows the given state only when floating notes are on. From API 23 it also
     * needs overlay permission; on older versions no permission check is made.
     */
    private fun checkVersionForBubble(stateScooter: Boolean) {
        if (showFloatingNotes) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    stateBubble(stateScooter)
                }
            } else {
                stateBubble(stateScooter)
            }
        }
    }

    private fun stateBubble(newStateForBubble: Boolean) {
        if (newStateForBubble)
            startService(Intent(this, FloatingNotes::class.java))
        else stopService(Intent(this, FloatingNotes::class.java))
    }

    fun sendReport() {
        mBinding.model?.sendLog(mBinding.root.context)
    }


    private fun showToastMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The model is told the activity is in the background. Unless it is finishing, the bubble is
     * started while connected and stopped otherwise; state must be non-null here.
     */
    override fun onPause() {
        mBinding.model?.stateActivity(true)
        if (!isFinishing)
            mBinding.model?.let { checkVersionForBubble(it.state!!) }
        super.onPause()
    }

    /**
     * The bubble is stopped while the screen is visible. On API 21 and later a camera surface that
     * was visible is recreated, because the camera preview is rebuilt after the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        checkVersionForBubble(false)
        mBinding.model?.stateActivity(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mDeviceConnectContainer?.visibleSurfaceView == true)
            mBinding.model?.createCameraSurface(mBinding.root.context, mBinding.surfaceView, false)
    }

    /**
     * A fragment in the main container that implements IOnBackPressed handles back first; only
     * when it returns true does the activity run its own back handling.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.device_connect_container)
        if (fragment is IOnBackPressed) {
            val block = fragment.onBackPressed()
            if (block == true)
                actionOnBackPressed()
        } else
            actionOnBackPressed()
    }

    /**
     * Model cleanup runs only when finishing, not on a configuration change. Disconnecting the
     * broadcast manager and disposing the countdown happen in every case, so no later tick or
     * broadcast touches this instance.
     */
    override fun onDestroy() {
        if (isFinishing) {
            keepScreen(false)
            mDeviceConnectContainer?.onDestroy(this)
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            mDeviceConnectContainer?.onDestroy(this)
        }
        managerBroadcast?.disconnect()
        dismissDialogTemp?.dispose()
        super.onDestroy()
    }

    /**
     * When finishing, the bubble is stopped and the model released here in onStop, before
     * onDestroy.
     */
    override fun onStop() {
        if (isFinishing) {
            stateBubble(false)
            mDeviceConnectContainer?.onDestroy(this)
            keepScreen(false)
        }
        super.onStop()
    }

    /**
     * Each entry holds its bottom-navigation item id. Saved state stores the ordinal and fragment
     * tags use the name, so reordering or renaming entries changes what is restored and found.
     */
    enum class FragmentActive(val id: Int) {
        RUN(R.id.run),
        CHART(R.id.navigation_chart),
        INFO_DEVICE(R.id.navigation_info_device),
        RANKING(R.id.navigation_ranking)
    }


}
