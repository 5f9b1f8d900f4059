/*
 * Handles a click on the export preference by asking for a file name and passing it to
 * ManageExportPreferences.exportPreferences. On API 29 and above, when the app cannot draw
 * overlays, the name dialog opens at once. Otherwise WRITE_EXTERNAL_STORAGE must already be
 * granted. If it is not, a permission request is sent and no dialog appears on that click. An
 * empty name keeps the dialog open and shows an error instead of exporting.
 */
package lorvano.view

import lorvano.m365dashboard.R
import lorvano.view.util.ManageExportPreferences

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Build
import android.preference.Preference
import android.provider.Settings
import android.widget.EditText

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A listener that asks for a file name and exports the preferences, requesting the
 * external storage permission first when it is needed.
 */
internal class ExportConfigClickListener(private val fragment: SettingsActivity.BackUpPreferenceFragment) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val edittext: EditText
        val dialog: AlertDialog

        // This branch skips the storage permission check completely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(
                preference.context
            )
        ) {
            edittext = EditText(preference.context) // Setting name file.
            dialog = SettingsActivity.setName(edittext, preference.context)
            // The handler is set once the dialog is showing, because getButton returns the button
            // only after show. Replacing the default handler stops the automatic dismiss, so an
            // empty name can be rejected.
            dialog.setOnShowListener {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                    if (edittext.text.toString().isNotEmpty()) {
                        dialog.dismiss()
                        ManageExportPreferences(preference.context)
                            .exportPreferences(edittext.text.toString())
                    } else {
                        edittext.error =
                            fragment.activity!!.applicationContext.getString(R.string.name_empty)
                    }
                }
            }
            dialog.show()
        } else {

            // The context is cast to SettingsActivity, so any other context type throws
            // ClassCastException here.
            if (ContextCompat.checkSelfPermission(
                    preference.context as SettingsActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) { // Check external permission.
                // Request code 100 only starts the permission prompt. After granting, the user
                // must click again to reach the name dialog.
                ActivityCompat.requestPermissions(
                    (preference.context as SettingsActivity),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    100
                )
            } else {
                edittext = EditText(preference.context) // Setting name file.
                dialog = SettingsActivity.setName(edittext, preference.context)
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        if (edittext.text.toString().isNotEmpty()) {
                            dialog.dismiss()
                            ManageExportPreferences(preference.context)
                                .exportPreferences(edittext.text.toString())
                        } else {
                            edittext.error =
                                fragment.activity!!.applicationContext.getString(R.string.name_empty)
                        }
                    }
                }
                dialog.show()
            }
        }
        // Returning true marks the click as handled in every branch.
        return true
    }

}
