/*
 * Opens a multi-choice dialog over the stored notification flags and saves them only on OK.
 */
package lorvano.view

import lorvano.App
import lorvano.m365dashboard.R

import android.app.AlertDialog
import android.preference.Preference

/**
 * Lets the user pick which values the band notification shows, in the order NotificationBand
 * reads them, and refreshes the summary once they are saved.
 */
internal class ShowNotificationsClickListener(private val fragment: SettingsActivity.NotificationPreferenceFragment) :
    Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = preference.context
        val preferencesHelper = App.globalComponent(context).preferencesHelper()
        val selected = preferencesHelper.getNotificationSettings()
        // Name i labels selected[i], so this order must match the flag array; there are eight
        // names.
        val names = listOf(R.string.speed, R.string.speedmax, R.string.battery, R.string.tbattery, R.string.amperios,
            R.string.title_voltage, R.string.title_speed_average, R.string.title_distance_traveled)
            .map { context.getString(it) }.toTypedArray()
        // Ticks change the local array at once, but Cancel drops them, because only OK stores the
        // array and refreshes the fragment's summary.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.title_alert_select_notification))
            .setMultiChoiceItems(names, selected) { _, i, isChecked -> selected[i] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                preferencesHelper.setNotificationSettings(selected)
                fragment.setSummaryNotificationsSelected()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        // The click always counts as handled.
        return true
    }
}
