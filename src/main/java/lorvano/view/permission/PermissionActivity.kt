/*
 * Guides the user through location permission in two stages: foreground (fine plus coarse) first,
 * then background on Android Q and later. The request button picks the stage from the current
 * coarse-location state, and onRequestPermissionsResult continues the chain by request code. A
 * foreground grant starts the GPS service, and a background grant enables auto routes in
 * preferences. RESULT_OK is set for the caller on success. onResume re-checks background
 * permission, so a grant made in system settings also enables auto routes.
 */
package lorvano.view.permission

import lorvano.App
import lorvano.m365dashboard.R

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PermissionActivity : AppCompatActivity() {
    /**
     * Request codes let onRequestPermissionsResult tell which of the two stages a result belongs
     * to.
     */
    private val REQUEST_BASIC_PERMISSION_LOCATION = 133
    private val REQUEST_BACKGROUND_PERMISSION_LOCATION = 134

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)

        val textGps: TextView = findViewById(R.id.textGpsBackground2)
        textGps.text =
            getString(R.string.background_permission_need, getString(R.string.app_name))
        findViewById<ImageView>(R.id.arrowBackPermission).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.cancelPermissionBtn).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.requestPermissionLocation).setOnClickListener {
            // Only coarse location is checked to decide whether the foreground stage is still
            // needed; if it is granted, the flow jumps straight to the background stage.
            if (PermissionChecker.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                == PermissionChecker.PERMISSION_DENIED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_BASIC_PERMISSION_LOCATION
                )
            } else {
                // ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q), so on older versions
                // foreground access is enough and the activity finishes with RESULT_OK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                        REQUEST_BACKGROUND_PERMISSION_LOCATION
                    )
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        hideSystemUI(this)
    }

    /**
     * Hides the status and navigation bars with immersive flags; below KitKat it only makes the
     * navigation bar translucent.
     */
    private fun hideSystemUI(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_BASIC_PERMISSION_LOCATION) {
            // grantResults is empty when the request is interrupted, and only the first entry is
            // checked, which is fine location in the foreground request.
            if (!grantResults.isEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted()
                setResult(Activity.RESULT_OK)
                val prefHelper = App.globalComponent(this).preferencesHelper()
                // The explanatory background prompt is shown only once, on first launch and on Q
                // or later; setFirstLaunch marks it as shown, and every later foreground grant
                // simply finishes.
                if (prefHelper.isFirstLaunch() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    prefHelper.setFirstLaunch()
                    requestBackGroundPermission()
                } else {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else if (requestCode == REQUEST_BACKGROUND_PERMISSION_LOCATION) {
            if (!grantResults.isEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableAutoRoutes()
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.title_routes)
                    .setMessage(getString(R.string.need_permission_location))
                    .setPositiveButton(R.string.go_settings_gps) { _, _ ->
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:${packageName}")
                            )
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        // NEW_TASK starts the settings screen in its own task, separate from this
                        // activity's back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }

    /**
     * Explains the background permission before the system prompt. The dialog cannot be dismissed,
     * so the user must press OK, which triggers the request, or Cancel, which finishes the
     * activity.
     */
    private fun requestBackGroundPermission() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_permission_location, null)
        val textView = view.findViewById<TextView>(R.id.backgroundLocationInfoTextview)
        textView.text = getString(R.string.message_permission_background, getString(R.string.app_name))
        MaterialAlertDialogBuilder(this)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    REQUEST_BACKGROUND_PERMISSION_LOCATION
                )
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                finish()
            }
            .setCancelable(false)
            .show()
    }

    override fun onResume() {
        // Runs on every resume, including after returning from settings, so a background grant
        // made outside this screen still turns on auto routes.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            enableAutoRoutes()
        }
        super.onResume()
    }


    private fun enableAutoRoutes() {
        val prefHelper = App.globalComponent(this).preferencesHelper()
        prefHelper.enableAutoRoutes()
    }

    private fun permissionGranted() {
        // Asks the app-wide service connection to start the GPS service once foreground location
        // is granted.
        App.globalComponent(this).serviceConnection().initGPSServiceFromRoute()
    }
}
