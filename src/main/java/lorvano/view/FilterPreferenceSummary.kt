package lorvano.view

import android.preference.Preference

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Refreshes the summary of the preference on the main thread after a short delay.
 *
 * @param preference The preference that will change.
 */
internal suspend fun filterPreferenceSummary(preference: Preference) =
    withContext(Dispatchers.Main) {
        // The conversion keeps the value at 50 ms; the pause lets a pending change be stored
        // before the summary is read back.
        delay(TimeUnit.MILLISECONDS.toMillis(50))
        SettingsActivity.bindPreferenceSummaryToValue(preference, false)
    }
