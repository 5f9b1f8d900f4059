/*
 * Hosts the header-based settings screen and its preference fragments, plus companion helpers they
 * share for summaries, numeric validation, name dialogs and service reloads. Fragments attach
 * listeners in onCreate. Those listeners validate through filterPreference, refresh summaries,
 * call reloadDataOnService, or call setResult to hand flags back to whoever opened the settings.
 * File import and export use the system document picker on Android Q and above. Below Q they use
 * ChooserDialog after a storage permission request, and results come back through onActivityResult
 * or onRequestPermissionsResult by request code. A language change sets needReset, which makes
 * onDestroy restart MainActivity and end the process.
 */
package lorvano.view

import lorvano.App
import lorvano.adapter.ColorChartAdapter
import lorvano.core.model.ManageAlert
import lorvano.core.notification.NotificationBand
import lorvano.core.notification.NotificationWarning
import lorvano.core.service.database.DatabaseExportImport
import lorvano.helpers.LocaleHelper
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import lorvano.view.util.ManageExportPreferences

import android.Manifest
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceActivity
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.preference.SwitchPreference
import android.provider.Settings
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.obsez.android.lib.filechooser.ChooserDialog

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.alert
import org.jetbrains.anko.selector

// Activity results
internal const val REQUEST_CONFIGURATION_IMPORT_FILE = 1

/**
 * BackUpPreferenceFragment starts database picks with its own startActivityForResult, so those
 * results reach the fragment's onActivityResult; the activity also has a branch for this code.
 */
internal const val REQUEST_DATABASE_IMPOR_FILE = 2

/**
 * A PreferenceActivity in header mode: onBuildHeaders loads the header list, isValidFragment
 * decides which fragment classes those headers may open, and onIsMultiPane decides whether the
 * headers and the open fragment share the screen.
 */
