package lorvano.view

import android.preference.Preference

/**
 * A private listener which run filterPreference() function.
 */
internal object TempBatteryMaxListener : Preference.OnPreferenceChangeListener {
    /**
     * Same as the other filter listeners, but passes 40f as the third argument.
     */
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean =
        SettingsActivity.filterPreference(preference, value, 40f)
}
