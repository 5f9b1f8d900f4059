/*
 * Checks a changed preference value by passing it to SettingsActivity.filterPreference with 0f and
 * returning that result.
 */
package lorvano.view

import android.preference.Preference

internal object AlertPercentBatteryListener : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean =
        SettingsActivity.filterPreference(preference, value, 0f)
}
