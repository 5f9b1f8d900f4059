/*
 * Main screen that lists Bluetooth devices from MainViewModel, walks the user through Bluetooth
 * and location permissions and turning Bluetooth on, and opens the device connection, settings and
 * permission screens. The view model drives the screen by posting events to a LiveData, and
 * handleEvent turns each one into a UI action. Result launchers chain into each other: permission
 * request, then the Bluetooth enable prompt, then a simulated press of btnEnable or a location
 * check that can start scanning. Results from the connection and settings screens may reapply the
 * locale, and the back press can be intercepted to show an in-app review.
 */
package lorvano.view.main.view

import lorvano.core.model.DeviceBluetooth
import lorvano.m365dashboard.R
import lorvano.view.deviceconnected.view.DeviceConnectActivity
import lorvano.view.main.view.adapter.MainAdapter
import lorvano.view.permission.PermissionActivity
import lorvano.view.settings.SettingsActivity
import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import adapterevent.AdapterEvent
import base.BaseActivity
import databinding.ActivityMainBinding
import event.MainEvent
import insets.InsetsHelper
import preferences.PreferencesHelper
import preferences.daysFromNow
import resource.Resource
import theme.ThemeUtils
import utils.AppVersions
import utils.PermissionUtils
import viewmodel.MainViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import java.util.Date

class MainActivity : BaseActivity() {

    /**
     * Assigned only by showGpsSnackbar, so other code checks isInitialized before touching it.
     */
    private lateinit var snackbar: Snackbar
    private lateinit var adView: AdView
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()
    /**
     * Must be set by setupViews before any UpdateItems event arrives, or the lateinit access
     * throws.
     */
    private lateinit var adapter: MainAdapter

    /**
     * Launchers are registered in property initializers, which run during construction and so
     * before the activity is started, as registerForActivityResult requires. Callbacks may refer
     * to launchers declared later because they only run once a result comes back.
     */
    private val requestPermissionsLauncher = registerPermissionsLauncher()
    private val enableBluetoothLauncher = registerBluetoothEnableLauncher()
    private val permissionLauncher = registerPermissionActivityLauncher()
    private val deviceConnectLauncher = registerDeviceConnectLauncher()
    /**
     * Starts true and is cleared the first time checkPermissions finds every permission granted,
     * so the automatic btnEnable press happens only once per activity instance.
     */
    private var ignorePermission = true
    private val settingsLauncher = registerSettingsLauncher()


