/*
 * Accepts a new time only if filterPreference passes it with minimum 1.0 and a reload request,
 * then shows it in seconds.
 */
package lorvano.view

import android.preference.Preference

object NotificationsTimeListener: Preference.OnPreferenceChangeListener {
	override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
		val result = SettingsActivity.filterPreference(preference, newValue, 1.0f, true)
		if (result) {
			preference.summary = "Seconds: $newValue"
		}
		return result
	}
}
