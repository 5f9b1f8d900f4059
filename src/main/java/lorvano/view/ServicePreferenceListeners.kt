/*
 * Binds each setting the connection service reads to one shared behaviour. Numbers go through
 * filterPreference with a lower bound for each preference, and switches ask the SettingsActivity
 * to reload the service data. The objects differ only in min, which is 1 for
 * MinGpsAccuracyListener and 0 for all the others.
 */
package lorvano.view

import android.preference.Preference

/**
 * A number the service reads: accepted from min up, then the service reloads its configuration.
 */
internal open class ServiceValueListener(private val min: Float) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean =
        SettingsActivity.filterPreference(preference, value, min, true)
}

/**
 * A switch the service reads: the service reloads its configuration once the value is stored.
 */
internal open class ServiceSwitchListener : Preference.OnPreferenceChangeListener {
    /**
     * The cast needs the preference's context to be a SettingsActivity. The new value is always
     * accepted.
     */
    override fun onPreferenceChange(preference: Preference, value: Any): Boolean {
        (preference.context as SettingsActivity).reloadDataOnService()
        return true
    }
}

internal object ValueAutodeleteRouteListener : ServiceValueListener(0f)
internal object MinGpsAccuracyListener : ServiceValueListener(1f)
internal object OdometerResetValueListener : ServiceValueListener(0f)
internal object DiferenceWheelSpeedListener : ServiceValueListener(0f)
internal object ExternalBattCapacityTotalListener : ServiceValueListener(0f)
internal object MahChargerListener : ServiceValueListener(0f)
internal object TotalDistanceExternalBatteryListener : ServiceValueListener(0f)
internal object NeedMultiplyAmpValueListener : ServiceValueListener(0f)
internal object NeedMultiplyVolValueListener : ServiceValueListener(0f)

internal object SpeedToMaxListener : ServiceSwitchListener()
internal object DiferenceWheel10Listener : ServiceSwitchListener()
internal object NeedMultiplyAmpListener : ServiceSwitchListener()
internal object RecalculateMahListener : ServiceSwitchListener()
internal object NeedTotalDistanceExternalBatteryListener : ServiceSwitchListener()
