/*
 * Checks each changed value with SettingsActivity.filterPreference, passing 50f, and returns that
 * result.
 */
package lorvano.view

import android.preference.Preference

internal object TempEcuMaxListener : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean =
        SettingsActivity.filterPreference(preference, value, 50f)
}