    /**
     * Theme and locale are applied before super.onCreate so the layout is inflated with them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.applyTheme(this)
        applyLocale()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Flushes binding values at once so setupViews and the first events see a bound layout.
        binding.executePendingBindings()
        setupViews()
        // Comes after setupViews because handleEvent uses the adapter and adView set there.
        observeEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.settings_main, menu)
        // The checkbox mirrors the view model, so it stays correct after the activity is
        // recreated.
        menu.findItem(R.id.menu_filter).isChecked = viewModel.isFilterEnabled
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_filter -> {
                // A checkable menu item does not toggle itself, so the state is flipped here and
                // then passed on.
                item.isChecked = !item.isChecked
                viewModel.setFilterEnabled(item.isChecked)
            }
            R.id.menu_settings -> settingsLauncher.launch(Intent(this, SettingsActivity::class.java))
            // A null device opens the connection screen with no device in the extra.
            R.id.menu_offline -> openDeviceConnect(null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Scanning stops whenever the screen leaves the foreground; onResume may start the enable
        // flow again.
        viewModel.stopScanning()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A version code that differs from the saved one recreates the activity. Otherwise, if the
        // UI state exists but is not ready and no GPS snackbar is up, btnEnable is pressed 500 ms
        // later.
        if (currentVersionCode() != appPreferences().savedVersionCode()) {
            recreate()
        } else {
            val state = viewModel.uiState.value
            if (state != null && !state.isReady() && !viewModel.isGpsSnackbarVisible) {
                binding.contentMain.btnEnable.postDelayed({
                    binding.contentMain.btnEnable.performClick()
                }, 500)
            }
        }
        // Any GPS snackbar is dismissed on every resume, including one left over from before
        // leaving for location settings.
        if (::snackbar.isInitialized) snackbar.dismiss()
    }

    private fun openDeviceConnect(bluetooth: DeviceBluetooth?) {
        val intent = Intent(this, DeviceConnectActivity::class.java)
            .putExtra("ARGS_DATASCOOTER", bluetooth)
        deviceConnectLauncher.launch(intent)
    }

    private fun observeEvents() {
        viewModel.events.observe(this) { event ->
            when (event) {
                Resource.Loading -> TODO()
                is Resource.Success -> handleEvent(event.data)
            }
        }
        viewModel.initialize(binding.root.context)
    }

    private fun handleEvent(event: MainEvent?) {
        when (event) {
            is MainEvent.UpdateItems -> {
                // toList gives the adapter its own copy, so later changes to the event's
                // collection do not touch the list it holds.
                adapter.submitList(event.items.toList())
            }
            is MainEvent.ShowDeviceDialog -> {
                onDeviceSelected(event.device, event.fromUser, event.allowFavorite, event.position)
            }
            is MainEvent.CheckPermissions -> {
                // From API 31, Bluetooth needs the runtime CONNECT and SCAN permissions. Older
                // versions use checkPermissions with the event's ignore flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    requestBluetoothPermissions()
                } else {
                    checkPermissions(event.ignore)
                }
            }
            MainEvent.EnsureBluetoothEnabled -> {
                ensureBluetoothEnabled()
            }
            is MainEvent.SetAdVisible -> {
                setAdVisible(event.visible)
            }
            MainEvent.ShowRanking -> {
                viewModel.onRankingRequested()
            }
            MainEvent.CloseService -> {
                finish()
                Toast.makeText(this, "service enable", Toast.LENGTH_SHORT).show()
            }
            MainEvent.GpsDisabled -> {
                onGpsDisabled()
            }
            MainEvent.RequestNotifications -> {
                // POST_NOTIFICATIONS is a runtime permission only from API 33. It is requested
                // only when not already granted, with request code 101.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            101
                        )
                    }
                }
            }
            null -> TODO()
        }
    }

    private fun onGpsDisabled() {
        // Presses btnEnable, shows an indefinite snackbar pointing to location settings and tells
        // the view model GPS is off.
        binding.contentMain.btnEnable.performClick()
        showGpsSnackbar(R.string.gps_no_enable)
        binding.viewModel?.onGpsOff()
    }

    private fun setupViews() {
        // currentVersionCode() is compared with AppVersions.EDGE_TO_EDGE to decide whether the
        // window background is painted black.
        if (currentVersionCode() >= AppVersions.EDGE_TO_EDGE) {
            window.decorView.setBackgroundColor(Color.BLACK)
        }
        InsetsHelper().applyInsets(binding, false)
        // List clicks are forwarded to the view model, which decides whether to answer with a
        // ShowDeviceDialog event.
        adapter = MainAdapter { event ->
            when (event) {
                is AdapterEvent.ItemClick -> viewModel.onItemClick(
                    event.device,
                    event.isFavorite,
                    event.position
                )
                is AdapterEvent.ItemLongClick -> viewModel.onItemLongClick(
                    event.device,
                    event.position
                )
            }
        }
        binding.contentMain.recyclerView.adapter = adapter
        adView = binding.contentMain.adView
        val request = AdRequest.Builder().build()
        // A failure to load the ad is only logged, so the screen still opens.
        try {
            adView.loadAd(request)
        } catch (e: Exception) {
            Log.d(MainActivity::class.simpleName, Log.getStackTraceString(e))
        }
        // Missing extras give null, which is not true, so ranking opens only when "goRanking" is
        // explicitly true.
        if (intent.extras?.getBoolean("goRanking") == true) {
            viewModel.openRanking()
        }
        // Tied to this lifecycle, so the callback is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, createBackCallback())
    }

    private fun registerPermissionsLauncher() =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.entries.firstOrNull { !it.value } == null) {
                enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            } else {
                Toast.makeText(this, getString(R.string.require_permissions_bluetooth_v31), Toast.LENGTH_SHORT).show()
            }
        }

    private fun registerBluetoothEnableLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    binding.contentMain.btnEnable.performClick()
                } else {
                    handleLocationPermissions()
                }
            } else {
                MaterialAlertDialogBuilder(this)
                    .setMessage(getString(R.string.require_bluetooth_enable))
                    .setPositiveButton(R.string.activate) { _, _ ->
                        ensureBluetoothEnabled()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                binding.viewModel?.onGpsOff()
            }
        }

    private fun registerPermissionActivityLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Scanning starts only on RESULT_OK from the permission screen; any other result
                // leaves it stopped.
                viewModel.startScanning(this)
            }
        }

    private fun registerDeviceConnectLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onDeviceConnectReturned()
            handleRecreateResult(result.data)
        }

    private fun registerSettingsLauncher() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleRecreateResult(result.data)
        }

    private fun ensureBluetoothEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions()
        } else {
            requestEnableBluetooth()
        }
    }

    private fun requestEnableBluetooth() {
        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    private fun requestBluetoothPermissions() {
        // If the permissions are already held, the request is skipped and the enable prompt opens
        // directly. A launch that throws is only logged.
        if (PermissionUtils.hasBluetoothPermissions(this)) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else
            try {
                requestPermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                    )
                )
            } catch (e: Exception) {
                Log.d(MainActivity::class.simpleName, getString(R.string.require_permissions_bluetooth_v31))
            }

    }

    private fun handleLocationPermissions() {
        val permissions = PermissionUtils.getLocationPermissions(this, isVersionUpS = true)
        // Scanning starts only when fine and coarse are granted, nothing is tracking or connected,
        // and the background entry is exactly false. A missing background key gives null, not
        // false, so {fine: true, coarse: true} with no background entry goes to the else branch.
        if (
            permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true &&
            permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true &&
            !viewModel.isTracking
            && !viewModel.isAnyDeviceConnected
            && permissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == false
        ) {
            viewModel.startScanning(this)
        } else {
            binding.contentMain.btnEnable.performClick()
        }
    }

    private fun checkPermissions(ignore: Boolean) {
        // With ignore set, the permission screen is always launched. Otherwise all permissions
        // granted on the first pass press btnEnable, and every other case also launches the
        // permission screen.
        if (ignore) {
            val intent = Intent(this, PermissionActivity::class.java)
            permissionLauncher.launch(intent)
        } else if (!PermissionUtils.getPermissionStates(this).containsValue(false) && ignorePermission) {
            ignorePermission = false
            binding.contentMain.btnEnable.performClick()
        } else {
            MaterialAlertDialogBuilder(this)
                .setMessage(PermissionUtils.getPermissionStates(this).values.joinToString("\n") + "\nignorePermission = $ignorePermission")
            val intent = Intent(this, PermissionActivity::class.java)
            permissionLauncher.launch(intent)
        }
    }


    private fun handleRecreateResult(intent: Intent?) {
        // A null intent or a missing extra counts as false, so the locale is reapplied only on an
        // explicit true.
        if (intent?.getBooleanExtra("args_require_recreate", false) == true) applyLocale()
    }

    private fun requestReview(preferences: PreferencesHelper) {
        val manager = ReviewManagerFactory.create(this)
        // After a successful request the review flow is launched, and its completion pushes the
        // next review time three days ahead. A failed request only logs, so no time is stored.
        // Either way this back press does not leave the screen.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(this, task.result)
                    .addOnCompleteListener {
                        preferences.setNextReviewTime(3.daysFromNow())
                    }
            } else {
                Log.d(this::class.simpleName, "FAIL")
            }
        }
    }

    private fun showGpsSnackbar(message: Int) {
        // LENGTH_INDEFINITE keeps it visible until dismissed. The field is replaced each time, so
        // only the latest snackbar can be dismissed through it.
        snackbar = Snackbar
            .make(binding.contentMain.snackbarAnchor, message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.go_settings, this::openLocationSettings)
        snackbar.show()
    }

    private fun openLocationSettings(view: View) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        binding.root.context.startActivity(intent)
        snackbar.dismiss()
    }

    private fun createBackCallback(): OnBackPressedCallback {
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Preferences are fetched from Koin by the qualifier "args:preferecensHelper". A
                // review is shown when the stored time is in the past and shouldRequestReview()
                // agrees. Otherwise the callback is disabled so the dispatcher's default handling
                // runs, then re-enabled so the next press is intercepted again.
                val preferences = GlobalContext.get().get<PreferencesHelper>(named("args:preferecensHelper"))
                if (preferences.getReviewRequestTime() < Date().time && preferences.shouldRequestReview()) {
                    requestReview(preferences)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    private fun setAdVisible(visible: Boolean) {
        // Hiding removes the ad's child views and collapses it. Showing only makes it visible
        // again and loads no new ad.
        if (!visible) {
            adView.apply {
                removeAllViews()
                visibility = View.GONE
            }
        } else {
            adView.visibility = View.VISIBLE
        }
    }


    /**
     * Opens the connection screen straight away when the device is a favorite, is connecting,
     * favorites are not allowed or the view model reports paired, keeping the favorite flag as it
     * was. Otherwise a non-cancelable dialog asks first. For example, allowFavorite true with a
     * plain, idle, unpaired device shows the dialog. OK marks it favorite and Cancel clears the
     * flag, and both then update the row and open the connection screen.
     */
    fun onDeviceSelected(device: DeviceBluetooth, fromUser: Boolean, allowFavorite: Boolean, position: Int) {
        if (device.isFavorite() || device.isConnecting() || !allowFavorite || viewModel.isPaired()) {
            binding.viewModel?.apply {
                device.setFavorite(device.isFavorite())
                updateDevice(device, position)
            }
            openDeviceConnect(device)
        } else {
            MaterialAlertDialogBuilder(binding.root.context)
                .setMessage(getString(R.string.favorite_add, device.name))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    binding.viewModel?.apply {
                        device.setFavorite(true)
                        updateDevice(device, position)
                    }
                    openDeviceConnect(device)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                    binding.viewModel?.apply {
                        device.setFavorite(false)
                        updateDevice(device, position)
                    }
                    openDeviceConnect(device)
                }
                .create()
                .show()
        }
    }
}
