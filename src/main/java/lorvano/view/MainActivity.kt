/*
 * Runs the main dashboard screen. It binds MainActivityVM to the layout, loads a banner ad and
 * passes device taps, permission prompts and purchase state between the view model and the Android
 * UI. onCreate must run first: it closes the screen when ToothService is already running, and
 * otherwise creates the model that the later callbacks and lifecycle methods use. Choosing a
 * device stores it through the model, sometimes after a favourite question, and then starts
 * DeviceConnectActivity for a result. Results from that screen and from the settings, permission
 * and Bluetooth screens come back through onActivityResult, keyed by request code.
 */
package lorvano.view

import lorvano.App
import lorvano.core.model.DeviceBluetooth
import lorvano.core.service.ToothService
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.timeStampFromDays
import lorvano.listener.BillingPayListener
import lorvano.listener.MainActivity2Listener
import lorvano.m365dashboard.R
import lorvano.m365dashboard.databinding.ActivityMainBinding
import lorvano.view.fragment.NoAdsFragment
import lorvano.view.model.ItemPay
import lorvano.view.permission.PermissionActivity
import lorvano.view.util.ThemeUtil
import lorvano.view.viewmodel.EventDateVM
import lorvano.view.viewmodel.MainActivityVM

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseActivity(), BillingPayListener, MainActivity2Listener {

  private lateinit var mBinding: ActivityMainBinding

  /**
   * Set in onCreateOptionsMenu from the first item of the settings menu. checkPurchase shows or
   * hides it.
   */
  private lateinit var menuAds: MenuItem
  private lateinit var mAdView: AdView
  private var disposeRecreate: Disposable? = null
  /**
   * Request code for DeviceConnectActivity. A RESULT_OK coming back under it turns auto-connect
   * off.
   */
  private var IDRESULTCONNECT = 100
  private lateinit var model: MainActivityVM

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    // Any theme other than the default gets a dark action-bar overlay on the toolbar's context
    // before the toolbar becomes the support action bar.
    if (mTheme != ThemeUtil.THEME_DEFAULT) {
      toolbar.context.setTheme(com.airbnb.lottie.R.style.ThemeOverlay_AppCompat_Dark_ActionBar)
    }
    setSupportActionBar(toolbar)
    setCustomTheme(toolbar)

    // finish() does not return by itself, so onCreate returns right after it whenever
    // ToothService is already running.
    if (isMyServiceRunning()) {
      finish()
      return
    }
    model = MainActivityVM(mBinding.root.context, this)
    mBinding.model = model
    mBinding.lifecycleOwner = this
    val modelevent = EventDateVM()
    modelevent.checkEnableEvent(mBinding, false)

    mAdView = findViewById(R.id.adView)
    val adRequest = AdRequest.Builder().build()
    mAdView.loadAd(adRequest)


    // Runs only after the binding has its model and lifecycle owner.
    mBinding.model?.initial(mBinding.root.context)

    // Only an explicit true goRanking extra switches to offline mode. A missing bundle or key
    // gives null, which does not equal true.
    if (intent.extras?.getBoolean("goRanking") == true) {
      model.onclickModeOffline()
    }

  }

  private fun needMessageNotCompatible() {
    // The dialog cannot be cancelled, so the OK button is the only way out, and it reports to the
    // model through noMessageNotCompatible.
    AlertDialog.Builder(this)
        .setTitle(getString(R.string.Important))
        .setMessage(R.string.message_no_upgrade)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, which ->
          model.noMessageNotCompatible(mBinding.root.context)
        }
        .create()
        .show()
  }


  /**
   * Check if the ToothService is already running,
   * if so this activity is closed.
   */
  private fun isMyServiceRunning(): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Integer.MAX_VALUE asks for the list with no practical cap. A match needs the fully qualified
    // class name to be equal.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
      if (ToothService::class.java.name == service.service.className) {
        return true
      }
    }
    return false
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    // Inflate the menu; this adds items to the action bar if it is present.
    menuInflater.inflate(R.menu.settings, menu)
    menuAds = menu.getItem(0)
    // menuAds is assigned just before billing is initialised, because checkPurchase, a billing
    // callback, reads it.
    App.globalComponent(this).billingPay().init(this, false)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.nav_config -> {
        // Request code 0 makes onActivityResult reapply the lock-rotation preference when settings
        // returns, whatever the result code.
        startActivityForResult(Intent(this, SettingsActivity::class.java), 0)
      }
      R.id.nav_no_ads -> {
        val fr = supportFragmentManager.beginTransaction()
        fr.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // NoAdsFragment covers android.R.id.content and joins the back stack. While it is shown,
        // the back-stack count is above zero, so onBackPressed skips the rate dialog.
        fr.replace(android.R.id.content, NoAdsFragment())
            .addToBackStack(null)
            .commit()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Kotlin takes the first matching branch, so the request codes must stay distinct. For
    // example, if ID_RESULT_BLE were set to 100, a DeviceConnectActivity result would land in the
    // Bluetooth branch instead of disabling auto-connect.
    when (requestCode) {
      0 -> {
        requestedOrientation = App.globalComponent(mBinding.root.context).preferencesHelper().isLockRotation()
      }
      ID_RESULT_BLE -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            mBinding.model?.autoConnect(mBinding.root.context)
          }
          else -> {
            mBinding.model?.noPermission(mBinding.root.context)
          }
        }

      }
      // Codes 1000 and 23 both start a device search, and only on RESULT_OK. Any other result is
      // ignored.
      1000 -> {
        when (resultCode) {
          Activity.RESULT_OK -> mBinding.model?.finDevices(mBinding.root.context)
        }
      }
      1001 -> {
        // Runs for every result code, including a cancelled one.
        model.permissionEnableBluetooth(mBinding.root.context)
      }
      23 -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            model.finDevices(this)
          }
        }
      }
      IDRESULTCONNECT -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            model.disableAutoConnect()
          }
        }
      }
    }


  }

  override fun errorToast(billingResponseCode: String) {
    Toast.makeText(this, billingResponseCode, Toast.LENGTH_LONG).show()
  }

  /**
   * true removes the ad views, hides the ad and hides the menu entry. false only shows the menu
   * entry again and leaves the ad view as it is.
   */
  override fun checkPurchase(disable: Boolean) {
    if (disable) {
      mAdView.removeAllViews()
      menuAds.isVisible = false
      mAdView.visibility = View.GONE
    } else {
      menuAds.isVisible = true
    }
  }

  override fun getBillingList(list: List<ItemPay>) {

  }

  override fun purchase(sku: String) {

  }

  override fun onBackPressed() {
    if (supportFragmentManager.backStackEntryCount == 0) {
      val context = (this)
      val preferences = App.globalComponent(context).preferencesHelper()
      // Both conditions must hold to show the dialog: the stored rate date lies before the current
      // epoch milliseconds, and the remember flag is set. If either fails, back behaves normally.
      if (preferences.rateAppDate() < Date().time && preferences.rateAppRemember()) {
        showDialogRateApp(context, preferences)
      } else {
        super.onBackPressed()
      }

    } else {
      super.onBackPressed()
    }

  }

  private fun showDialogRateApp(context: Context, preferences: PreferencesHelper) {
    val customLayout = LayoutInflater.from(context).inflate(R.layout.purchase_complete, null)
    val animation = customLayout.findViewById<LottieAnimationView>(R.id.watch_animation)
    animation.setAnimation("rating.json")
    // OK opens the store listing through a market URI and leaves the activity open. Cancel and the
    // neutral button store a new date, from timeStampFromDays with 4 and 6 respectively, then call
    // the superclass back handler directly, so that press does not show the dialog again.
    MaterialAlertDialogBuilder(context)
        .setMessage(getString(R.string.rate_message))
        .setView(customLayout)
        .setPositiveButton(android.R.string.ok) { _, _ ->
          val i = Intent(Intent.ACTION_VIEW)
          i.data = Uri.parse("market://details?id=$packageName")
          startActivity(i)
        }
        .setNegativeButton(android.R.string.cancel) { _, _ ->
          preferences.setRateAppDate(timeStampFromDays(4))
          super.onBackPressed()
        }
        .setNeutralButton(getString(R.string.rate_message_neutral)) { _, _ ->
          preferences.setRateAppDate(timeStampFromDays(6))
          super.onBackPressed()
        }
        .show()
  }

  override fun onclickItemDevice(device: DeviceBluetooth, ignorePermission: Boolean, needQueryAddScooter: Boolean) {
    // Only a scooter that is not a favourite or offline, with the query requested and auto-connect
    // not disabled, gets the add-favourite question. Every other device is stored as it is.
    if (!device.favorite && !device.isOffLineMode && needQueryAddScooter && !model.getDisableAutoConnect()) {
      val context = (mBinding.root.context)
      AlertDialog.Builder(context)
          .setMessage(getString(R.string.favorite_add, device.name))
          .setCancelable(false)
          .setPositiveButton(android.R.string.ok) { dialog, which ->
            mBinding.model?.addFavorite(device.also { it.favorite = true })
            connection(device, ignorePermission)
          }
          .setNegativeButton(android.R.string.cancel) { dialog, which ->
            mBinding.model?.addFavorite(device.also { it.favorite = false })
            connection(device, ignorePermission)
          }
          .create()
          .show()
    } else {
      mBinding.model?.addFavorite(device)
      connection(device, ignorePermission)
    }

  }

  override fun noPermission() {
    // The action opens the system location settings, which fits the prompt to enable GPS.
    val snackbar = Snackbar.make(findViewById<CoordinatorLayout>(R.id.coordinator_content_main), R.string.need_enable_gps, Snackbar.LENGTH_LONG)
    snackbar.setAction(getString(R.string.go_settings_gps)) { view ->
      mBinding.root.context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
    snackbar.show()
  }

  override fun requestPermissionsLocation() {
    // Code 23 makes a RESULT_OK from PermissionActivity start a device search in onActivityResult.
    startActivityForResult(Intent(this, PermissionActivity::class.java), 23)
  }

  private fun connection(device: DeviceBluetooth, ignorePermission: Boolean) {
    // The chosen device travels to DeviceConnectActivity as the ARGS_DATASCOOTER extra.
    val intentActivity = Intent(this, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)
    if (!ignorePermission) {
      // After 300 ms, on the main thread, the activity starts only if both the permission check
      // and the location check pass. If either returns false, the filter drops the single tick and
      // nothing is started.
      Observable.timer(300, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .filter {
            return@filter model.checkPermission(mBinding.root.context, true) && model.checkLocationEnable(mBinding.root.context)
          }
          .subscribe({
            startActivityForResult(intentActivity, IDRESULTCONNECT)
          }, {
            AlertDialog.Builder(mBinding.root.context)
                .setMessage(it.message)
                .setPositiveButton(android.R.string.ok) { dialog, which ->

                }
                .show()
          })
    } else {
      // With ignorePermission set, there is no delay and no check. The start call runs on an IO
      // scheduler thread, and errors are only logged.
      Observable.just("")
          .subscribeOn(Schedulers.io())
          .subscribe({
            startActivityForResult(intentActivity, IDRESULTCONNECT)
          }, {
            Log.d("MainActivity", Log.getStackTraceString(it))
          })
    }


  }

  override fun onResume() {
    super.onResume()
    // mTheme is compared with the saved skin, so a theme changed in settings takes effect by
    // recreating the activity.
    if (mTheme != App.globalComponent(this).preferencesHelper().themeSkin()) {
      recreate()
    } else {
      // When no search is running and resume-connect is not disabled, the connect button is
      // clicked after 500 ms. The click is posted to the main thread because it touches a view.
      if (!model.findDevices && !model.getDisableOnResumeConnect()) {
        GlobalScope.launch(Dispatchers.IO) {
          delay(500)
          withContext(Dispatchers.Main) {
            findViewById<FloatingActionButton>(R.id.fabConnect).performClick()
          }
        }
      }
    }
  }

  override fun onPause() {
    // The device search is stopped before the superclass pause runs.
    model.onStopSearch()
    super.onPause()
  }


  override fun onStop() {
    // The safe call makes this a no-op while disposeRecreate is null.
    disposeRecreate?.dispose()
    super.onStop()
  }

  companion object {
    /**
     * Shared, mutable request code for the Bluetooth result. RESULT_OK auto-connects, and any
     * other result reports no permission.
     */
    var ID_RESULT_BLE = 10
  }
}