class SettingsActivity : AppCompatPreferenceActivity() {
  /**
   * Set by the language listener in GeneralPreferenceFragment; when true, onDestroy starts
   * MainActivity in a fresh task and exits the process.
   */
  var needReset = false
  var theme = false
  /**
   * Result intent sent back to this activity's caller once a child started under request code 1234
   * reports a theme change; it keeps its extras across calls.
   */
  var intentt = Intent()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupActionBar()
  }

  /**
   * Every startActivity(Intent) call on this activity becomes startActivityForResult with code
   * 1234, so onActivityResult can see whether the started activity returned a theme flag.
   */
  override fun startActivity(intent: Intent) {
    super.startActivityForResult(intent, 1234)
  }

  /**
   * Resumes flows that asked for WRITE_EXTERNAL_STORAGE: code 100 opens the name dialog for
   * exporting preferences, 101 the name dialog for a database backup, and 102 a json chooser for a
   * database import. A denied or interrupted request only shows a toast.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    when (requestCode)  {
      // grantResults is empty when the request was interrupted, so the size test guards the index.
      100 -> if (grantResults.isNotEmpty()
          && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // The permission is checked again here; if it is not granted at this point, neither a
        // dialog nor a toast appears.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
          val input = EditText(this)
          // setName only builds the dialog. The OnShowListener then replaces the positive button
          // handler, so an empty name keeps the dialog open instead of closing it.
          val dialog = setName(input, this)
          dialog.setOnShowListener(OnShowNameDialogListener(dialog, input, this))
          dialog.show()
        }

      }  else {
        Toast.makeText(this, getString(R.string.need_write_permission), Toast.LENGTH_LONG).show()
      }
      101 -> if (grantResults.isNotEmpty()
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
          val input = EditText(this)
          val dialog = setName(input, this)
          // Same dialog as code 100, but a valid name exports the database instead of the
          // preferences.
          dialog.setOnShowListener(OnShowNameDialogBackupListener(dialog, input, this))
          dialog.show()
        }

      }  else {
        Toast.makeText(this, getString(R.string.need_write_permission), Toast.LENGTH_LONG).show()
      }
      102 -> if (grantResults.isNotEmpty()
        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
          // Lists only json files. The chosen file is imported straight from its path, with no
          // copy into the cache as done for content URIs.
          ChooserDialog(this)
            .withFilter(false, false, "json")
            .withChosenListener { _, pathFile -> DatabaseExportImport(this).importDatabase(this, File(pathFile.absoluteFile.toString())) }
            .build()
            .show()
        }

      }  else {
        Toast.makeText(this, getString(R.string.need_write_permission), Toast.LENGTH_LONG).show()
      }
    }
  }


  /**
   * Handles code 1234 from activities started through startActivity above, and the two file-pick
   * codes for picks started on this activity. A pick started by a fragment's own
   * startActivityForResult is delivered to that fragment instead.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // Only the theme flag is forwarded. setResult here replaces any result a fragment set
      // earlier, because whichever setResult runs last decides what the caller receives.
      1234 -> if (resultCode === Activity.RESULT_OK) {
        if(data?.getBooleanExtra("theme", false) == true) {
          intentt.putExtra("theme", true)
        }
        setResult(Activity.RESULT_OK, intentt)
      }
      // Reached by import_config picks on Android Q and above, which BackUpPreferenceFragment
      // starts through this activity.
      REQUEST_CONFIGURATION_IMPORT_FILE -> if (resultCode == Activity.RESULT_OK && data != null) {
        // Get the Uri of the selected file
        val uri = data.data
        if (uri != null) {
          try {
            // The content URI is first copied into a cache file, because importPreference is given
            // a File built from the returned path.
            val path = getFileFromContentUri(uri)
            ManageExportPreferences(baseContext).importPreference(File(path))
          } catch (e: Exception) {
            Toast.makeText(
              applicationContext,
              R.string.error_unknow,
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }
      // Only IOException is caught in this branch, unlike the configuration branch above, which
      // catches every Exception.
      REQUEST_DATABASE_IMPOR_FILE -> if (resultCode == Activity.RESULT_OK && data != null) {
        // Get the Uri of the selected file
        val uri = data.data
        if (uri != null) {
          try {
            val path = getFileFromContentUri(uri)
            DatabaseExportImport(baseContext).importDatabase(baseContext, File(path))
          } catch (e: IOException) {
            Toast.makeText(
              applicationContext,
              R.string.error_unknow,
              Toast.LENGTH_LONG
            ).show()
          }
        }
      }
    }
  }

  /**
   * Copies the content behind uri into cacheDir/temp.json and returns that path; every call
   * overwrites the same file. It reads 1024-byte chunks and writes a chunk only while count is
   * below LIMIT. Starting from 0, the last write begins at 99999 bytes or fewer, so at most 100000
   * + 1023 bytes end up in the file. A null stream leaves an empty file, because the output stream
   * is opened regardless.
   */
  @Throws(IOException::class)
  private fun getFileFromContentUri(uri: Uri): String {
    val inputStream: InputStream? = contentResolver.openInputStream(uri)

    // Create file path inside app's data dir
    val filePath: String = cacheDir.absolutePath.toString() + "/temp.json"
    val file = File(filePath)

    val buffer = ByteArray(1024)
    var read: Int
    var count = 0
    val LIMIT = 100000
    inputStream.use {
      FileOutputStream(file).use { outputStream ->
        if (inputStream != null) {
          // read() returns -1 at end of stream, which ends the loop through the > 0 test; the
          // limit is tested only after each read.
          while (inputStream.read(buffer).also { read = it } > 0 && count < LIMIT) {
            outputStream.write(buffer, 0, read)
            count += read
          }
        }
      }
    }
    return file.path
  }


  /**
   * Set up the action bar.
   */
  private fun setupActionBar() {
    val actionBar = supportActionBar
    if (actionBar != null) {
      // Show the Up button in the action bar.
      actionBar.setDisplayHomeAsUpEnabled(true)
    }
  }


  /**
   * The two-pane layout, with headers beside the open fragment, is used only on extra-large
   * screens.
   */
  override fun onIsMultiPane(): Boolean {
    return isXLargeTablet(this)
  }

  /**
   * Each header in pref_headers names a fragment class, and that class must also pass
   * isValidFragment.
   */
  override fun onBuildHeaders(target: List<PreferenceActivity.Header>) {
    loadHeadersFromResource(R.xml.pref_headers, target)
  }

  /**
   * The action bar's Up arrow behaves like Back on the header screen.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    if (id === android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * PreferenceActivity refuses to open any fragment class not accepted here, so every new header
   * fragment has to be added to this list.
   */
  override fun isValidFragment(fragmentName: String): Boolean {
    return (PreferenceFragment::class.java.name == fragmentName
        || GeneralPreferenceFragment::class.java.name == fragmentName
        || DataSyncPreferenceFragment::class.java.name == fragmentName
        || AlertNotificationPreferenceFragment::class.java.name == fragmentName
        || NotificationPreferenceFragment::class.java.name == fragmentName
        || ViewCostomization::class.java.name == fragmentName
        || AboutPreferenceFragment::class.java.name == fragmentName
        || BackUpPreferenceFragment::class.java.name == fragmentName)
  }


  /**
   * When needReset is set, a fresh MainActivity is started in a new, cleared task and the process
   * exits at once, so super.onDestroy runs only when no reset is pending. The start call must come
   * before exit(0), which does not return.
   */
  override fun onDestroy() {
    if (needReset) {
      val mStartActivity = Intent(application, MainActivity::class.java)
      mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      application.startActivity(mStartActivity)

      Runtime.getRuntime().exit(0)
    }

    super.onDestroy()
  }

  /**
   * This fragment shows general preferences only.
   */
  class GeneralPreferenceFragment : PreferenceFragment(), Preference.OnPreferenceChangeListener {
    private var hideToolbar = false
    /**
     * Result intent for the caller of SettingsActivity. The theme, floatingNotes and
     * indicator_speedometer flags build up in it, and each setResult call resends the whole
     * intent.
     */
    private var intent = Intent()

    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_general)
      setHasOptionsMenu(true)
      // bindPreferenceSummaryToValue installs the shared summary listener, so these calls must
      // come before the custom listeners set below. Keys whose listener is replaced afterwards
      // keep the summary set now, plus whatever the replacing listener writes.
      bindPreferenceSummaryToValue(findPreference("language"))
      bindPreferenceSummaryToValue(findPreference("temperature_units_option"))
      bindPreferenceSummaryToValue(findPreference("text_shared_chart"))
      bindPreferenceSummaryToValue(findPreference("value_autodelete_route"))
      bindPreferenceSummaryToValue(findPreference("lock_rotation_type"))
      bindPreferenceSummaryToValue(findPreference("odometer_reset_value"))
      bindPreferenceSummaryToValue(findPreference("min_gps_accuracy"))
      // Shows the chart colors from preferencesHelper in a list dialog that has only an OK button;
      // tapping a list item does nothing.
      findPreference("color_chart").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          val colors =
            App.globalComponent(it.context).preferencesHelper().colorChart(it.context)
          val alertDialog = AlertDialog.Builder(it.context)
            .setPositiveButton(android.R.string.ok, null)
          alertDialog.setTitle(getString(R.string.settings_colors_charts))
          alertDialog.create()

          // adapter showing the chart colors
          val arrayAdapter = ColorChartAdapter(context = it.context, colors)
          // set adapter without item click listener
          alertDialog.setAdapter(arrayAdapter, null)
          alertDialog.show()
          true
        }
      findPreference("value_autodelete_route").onPreferenceChangeListener =
        ValueAutodeleteRouteListener
      findPreference("min_gps_accuracy").onPreferenceChangeListener =
        MinGpsAccuracyListener
      findPreference("odometer_reset_value").onPreferenceChangeListener =
        OdometerResetValueListener
      // Acts only when the chosen language differs from the stored one. It then saves the
      // language, applies the locale to the application context and sets needReset, so leaving
      // SettingsActivity restarts the app. It returns true either way, so the value is stored.
      findPreference("language").onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
        val sharedPreferences = App.globalComponent(preference.context).preferencesHelper()
        val oldValue = sharedPreferences.language()
        if (oldValue != newValue as String) {
          sharedPreferences.setLanguage(newValue)
          LocaleHelper.setLocale(activity.applicationContext, newValue)
          Toast.makeText(preference.context, preference.context.getString(R.string.language_change), Toast.LENGTH_SHORT).show()
          (preference.context as SettingsActivity).needReset = true
        }
        true
      }

      // Opens ScrollingActivity and sets the theme flag as the activity result straight away,
      // without waiting for anything back from ScrollingActivity.
      findPreference("theme").onPreferenceClickListener = Preference.OnPreferenceClickListener {
        startActivity(Intent(it.context, ScrollingActivity::class.java))
        intent.putExtra("theme", true)
        activity.setResult(Activity.RESULT_OK, intent)
        true
      }

      // The list value must be an integer string: it is parsed and applied as requestedOrientation
      // at once. Calling the shared summary listener by hand keeps the summary in step, because
      // this listener replaced the one bindPreferenceSummaryToValue installed.
      findPreference("lock_rotation_type").onPreferenceChangeListener =
        object : Preference.OnPreferenceChangeListener {
          override fun onPreferenceChange(preference: Preference, value: Any?): Boolean {
            (preference.context as SettingsActivity).requestedOrientation =
              Integer.parseInt(value as String)
            sBindPreferenceSummaryToValueListener.onPreferenceChange(preference, value)
            return true
          }
        }
      // Always sets the floatingNotes flag in the result. On Android Q and above, if this app may
      // not yet draw over other apps, it opens the system overlay settings for this package.
      findPreference("enable_floating_notes").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          intent.putExtra("floatingNotes", true)
          activity.setResult(Activity.RESULT_OK, intent)
          if (it.isEnabled) {
            // Check if we already  display on top other apps
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(it.context)) {
              // ask for setting
              val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${it.context.packageName}"))
              startActivityForResult(
                intent,
                0
              )
            }
          }
          true
        }
      // Both keys go to onPreferenceChange below.
      findPreference("temperature_units_option").onPreferenceChangeListener = this
      findPreference("manage_gps").onPreferenceChangeListener = this
    }

    /**
     * Shared by temperature_units_option and manage_gps. It sets indicator_speedometer in the
     * result, tells the user a reconnect is needed, refreshes the summary on the IO dispatcher and
     * asks the service to reload after its delay. It always returns true, so any value is stored.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
      intent.putExtra("indicator_speedometer", true)
      activity.setResult(Activity.RESULT_OK, intent)
      hideToolbar = true
      if (preference?.key == "temperature_units_option") {
        val sharedPreferences: PreferencesHelper =
          App.globalComponent(preference!!.context).preferencesHelper()
        // changeValueWarningTemperature receives true exactly when the new value is the string
        // "0", and false for any other string.
        sharedPreferences.changeValueWarningTemperature((newValue as String) == "0")
      }
      messageNeedResetConnexion(preference!!)
      // filterPreferenceSummary runs off the main thread and is not awaited, so
      // reloadDataOnService is called right after it is launched.
      GlobalScope.launch(Dispatchers.IO) {
        filterPreferenceSummary(preference)
      }
      (preference.context as SettingsActivity).reloadDataOnService()
      return true
    }

    /**
     * The Up arrow starts a new SettingsActivity, which shows the header list, instead of
     * returning to an earlier screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }


  }

  /**
   * This fragment shows custom options only.
   */
  class DataSyncPreferenceFragment : PreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_custom)
      setHasOptionsMenu(true)

      // All five keys bound here get their own listener below, so the shared summary listener only
      // provides their starting summaries.
      bindPreferenceSummaryToValue(findPreference("diference_wheel_speed"))
      bindPreferenceSummaryToValue(findPreference("external_batt_capacity_total"))
      bindPreferenceSummaryToValue(findPreference("total_distance_external_battery"))
      bindPreferenceSummaryToValue(findPreference("need_multiply_amp_value"))
      bindPreferenceSummaryToValue(findPreference("need_multiply_vol_value"))

      findPreference("speed_to_max").onPreferenceChangeListener =
        SpeedToMaxListener
      findPreference("diference_wheel_10").onPreferenceChangeListener =
        DiferenceWheel10Listener
      findPreference("need_multiply_amp").onPreferenceChangeListener =
        NeedMultiplyAmpListener
      findPreference("recalculate_mah").onPreferenceChangeListener =
        RecalculateMahListener
      findPreference("need_total_distance_external_battery").onPreferenceChangeListener =
        NeedTotalDistanceExternalBatteryListener
      findPreference("diference_wheel_speed").onPreferenceChangeListener =
        DiferenceWheelSpeedListener
      findPreference("external_batt_capacity_total").onPreferenceChangeListener =
        ExternalBattCapacityTotalListener
      findPreference("mAh_charger").onPreferenceChangeListener =
        MahChargerListener
      findPreference("total_distance_external_battery").onPreferenceChangeListener =
        TotalDistanceExternalBatteryListener
      findPreference("need_multiply_amp_value").onPreferenceChangeListener =
        NeedMultiplyAmpValueListener
      findPreference("need_multiply_vol_value").onPreferenceChangeListener =
        NeedMultiplyVolValueListener
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }

  }

  /**
   * This fragment shows alert options only.
   */
  class AlertNotificationPreferenceFragment : PreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_alerts)
      setHasOptionsMenu(true)

      // All three keys are given their own listener right after, so these calls only set the
      // starting summaries.
      bindPreferenceSummaryToValue(findPreference("alert_percent_battery"))
      bindPreferenceSummaryToValue(findPreference("temp_battery_max"))
      bindPreferenceSummaryToValue(findPreference("temp_ecu_max"))

      findPreference("alert_percent_battery").onPreferenceChangeListener =
        AlertPercentBatteryListener
      findPreference("temp_battery_max").onPreferenceChangeListener =
        TempBatteryMaxListener
      findPreference("temp_ecu_max").onPreferenceChangeListener =
        TempEcuMaxListener
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }

  }

  /**
   * This fragment shows notification preferences only.
   */
  class NotificationPreferenceFragment : PreferenceFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_notification)
      setHasOptionsMenu(true)
      // The shared listener on notifications_time is replaced below by NotificationsTimeListener,
      // which writes its own seconds summary; type_display keeps the shared listener.
      bindPreferenceSummaryToValue(findPreference("notifications_time"))
      bindPreferenceSummaryToValue(findPreference("type_display"))
      setSummaryNotificationsSelected()
      // show_notifications has two separate hooks: this click listener receives the fragment, and
      // the change listener below recomputes the count summary.
      findPreference("show_notifications").onPreferenceClickListener =
        ShowNotificationsClickListener(this)
      // Sends sample notifications without changing any setting; the two warning samples go out
      // only while notifications_alert_warning is on. Returning false leaves the click unhandled.
      findPreference("testNotification").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          //fake notification
          NotificationBand(activity.applicationContext, true).transformText()
          val notificationPref: SwitchPreference = findPreference("notifications_alert_warning") as SwitchPreference
          if (notificationPref.isChecked) {
            //fake notification warning
            val notificationWarning = NotificationWarning(it.context, true)
            notificationWarning.sendAlert(
              it.context.getString(R.string.alert_temperature, "ECU", "30", "50"),
                    ManageAlert.ALERTS_SETTINGS.ECU_ALERT
            )
            notificationWarning.sendAlert(
              it.context.getString(R.string.alert_temperature, it.context.getString(R.string.battery), "30", "50"),
                    ManageAlert.ALERTS_SETTINGS.BATTERY_ALERT
            )
          }
          false
        }
      // Shows the band help text in a plain alert with no buttons added.
      findPreference("notification_help").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          activity.alert(it.context.getString(R.string.help_band)) { }.show()
          false
        }
      findPreference("show_notifications").onPreferenceChangeListener =
        object : Preference.OnPreferenceChangeListener {
          override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
            preference.summary = setShowNotification(preference.context)
            return true
          }
        }
      findPreference("notifications_time").onPreferenceChangeListener =
        NotificationsTimeListener
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }
    /**
     * Shows in the summary of "show_notifications" how many notifications are selected.
     */
    fun setSummaryNotificationsSelected() {
      findPreference("show_notifications").summary =
        setShowNotification(activity.applicationContext)
    }

    /**
     * Counts the true entries of getNotificationSettings. Because && binds tighter than ||, the
     * error text appears when display type "3" has fewer than two entries selected, or any other
     * type has none. Example: type "3" with one selected gives the error; another type with one
     * selected gives the summary text followed by " 1".
     */
    private fun setShowNotification(context: Context): String {
      val sharedPreferences = App.globalComponent(context).preferencesHelper()
      val notificationSettings = sharedPreferences.getNotificationSettings()
      var numberElements = 0
      for (i in notificationSettings) {
        if (i) {
          numberElements++
        }
      }

      var value = ""
      //three display
      if (sharedPreferences.typeDisplay() == "3" && numberElements < 2 || sharedPreferences.typeDisplay() != "3" && numberElements == 0) {
        value = context.getString(R.string.selected_notification_error)
      } else {
        value = context.getString(R.string.summary_select_notification) + ' ' + sharedPreferences.getNotificationSettings().filter {
          it
        }.toCollection(ArrayList()).size
      }
      return value
    }

  }

  /**
   * Every key listed in onCreate sends its change to onPreferenceChange; only text_general_size is
   * validated, against a minimum of 10 with no maximum.
   */
  class ViewCostomization : PreferenceFragment(), Preference.OnPreferenceChangeListener {
    private var hideToolbar = false
    private var intent = Intent()
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_view_customization)
      setHasOptionsMenu(true)
      bindPreferenceSummaryToValue(findPreference("battery_show"))
      bindPreferenceSummaryToValue(findPreference("remove_decimal_decimal_exclude"))

      findPreference("remove_decimal_decimal_exclude").onPreferenceChangeListener =
        this

      findPreference("no_description_custom_view").onPreferenceChangeListener =
        this
      findPreference("battery_show").onPreferenceChangeListener =
        this
      findPreference("instant_consumption").onPreferenceChangeListener =
        this
      findPreference("remove_decimal").onPreferenceChangeListener =
        this
      findPreference("text_general_size").onPreferenceChangeListener =
        this
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }

    /**
     * The returned validValue decides whether the framework stores the value. An accepted change
     * sets indicator_speedometer, then re-reads the summary 50 ms later on the main thread, after
     * the framework has stored the value that bindPreferenceSummaryToValue reads. needListener
     * false keeps this fragment as the listener. NewValueFilter skips the refresh when newValue is
     * not a String, such as a switch's Boolean.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
      var validValue = true
      if (preference?.key == "text_general_size") {
        validValue = filterPreference(preference!!, newValue!!, 10F)
      }
      if (validValue) {
        intent.putExtra("indicator_speedometer", true)
        activity.setResult(Activity.RESULT_OK, intent)
        hideToolbar = true
        Observable.timer(50, TimeUnit.MILLISECONDS)
          .filter(NewValueFilter(newValue))
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { bindPreferenceSummaryToValue(findPreference(preference?.key), false) }
        // Only the two decimal settings trigger a service reload.
        if (preference?.key == "remove_decimal" || preference?.key == "remove_decimal_decimal_exclude") {
          (preference!!.context as SettingsActivity).reloadDataOnService()
        }

      }
      return validValue
    }

  }

  /**
   * This fragment shows about information.
   */
  class AboutPreferenceFragment : PreferenceFragment() {
    private val RESULTADS = 1000;
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_about)
      setHasOptionsMenu(true)
      // mock_value is shown but cannot be changed.
      findPreference("mock_value").isEnabled = false

      // Starts NoAdsActivity under request code RESULTADS; returning false leaves the click
      // unhandled, as in the other about entries.
      findPreference("donation").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          startActivityForResult(Intent(it.context, NoAdsActivity::class.java), RESULTADS)
          false
        }
      // Builds a message/rfc822 send intent with a fixed recipient and the app name as subject. If
      // no app can take it, a toast reports that no mail client was found.
      findPreference("contact_me").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          val intent = Intent(Intent.ACTION_SEND)
          intent.type = "message/rfc822"
          intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@example.com"))
          intent.putExtra(Intent.EXTRA_SUBJECT, "#" + it.context.getString(R.string.app_name))
          try {
            startActivity(Intent.createChooser(intent, getString(R.string.contact_me_title_send_mail)))
          } catch (ex: ActivityNotFoundException) {
            val toast = Toast.makeText(it.context, getString(R.string.contact_me_error_no_client_mail), Toast.LENGTH_SHORT)
            toast.show()
            toast.show()
          }
          false
        }

      // Opens a fixed web link through ACTION_VIEW.
      findPreference("contact_me_tg").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/channel"))
          startActivity(intent)
          false
        }

      // Lists the translators_key entries in a selector; TranslatorSelectorAction handles the
      // chosen entry.
      findPreference("translators").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          val arrayKey = resources.getStringArray(R.array.translators_key).toList()
          it.context.selector(
            getString(R.string.title_translate),
            arrayKey,
            TranslatorSelectorAction
          )
          false
        }
      findPreference("library").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          startActivity(Intent(activity, ShowLibrary::class.java))
          false
        }
      findPreference("privacy_policy").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          val intent = Intent(Intent.ACTION_VIEW)
          intent.data = Uri.parse("https://privacy.example/policy")
          startActivity(intent)
          false
        }
      // Version name and code.
      findPreference("version").title = getString(R.string.settings_version) + ": 3.5"
      findPreference("version").summary = "VersionCode: 241"
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }


  }

  /**
   * Backup screen; each action picks its flow by Android version. On Q and above, files come from
   * the system document picker and exports skip the permission check. Below Q, database export and
   * import first check WRITE_EXTERNAL_STORAGE. If it is missing, they request it with code 101 or
   * 102, and SettingsActivity continues the flow.
   */
  class BackUpPreferenceFragment : PreferenceFragment() {
    private val RESULTADS = 1000;
    override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      addPreferencesFromResource(R.xml.pref_backup)
      setHasOptionsMenu(true)
      findPreference("export_config").onPreferenceClickListener =
        ExportConfigClickListener(this)
      // On Q and above the pick is started through SettingsActivity, so its
      // REQUEST_CONFIGURATION_IMPORT_FILE branch handles the result. Below Q, ChooserDialog starts
      // in the folder named after the app on external storage and accepts config and json files.
      findPreference("import_config").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (it.context as SettingsActivity).startActivityForResult(intentFile(), REQUEST_CONFIGURATION_IMPORT_FILE)
          } else {
            ChooserDialog(it.context)
              .withFilter(false, false, "config", "json")
              .withStartFile(File(Environment.getExternalStorageDirectory(), it.context.getString(R.string.app_name)).absolutePath)
              .withChosenListener(ChooseConfigListener(it))
              .build()
              .show()
          }
          true
        }
      // Below Q, the permission answer arrives as code 101 in SettingsActivity, which opens its
      // own name dialog with OnShowNameDialogBackupListener rather than calling
      // dialogExportDatabase.
      findPreference("export_database").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dialogExportDatabase(it)
          } else {
            if (ContextCompat.checkSelfPermission(it.context as SettingsActivity, WRITE_EXTERNAL_STORAGE)
              != PackageManager.PERMISSION_GRANTED
            ) {
              ActivityCompat.requestPermissions(it.context as SettingsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 101)
            } else {
              dialogExportDatabase(it)
            }
          }
          true
        }
      // On Q and above the pick is started by this fragment, so its onActivityResult below handles
      // it. Below Q, code 102 leads SettingsActivity to open its json chooser.
      findPreference("import_database").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startActivityForResult(intentFile(), REQUEST_DATABASE_IMPOR_FILE)
          } else {
            if (ContextCompat.checkSelfPermission(it.context as SettingsActivity, WRITE_EXTERNAL_STORAGE)
              != PackageManager.PERMISSION_GRANTED
            ) {
              ActivityCompat.requestPermissions(it.context as SettingsActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 102)
            } else {
              ChooserDialog(this)
                .withFilter(false, false, "json")
                .withStartFile(File(Environment.getExternalStorageDirectory(), it.context.getString(R.string.app_name)).absolutePath)
                .withChosenListener(ChooseDatabaseListener(it))
                .build()
                .show()
            }
          }
          true
        }
      // Deletion happens only through ClearDatabaseOkListener when OK is pressed; Cancel just
      // closes the dialog.
      findPreference("clear_database").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          android.app.AlertDialog.Builder(it.context)
            .setPositiveButton(android.R.string.ok, ClearDatabaseOkListener(it))
            .setNegativeButton(android.R.string.cancel, null)
            .setMessage(getString(R.string.pref_secure_delete_database))
            .show()
          true
        }
      // Same confirmation pattern: the configuration is cleared only through ClearConfigOkListener
      // when OK is pressed.
      findPreference("clear_config").onPreferenceClickListener =
        Preference.OnPreferenceClickListener {
          android.app.AlertDialog.Builder(it.context)
            .setPositiveButton(android.R.string.ok, ClearConfigOkListener(it))
            .setNegativeButton(android.R.string.cancel, null)
            .setMessage(getString(R.string.preference_sure_delete_config))
            .show()
          true
        }
    }

    /**
     * Builds the name dialog for a database export; ImportDatabaseShowListener supplies the
     * positive button behaviour once the dialog is shown.
     */
    private fun dialogExportDatabase(preference: Preference) {
      val input = EditText(preference.context)
      val dialog = setName(input, preference.context)
      dialog.setOnShowListener(ImportDatabaseShowListener(dialog, input, preference))
      dialog.show()
    }

    /**
     * Handles only REQUEST_DATABASE_IMPOR_FILE. A cancelled pick or a missing URI does nothing,
     * and an IOException shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      when (requestCode) {
        REQUEST_DATABASE_IMPOR_FILE -> if (resultCode == Activity.RESULT_OK && data != null) {
          // Get the Uri of the selected file
          val uri = data.data
          if (uri != null) {
            try {
              val path = getFileFromContentUri(activity.baseContext, uri)
              DatabaseExportImport(activity).importDatabase(activity, File(path))
            } catch (e: IOException) {
              Toast.makeText(
                activity,
                R.string.error_unknow,
                Toast.LENGTH_LONG
              ).show()
            }
          }
        }
      }
    }

    /**
     * Same cache copy into cacheDir/temp.json as the activity's helper, but with no size limit:
     * the whole stream is copied in 1024-byte chunks until read returns -1.
     */
    @Throws(IOException::class)
    private fun getFileFromContentUri(context: Context, uri: Uri): String {
      val contentResolver: ContentResolver = context.contentResolver
      val inputStream: InputStream? = contentResolver.openInputStream(uri)

      // Create file path inside app's data dir
      val filePath: String = context.cacheDir.absolutePath.toString() + "/temp.json"
      val file = File(filePath)

      val buffer = ByteArray(1024)
      var read: Int
      inputStream.use {
        FileOutputStream(file).use { outputStream ->
          if (inputStream != null) {
            while (inputStream.read(buffer).also { read = it } > 0) {
              outputStream.write(buffer, 0, read)
            }
          }
        }
      }
      return file.path
    }
    /**
     * ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for json content that the resolver can open
     * as a stream, which getFileFromContentUri needs.
     */
    private fun intentFile(): Intent {
      val intent = Intent()
      intent.type = "application/json"
      intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)

      intent.action = Intent.ACTION_GET_CONTENT
      return intent
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
      val id = item.itemId
      if (id === android.R.id.home) {
        startActivity(Intent(activity, SettingsActivity::class.java))
        return true
      }
      return super.onOptionsItemSelected(item)
    }

  }

  /**
   * Helpers shared by the activity, the nested fragments and listeners such as
   * NotificationsTimeListener, which reach them through SettingsActivity.
   */
  companion object {
    /**
     * Builds, but does not show, a non-cancelable dialog with input as its view. Both buttons get
     * null listeners, so callers install the real positive handler in an OnShowListener once the
     * buttons are in place.
     */
    fun setName(input: EditText, context: Context): android.app.AlertDialog {
      val alertDialog2 = AlertDialog.Builder(context)
      alertDialog2.setTitle(context.getString(R.string.new_name_scooter))
      alertDialog2.setView(input)
      alertDialog2.setCancelable(false)
        .setPositiveButton(android.R.string.ok, null)
        .setNegativeButton(android.R.string.cancel, null)

      val dialog = alertDialog2.create()
      input.requestFocus()
      return dialog
    }
    /**
     * Masks the size bits of screenLayout and compares them; the infix and binds tighter than >=,
     * so only extra-large screens qualify.
     */
    private fun isXLargeTablet(context: Context): Boolean {
      return context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }
    /**
     * A preference value change listener that updates the preference's summary
     * to reflect its new value.
     */
    private val sBindPreferenceSummaryToValueListener = Preference.OnPreferenceChangeListener { preference, newValue ->
      (preference as? ListPreference)?.let { listPreference ->
        // list preferences show the entry matching the value
        val index = listPreference.findIndexOfValue(newValue.toString())
        // A ListPreference shows the entry label for the value. A value not among its entry values
        // gives index -1 and no summary. Example: values ["1","2"], entries ["A","B"], new value
        // "2" gives index 1 and summary "B".
        listPreference.setSummary(if (index >= 0) listPreference.entries[index] else null)
      } ?: run {
        // Any other preference shows the value's text, or no summary when the value is null.
        preference.summary = newValue?.toString()
      }

      // Always true, so whatever value arrives is stored.
      true
    }

    /**
     * Binds a preference's summary to its value. More specifically, when the
     * preference's value is changed, its summary (line of text below the
     * preference title) is updated to reflect the value. The summary is also
     * immediately updated upon calling this method. The exact display format is
     * dependent on the type of preference.
     *
     * @see .sBindPreferenceSummaryToValueListener
     */

    internal fun bindPreferenceSummaryToValue(preference: Preference, needListener: Boolean = true, addText: String = "", positionIsRight: Boolean = false) {
      // Set the listener to watch for value changes.
      if (needListener) {
        // With needListener false the current listener stays in place, which ViewCostomization
        // relies on when it re-reads a summary after a change.
        preference.onPreferenceChangeListener = sBindPreferenceSummaryToValueListener
      }
      // Trigger the listener immediately with the preference's
      // current value.
      val format = if (positionIsRight) PreferenceManager
        .getDefaultSharedPreferences(preference.context)
        .getString(preference.key, "") + addText
      else addText + PreferenceManager
        .getDefaultSharedPreferences(preference.context)
        .getString(preference.key, "")

      // The value is read with getString from the default shared preferences, so the key should
      // hold a string; a missing key reads as empty. addText goes after the value when
      // positionIsRight and before it otherwise, e.g. "25" with " km" gives "25 km". For a
      // ListPreference, a non-empty addText makes the lookup miss and removes the summary.
      sBindPreferenceSummaryToValueListener.onPreferenceChange(
        preference,
        format
      )
    }


    /**
     * Shows settings_apply_reconnect as a short toast.
     */
    private fun messageNeedResetConnexion(preference: Preference) {
      Toast.makeText(
        preference.context,
        preference.context
          .getString(R.string.settings_apply_reconnect),
        Toast.LENGTH_SHORT
      ).show()
    }

    /**
     * Validates numeric text preferences. The string must be non-empty and parse to at least min;
     * a max of -3F means no upper bound. Example: min 10 and "8" gives an input error toast and
     * false. Min 1, max 60 and "75" gives a greater-than toast and false. "30" gives true, a
     * summary refresh on the IO dispatcher and, when needMessageApplyRestart is set, a delayed
     * service reload. Returning false makes the framework keep the old value.
     */
    internal fun filterPreference(preference: Preference, newValue: Any, min: Float, needMessageApplyRestart: Boolean = false, max: Float = -3F): Boolean {
      var validValue = true
      val value = newValue as String
      // Written as not-less-than, so a value exactly equal to min passes.
      if (value.isNotEmpty() && !(java.lang.Float.parseFloat(value) < min)) {
        if (max != -3F && java.lang.Float.parseFloat(value) > max) {
          Toast.makeText(preference.context, "The value cannot be greater than $max", Toast.LENGTH_LONG).show()
          validValue = false
        } else {
          GlobalScope.launch(Dispatchers.IO) {
            filterPreferenceSummary(preference)
          }

          if (needMessageApplyRestart) {
            (preference.context as SettingsActivity).reloadDataOnService()
          }
        }

      } else {
        validValue = false
        Toast.makeText(preference.context, preference.context.getString(R.string.input_value_error, min.toString()), Toast.LENGTH_LONG)
          .show()
      }
      return validValue
    }
  }

  /**
   * Waits one second on the main dispatcher, then asks the service connection to reload its
   * configuration. Callers run inside change listeners, before the framework stores the new value,
   * so the delay lets that write happen first.
   */
  fun reloadDataOnService() {
    GlobalScope.launch(Dispatchers.Main) {
      delay(TimeUnit.SECONDS.toMillis(1))
      App.globalComponent(this@SettingsActivity)
          .serviceConnection()
          .reloadConfiguration()
    }
  }
}
