package lorvano.view

import android.net.Uri
import android.preference.ListPreference
import android.preference.Preference
import android.preference.RingtonePreference
import android.media.RingtoneManager
import android.text.TextUtils

/**
 *  A private listener that shows the new value of a preference in its summary.
 */
private object SummaryValueChangeListener : Preference.OnPreferenceChangeListener {
    /**
     * Always returns true, so the new value is kept for every preference type.
     */
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean {
        val stringValue = value.toString()
        when (preference) {
            is ListPreference -> {
                // For list preferences, look up the correct display value in
                // the preference's 'entries' list.
                val index = preference.findIndexOfValue(stringValue)

                // Set the summary to reflect the new value.
                preference.summary = if (index >= 0) preference.entries[index] else null

            }
            is RingtonePreference -> {
                // For ringtone preferences, look up the correct display value
                // using RingtoneManager.
                if (!TextUtils.isEmpty(stringValue)) {
                    // An empty value keeps the old summary; a ringtone that cannot be resolved
                    // leaves the summary null.
                    preference.summary = RingtoneManager.getRingtone(
                        preference.context, Uri.parse(stringValue)
                    )?.getTitle(preference.context)
                }
            }
            else -> {
                // For all other preferences, set the summary to the value's
                // simple string representation.
                preference.summary = stringValue
            }
        }
        return true
    }
}
