/*
 * Hosts the device-connection screen: onCreate applies the saved night mode, inflates the
 * data-bound layout, places DeviceConnectFragment and subscribes to the streams of the
 * DeviceConnectContainerVM, then sets up the changelog and hands startup work to SingleProfile.
 * Each stream event becomes a toast or an alert dialog. SensorDialogConsumer decides, per alert
 * kind, which dialog field holds the dialog and whether dismissAutoDialog closes it five seconds
 * later. Those dialog fields are shared between the handlers, and pending close timers sit in
 * mCompositeDisposable, which onDestroy clears. checkPermissions gathers the permissions still
 * missing into one PermissionScope request and routes its results to SingleProfile and the
 * preferences.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.ManageAlert
import lorvano.m365dashboard.BuildConfig
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityDeviceConnectBinding
import lorvano.view.viewmodel.DeviceConnectContainerVM
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.michaelflisar.changelog.tags.IChangelogTag
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Date
import java.util.concurrent.TimeUnit

class DeviceConnectActivity : BaseActivity() {

    /**
     * Set in initUI; bindDeviceContainer and checkPermissions both read it, so initUI must run
     * first or the lateinit access throws.
     */
    private lateinit var mBinding: ActivityDeviceConnectBinding
    /**
     * Null until bindDeviceContainer runs; every use goes through ?., so calls made before that do
     * nothing.
     */
    private var mDeviceConnectContainer: DeviceConnectContainerVM? = null
    /**
     * Receives only the auto-dismiss timers added by dismissAutoDialog.
     */
    private var mCompositeDisposable = CompositeDisposable()
    /**
     * Latest dialog per alert slot: SensorDialogConsumer dismisses the dialog held in the generic,
     * battery or ECU slot before showing and storing its replacement.
     */
    private var dialogAlert: AlertDialog? = null
    /**
     * Shared by the feedback, updated-device and MESSAGE_SCOOTER_UPDATED dialogs; each assignment
     * overwrites the reference without dismissing the dialog it held.
     */
    private var dialogMessageScooterUpdated: AlertDialog? = null
    private var dialogTempSensorBattery: AlertDialog? = null
    private var dialogTempSensorECU: AlertDialog? = null

    /**
     * Created with the activity and handed to SingleProfile.startService in onCreate; its callback
     * marks the first init in preferences and enables speed adjustment, which does nothing while
     * mDeviceConnectContainer is still null.
     */
    private val updateDevice = ResultLauncher(this) {
        mBinding.root.context.globalComponent().preferencesHelper().setFirstInit(true)
        mDeviceConnectContainer?.enableSpeedAdjustment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The night mode is set before initUI inflates the layout.
        settingTheme()
        // initUI has to precede bindDeviceContainer and initChangeLog, because both reach
        // mBinding.
        initUI()
        bindDeviceContainer()
        // initChangeLog calls this again on a first start with nothing new.
        displayNoAdsOnFullVersion(null)
        initChangeLog()
        SingleProfile.getSingletonInstance().startService(updateDevice)
        SingleProfile.getSingletonInstance().verifyStoragePermissions(this)
    }

    override fun onDestroy() {
        // Clearing disposes pending five-second timers so they never act on the dialogs of a
        // destroyed activity.
        mCompositeDisposable.clear()
        super.onDestroy()
    }

    private fun initUI() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_connect)
        mBinding.info.firstVersionText = BuildConfig.VERSION_NAME
    }

    private fun initChangeLog() {
        // Reads the history list from the History annotation on ChangeLog; the !! throws if the
        // annotation is absent.
        val history = ChangeLog::class.java.getAnnotation(History::class.java)!!.value
        // Debug builds stamp the first entry with the current time; an empty history array would
        // throw here.
        if (BuildConfig.DEBUG) history[0].historyId = Date()
        // Cache expiry is 12 hours, which is 43,200,000 ms.
        val changelog = ChangeLog.Builder()
            .setCacheExpiration(TimeUnit.HOURS.toMillis(12))
            .create(history.asList())
            .build(this)
        // Only a first start with nothing new reaches the extra ads call and the permission check;
        // passing false leaves the notification permission out of that request.
        if (changelog.isFirstStart()) {
            if (!changelog.isSomethingNew()) {
                this.displayNoAdsOnFullVersion(null)
                this.checkPermissions(false)
            }
        }
    }

    /**
     * Subscribes one handler per view-model stream; every one of these subscriptions logs stream
     * errors through DismissAutoDialogErrorLogger.
     */
    private fun bindDeviceContainer() {
        // These are saved on every creation, recreations included.
        mBinding.root.globalComponent().preferencesHelper().setCurrentVersion(BuildConfig.VERSION_NAME)
        mBinding.root.globalComponent().preferencesHelper().setTypeLog()
        // When the container already holds a fragment, only the fragment transaction is skipped.
        if (supportFragmentManager.findFragmentById(R.id.device_connect_container) == null) supportFragmentManager.beginTransaction()
            .replace(
                R.id.device_connect_container, DeviceConnectFragment.newInstance(),
                DeviceConnectFragment::class.java.simpleName
            )
            .commit()
        // The handlers below read this field when they run, not when they are subscribed.
        mDeviceConnectContainer = mBinding.root.globalComponent().getDeviceConnectContainerVM(this)
        mDeviceConnectContainer?.errorConsumer?.subscribe({
            // Each UI handler casts context() to this activity and uses runOnUiThread, which runs
            // the block at once on the main thread and posts it otherwise.
            var activity: DeviceConnectActivity = this@DeviceConnectActivity.context() as DeviceConnectActivity
            activity.runOnUiThread(Runnable {
                kotlin.run {
                    // This wrong-device builder is not shown here; it goes to
                    // DialogBuilderConsumer for each checkVersionSoftMessage emission, errors of
                    // that inner stream are dropped, and every errorConsumer event adds a further
                    // subscription.
                    val dialog = SimpleAlertDialogBuilder(R.layout.error_connection_wrong_device)
                        .toBuilder()
                        .setMessage(null)
                    mDeviceConnectContainer?.checkVersionSoftMessage?.subscribe(
                        DialogBuilderConsumer(dialog),
                        IgnoreErrorConsumer
                    )
                }
            })
        }, DismissAutoDialogErrorLogger)
        mDeviceConnectContainer?.feedbackMessageConsumer?.subscribe({
            var activity: DeviceConnectActivity = this@DeviceConnectActivity.context() as DeviceConnectActivity
            activity.runOnUiThread(Runnable {
                kotlin.run {
                    // The store button records the gratitude message through
                    // GratitudeClickListener; the close button only dismisses.
                    SimpleAlertDialogBuilder(R.layout.feedback_message)
                        .toBuilder()
                        .setMessage(null)
                        .setTitle(null)
                        .setNegativeButton(
                            R.string.action_close,
                            null
                        ).setNeutralButton(
                            R.string.exit_to_store,
                            GratitudeClickListener(this@DeviceConnectActivity)
                        )
                        .show()
                        .let { dialogMessageScooterUpdated = it }
                }
            })
        }, DismissAutoDialogErrorLogger)
        // Scooter alert codes get a don't-show-again button and are neither stored nor
        // auto-closed. SensorDialogConsumer shows its dialog on the thread the stream delivers on,
        // without runOnUiThread.
        mDeviceConnectContainer?.alertMessageConsumer?.subscribe(
            SensorDialogConsumer(
                this,
                ManageAlert.ALERTS_SETTINGS.ALERT_CODE_SCOOTER
            ), DismissAutoDialogErrorLogger
        )
        mDeviceConnectContainer?.deviceNotDiscoveredConsumer?.subscribe({
            Toast.makeText(this, R.string.status_device_not_discovered, Toast.LENGTH_LONG).show()
        }, DismissAutoDialogErrorLogger)
        // ECU and battery alerts each own a slot that is replaced on every emission and closed
        // five seconds after it opens.
        mDeviceConnectContainer?.errorMessageSensorsECU?.subscribe(
            SensorDialogConsumer(
                this,
                ManageAlert.ALERTS_SETTINGS.ECU_ALERT
            ), DismissAutoDialogErrorLogger
        )
        mDeviceConnectContainer?.errorMessageSensors?.subscribe(
            SensorDialogConsumer(
                this,
                ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT
            ), DismissAutoDialogErrorLogger
        )
        mDeviceConnectContainer?.updatedDevice?.subscribe({
            var activity: DeviceConnectActivity = this@DeviceConnectActivity.context() as DeviceConnectActivity
            activity.runOnUiThread(Runnable {
                kotlin.run {
                    // With the GOTWAY soft version the firmware dialog is skipped; return@Runnable
                    // leaves only the posted block.
                    if (context().globalComponent().preferencesHelper()
                            .getSoftVersion() == EvoBreak.GOTWAY
                    ) return@Runnable
                    val dialog = SimpleAlertDialogBuilder(R.layout.update_white_firmware)
                        .toBuilder()
                        .setMessage(null)
                        .setTitle(null)
                    dialogMessageScooterUpdated = dialog.show()
                }
            })
        }, DismissAutoDialogErrorLogger)
    }

    /**
     * Maps the saved theme string to a night mode: "DARK" gives MODE_NIGHT_YES, "LIGHT" gives
     * MODE_NIGHT_NO, and any other value follows the system.
     */
    private fun settingTheme() {
        this.run {
            var preferences = context().globalComponent().preferencesHelper()
            AppCompatDelegate.setDefaultNightMode(
                when (preferences.getTheme()) {
                    "LIGHT" -> AppCompatDelegate.MODE_NIGHT_NO
                    "DARK" -> AppCompatDelegate.MODE_NIGHT_YES
                    else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
            )
        }
    }

    /**
     * Shows a prebuilt dialog as the given sensor kind: the activity is emitted, observeOn moves
     * delivery to the main thread, DialogBuilderFunction swaps the context for the builder, and
     * SensorDialogConsumer shows it. Even a call made on the main thread shows the dialog later,
     * once the posted message runs; errors are discarded.
     */
    fun sendDialog(dialog: AlertDialog.Builder, sensor: Int) {
        Observable.just<Context>(this)
            .observeOn(AndroidSchedulers.mainThread())
            .map(DialogBuilderFunction(dialog))
            .subscribe(SensorDialogConsumer(this, sensor), IgnoreErrorConsumer)
    }

    // Closes the shown alert dialogs after a short delay
    private fun dismissAutoDialog() {
        // Each call starts its own 5 s timer, which closes only the dialogs shown when it started.
        val alert = dialogAlert
        val battery = dialogTempSensorBattery
        val ecu = dialogTempSensorECU
        // Registered so that onDestroy can cancel it; the timer fires on a computation thread and
        // observeOn moves the dismiss calls to the main thread.
        mCompositeDisposable.add(
            Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    alert?.dismiss()
                    battery?.dismiss()
                    ecu?.dismiss()
                }, DismissAutoDialogErrorLogger)
        )
    }

    /**
     * Builds one PermissionScope request from the checks below, installs both result listeners,
     * then opens it; the notification flag gates only the notification permission on newer
     * devices.
     */
    fun checkPermissions(notification: Boolean = true) {
        val context = mBinding.root.context
        PermissionScope().with(context).run {
            // Storage permissions are added only on devices that ext() reports as old, and only
            // when not yet granted.
            if (context.ext()
                    .isOldDeviceAndroid() && !isExternalStorageWriteGranted
            ) addPermission(PermissionScope.Permission.WRITE_EXTERNAL_STORAGE)
            if (context.ext()
                    .isOldDeviceAndroid() && !isExternalStorageReadGranted
            ) addPermission(PermissionScope.Permission.READ_EXTERNAL_STORAGE)
            // requestLocation runs on every call, before the granted check is evaluated.
            if (SingleProfile.getSingletonInstance().requestLocation(this@DeviceConnectActivity)
                && !hasLocationPermission
            )
                addPermission(PermissionScope.Permission.ACCESS_FINE_LOCATION)
            run {
                if (!context.ext()
                        .isOldDeviceAndroid() && notification && !isNotificationPermissionEnabled
                )
                    addPermission(NotificationPermission())
            }
            run {
                if (context.ext()
                        .isFireOperatingSystem() && !context.ext()
                        .isBluetoothEnabledSystem() && !hasBluetoothTurnOn
                )
                    addPermission(BluetoothPermission())
            }
            run {
                // On Android 12, OnlyBluetooth is added when isBluetoothLocationConnected is true
                // and Bluetooth is either off or missing some of its permissions.
                if (context.ext()
                        .isAndroid12() && isBluetoothLocationConnected && (!hasBluetoothTurnOn || !hasBluetoothAllPermissions)
                ) {
                    addPermission(OnlyBluetooth())
                }
            }
            run {
                if (Build.VERSION.SDK_INT >= 11)
                    // Each checkPermissions call makes a new listener, so isLoaded limits handling
                    // to the first activity result of that request.
                    onActivityResultListener = object : PermissionScope.OnActivityResultListener {
                        var isLoaded = false
                        override fun onActivityResult(requestCode: Int, resultCode: Int) {
                            // isLoaded is set before the request code is checked, so a first
                            // result with an unknown code uses up the single pass: the when yields
                            // null, the function returns, and later results are ignored.
                            if (!isLoaded) {
                                isLoaded = true
                                val typeActivity =
                                    when (true) {
                                        (requestCode === PermissionScope.REQUEST_ENABLE_BLUETOOTH) -> {
                                            TypeActivity.BLUETOOTH
                                        }
                                        (requestCode === PermissionScope.REQUEST_NOTIFICATION) -> {
                                            TypeActivity.NOTIFICATION
                                        }
                                        (requestCode === PermissionScope.REQUEST_LOCATION_GPS) -> {
                                            TypeActivity.LOCATION
                                        }
                                        else -> null
                                    } ?: return

                                // Only OK and CANCELED are handled; any other result code skips
                                // both branches but still reaches openThemeActivity.
                                when (resultCode) {
                                    RESULT_OK -> {
                                        SingleProfile.getSingletonInstance()
                                            .requestLocationGranted(
                                                this@DeviceConnectActivity,
                                                typeActivity,
                                                context
                                            )
                                    }
                                    // A cancel records the snack bar decision for that request
                                    // type and registers this activity with SingleProfile.
                                    RESULT_CANCELED -> {
                                        context.globalComponent().preferencesHelper()
                                            .decideOSSnackBar(typeActivity)
                                        SingleProfile.getSingletonInstance().deviceActivity =
                                            this@DeviceConnectActivity
                                    }
                                }

                                SingleProfile.getSingletonInstance().openThemeActivity()
                            }
                        }
                    }
            }
            run {
                // Only NOTIFICATION and WRITE_EXTERNAL_STORAGE results are acted on; read storage,
                // location and Bluetooth results fall to else and are ignored.
                if (Build.VERSION.SDK_INT >= 11) onResultsListener =
                    PermissionScope.OnResultsListener { permission, results ->
                        when (permission) {
                            PermissionScope.Permission.NOTIFICATION -> {
                                when (results) {
                                    PackageManager.PERMISSION_GRANTED -> {
                                        SingleProfile.getSingletonInstance()
                                            .requestNotificationGranted(
                                                this@DeviceConnectActivity,
                                                context
                                            )
                                    }
                                    PackageManager.PERMISSION_DENIED -> {
                                        context.globalComponent().preferencesHelper()
                                            .decideSnackBarVisualization(
                                                PermissionScope.NOTIFICATION_MESSAGE_CLOSE,
                                                PermissionScope.NOTIFICATION_KEY
                                            )
                                        SingleProfile.getSingletonInstance().deviceActivity = this@DeviceConnectActivity
                                    }
                                }
                            }
                            PermissionScope.Permission.WRITE_EXTERNAL_STORAGE -> {
                                when (results) {
                                    PackageManager.PERMISSION_GRANTED -> {
                                        SingleProfile.getSingletonInstance()
                                            .writeExternalStorageGranted(
                                                this@DeviceConnectActivity,
                                                context
                                            )
                                    }
                                    PackageManager.PERMISSION_DENIED -> {
                                        context.globalComponent().preferencesHelper()
                                            .decideSnackBarVisualization(
                                                PermissionScope.SNACK_BAR_MESSAGE_CLOSE,
                                                PermissionScope.SNACK_BAR_KEY
                                            )
                                        SingleProfile.getSingletonInstance().deviceActivity = this@DeviceConnectActivity
                                    }
                                }
                            }

                            else -> null
                        }
                    }
            }
            // open() comes last, so both listeners are in place before the request starts.
            run { open() }
        }
    }

    /**
     * Swallows the throwable, so a failed dialog stream passes silently.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(p0: Throwable?) {}
    }

    /**
     * Logs the full stack trace under the activity's tag; shared error handler for the view-model
     * subscriptions and the dismiss timers.
     */
    object DismissAutoDialogErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Log.e("DeviceConnectActivity", Log.getStackTraceString(t))
        }
    }

    /**
     * Ignores the incoming context and returns the builder given at construction, which lets
     * sendDialog carry that builder through the stream.
     */
    private class DialogBuilderFunction internal constructor(private val dialog: AlertDialog.Builder) :
        Function<Context, AlertDialog.Builder> {

        override fun apply(t: Context): AlertDialog.Builder {
            return dialog
        }
    }

    /**
     * Disconnect button of the MESSAGE_SCOOTER_UPDATED dialog; it forwards to onClickFab with the
     * root view's context.
     */
    private class ConnectFabListener(private val activity: DeviceConnectActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            activity.mDeviceConnectContainer?.onClickFab(activity.mBinding.root.context)
        }

    }

    /**
     * Reconnect disconnects, blocks the clicking thread for 300 ms, then simulates a tap on
     * fabConnect, which has to be in the current view hierarchy or performClick throws.
     */
    private class ReconnectClickListener(private val activity: DeviceConnectActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            activity.mDeviceConnectContainer?.disconnect()
            Thread.sleep(300)
            activity.findViewById<FloatingActionButton>(R.id.fabConnect).performClick()
        }

    }

    /**
     * Stores the don't-show-again choice for scooter alert codes.
     */
    private class DontShowAlertClickListener(private val activity: DeviceConnectActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface, p1: Int) {
            App.globalComponent(activity).preferencesHelper().setDontShowAlertCode()
        }

    }

    private class GratitudeClickListener(private val activity: DeviceConnectActivity) :
        DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {
            App.globalComponent(activity).preferencesHelper().setMessageGratitude()
        }

    }

    /**
     * An inner class, so it can read and replace the activity's dialog fields; the sensor code
     * fixed at construction picks the branch for every builder it receives.
     */
    private inner class SensorDialogConsumer(
        private val activity: DeviceConnectActivity,
        private val sensor: Int
    ) : Consumer<AlertDialog.Builder> {

        override fun accept(dialog: AlertDialog.Builder) {
            when (sensor) {
                ManageAlert.ALERTS_SETTINGS.ECU_ALERT -> {
                    run {
                        // Closing the previous ECU dialog first leaves one open; the new one gets
                        // its own five-second timer.
                        dialogTempSensorECU?.dismiss()

                        dialogTempSensorECU = dialog.show()
                        dismissAutoDialog()
                    }
                }
                ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT -> {
                    run {
                        dialogTempSensorBattery?.dismiss()

                        dialogTempSensorBattery = dialog.show()
                        dismissAutoDialog()
                    }
                }

                ManageAlert.ALERTS_SETTINGS.ALERT_CODE_SCOOTER -> {
                    run {
                        // Adds the don't-show-again button; this dialog is not stored, so neither
                        // auto-close nor a later alert dismisses it.
                        dialog.setNeutralButton(
                            activity.getString(R.string.message_dont_show_more),
                            DontShowAlertClickListener(activity)
                        )
                        dialog.show()
                    }
                }

                ManageAlert.ALERTS_SETTINGS.MESSAGE_SCOOTER_UPDATED -> {
                    run {
                        // Clears the builder's message and title, swaps in the error_connection
                        // layout and adds disconnect and reconnect buttons; the builder passed in
                        // is modified in place.
                        dialog.setMessage(null).setTitle(null)
                            .setView(R.layout.error_connection)
                            .setNegativeButton(R.string.disconnect, ConnectFabListener(activity))
                            .setNeutralButton(R.string.reconnect, ReconnectClickListener(activity))
                        dialogMessageScooterUpdated = dialog.show()
                    }
                }

                else -> {
                    run {
                        // Any other code, such as a sensor value passed to sendDialog, shares the
                        // generic dialogAlert slot.
                        dialogAlert?.dismiss()

                        dialogAlert = dialog.show()
                        dismissAutoDialog()
                    }
                }
            }

        }
    }

    /**
     * Changelog tag for modify entries: each row gets a coloured bold "Modify: " label and
     * changeText is inserted as is, so "Fixed crash" becomes that label followed by Fixed crash.
     */
    class ModifyChangelogTag : IChangelogTag {
        override fun getXMLTagName(): String {
            return "modify"
        }

        override fun formatChangelogRow(context: Context, changeText: String): String {
            return "<font color=\"#0000FF\"><b>Modify: </b></font>$changeText"
        }

    }
}
