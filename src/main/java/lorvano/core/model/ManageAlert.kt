/*
 * Checks live scooter readings against alert limits from preferences and reports any that are
 * exceeded. Each check that fires goes through sendAlert, which broadcasts an ACTION_ALERT intent
 * inside the app with an alert code and two values, then may post a system notification for
 * temperature alerts. Enable flags and limits are read once when the object is built, except the
 * temperature limits, which are read lazily on first use. Boolean flags let the low-battery,
 * error-code and elliptic power-button alerts fire only once per instance, and nothing here resets
 * them.
 */
package lorvano.core.model

import lorvano.App
import lorvano.core.notification.NotificationWarning
import lorvano.helpers.LocaleHelper
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ManageAlert(preferences: PreferencesHelper, context: Context) {

    /**
     * Integer alert codes; sendAlert puts the chosen one in the ACTION_ALERT extra, and callers
     * pass them as warningValue or alertSettings.
     */
    interface ALERTS_SETTINGS {
        companion object {
            val BATTERY_MIN_ALERT = 0
            val ECU_ALERT = 1
            val BATTERY_ALERT = 2
            val ALERT_AMPERE = 3
            val ALERT_NODATA = 4
            val ALERT_CODE_SCOOTER = 5
            val SCOOTER_LOCK_MOVE = 7
            val MESSAGEALERT = 8
            val MESSAGE_ALERT_DISMISS = 9
            val MESSAGE_SCOOTER_UPDATED = 10
            val MESSAGE_SCOOTER_UPDATED_DISMISS = 11
            val WAIT_LOADING = 12
        }
    }

    /**
     * Set by the first sendAlertButtonPowerElliptic call, so later calls send nothing.
     */
    private var sendNotificationPressButtonIsPressend = false
    /**
     * Set once a low-battery alert fires, blocking repeats for the life of this instance.
     */
    private var isNotificationBatteryAlert = false
    /**
     * Set when the delayed error-code alert fires, so later codes raise no further alert.
     */
    private var isNotificationErrorCodeAlert = false
    /**
     * Created only when the first notification is posted.
     */
    private val notificationWarning by lazy { NotificationWarning(context) }

    //TEMPS
    private val enabletempEcu = preferences.isTempEcuEnable()
    /**
     * Lazy, so the limit and any unit adjustment in checkTemperature happen on the first ECU check
     * rather than at construction.
     */
    private val tempMaxEcu by lazy { checkTemperature(isEcu = true, preferences = preferences) }

    private val enableTempBattery = preferences.isTempBatteryEnable()
    private val tempMaxBattery by lazy { checkTemperature(false, preferences) }

    private val enableAlertCode = preferences.isEnableAlertCode()

    //NOTIFICATION
    private val prefSendNotification = preferences.notificationAlertWarning()
    private val isEnableAlertPercentBattery = preferences.isEnablePercentBattery()
    private val alertPercentBattery = preferences.alertPercentBattery()
    private val isEnableMaxAmpere = preferences.isEnableAlertAmpere();
    private val alertMaxAmpere = preferences.alertMaxAmpere();


    private val isTemperatureInCelsius = preferences.unitTemperature()

    /**
     * Returns the stored ECU or battery limit. If the unit is not Celsius and the limit is 100 or
     * less (e.g. 80), it asks preferences to change the warning value and returns the limit read
     * again.
     */
    private fun checkTemperature(isEcu: Boolean, preferences: PreferencesHelper): Double {
        val temp = if (isEcu) preferences.tempMaxEcu() else preferences.tempMaxBattery()
        if (!isTemperatureInCelsius && temp <= 100) {
            preferences.changeValueWarningTemperature(false)
            return if (isEcu) preferences.tempMaxEcu() else preferences.tempMaxBattery()
        }
        return temp
    }

    /**
     * Returns the display text "Code: X" followed by the localized description, with no delay; the
     * alert itself is raised separately below.
     */
    fun checkAlertCode(context: Context, errorCode: String): String {
        val lang = App.globalComponent(context).preferencesHelper().language()
        val cx = LocaleHelper.setLocale(context, lang)
        // errorCode is looked up in error_key; a code not listed there gets an empty text. Its
        // position is used to read error_code_text, so both arrays must stay aligned entry for entry.
        val indexArrayError = cx.resources.getStringArray(R.array.error_key).indexOf(errorCode)
        val errorText = cx.resources.getStringArray(R.array.error_code_text).getOrNull(indexArrayError) ?: ""

        // After 2 seconds, raises a single code alert if enabled. The filter passes only positions
        // above 0, so a code that is not found (-1) or sits at position 0 raises nothing. Errors
        // are ignored.
        Observable.just(indexArrayError)
            .delay(2, TimeUnit.SECONDS)
            .filter { enableAlertCode && !isNotificationErrorCodeAlert && it > 0 }
            .subscribe({
                isNotificationErrorCodeAlert = true
                sendAlert(
                    tempService = 00.0,
                    tempPref = 00.0,
                    option = ALERTS_SETTINGS.ALERT_CODE_SCOOTER,
                    message = null,
                    context = context
                )
            }, {

            })

        return "Code: $errorCode \n${errorText}"
    }

    /**
     * There is no once-only flag, so with a limit of 25 every call with 30 A sends another alert.
     */
    fun checkAmpere(context: Context, ampere: Double) {
        if (isEnableMaxAmpere && ampere > alertMaxAmpere) {
            sendAlert(
                tempService = ampere,
                tempPref = alertMaxAmpere,
                option = ALERTS_SETTINGS.ALERT_AMPERE,
                message = null,
                context = context
            )
        }
    }

    fun checkBatteryAlert(context: Context, percentBattery: Double) {
        // A reading of 0 is excluded. With a limit of 20, a reading of 19.5 fires and 20 does not.
        if (isEnableAlertPercentBattery && !isNotificationBatteryAlert && percentBattery > 0 && percentBattery < alertPercentBattery) {
            sendAlert(
                tempService = percentBattery,
                tempPref = alertPercentBattery,
                option = ALERTS_SETTINGS.BATTERY_MIN_ALERT,
                message = null,
                context = context
            )
            isNotificationBatteryAlert = true
        }
    }

    /**
     * Check temperature value for ECU Control
     * if the value is higher than the preference then show alert
     */
    fun checkTempEcu(context: Context, tempEcu: Double) {
        // Passes the limit as tempService and the reading as tempPref, and generateNotification
        // formats them in that order.
        if (enabletempEcu && tempEcu > tempMaxEcu) {
            sendAlert(
                tempService = tempMaxEcu,
                tempPref = tempEcu,
                option = ALERTS_SETTINGS.ECU_ALERT,
                message = null,
                context = context
            )
        }
    }

    /**
     * Check temperature value for BATTERY Control
     * if the value is higher than the preference then show alert
     */
    fun checkBattTemp(context: Context, tempBatt: Double) {
        if (enableTempBattery && tempBatt > tempMaxBattery) {
            sendAlert(
                tempService = tempMaxBattery,
                tempPref = tempBatt,
                option = ALERTS_SETTINGS.BATTERY_ALERT,
                message = null,
                context = context
            )
        }
    }

    /**
     * Broadcasts first, then hands the same values to generateNotification. Only SCOOTER_LOCK_MOVE
     * adds the MESSAGE extra, so a message for any other code is dropped.
     */
    private fun sendAlert(
        tempService: Double,
        tempPref: Double,
        option: Int,
        message: String? = null,
        context: Context
    ) {
        val intent = Intent(ACTION_ALERT)
        intent.putExtra(ACTION_ALERT, option)
        intent.putExtra(TEMP_PREF, tempPref)
        intent.putExtra(TEMP_SERVICE, tempService)
        if (option == ALERTS_SETTINGS.SCOOTER_LOCK_MOVE) {
            intent.putExtra("MESSAGE", message)
        }
        sendIntent(context, intent)
        generateNotification(context, option, tempService, tempPref)
    }


    fun checkStatusLockAndSpeed(context: Context, speed: Double, lock: Boolean, warningValue: Int) {
        // Fires only when the scooter is locked, the speed is nonzero and warningValue is not
        // WAIT_LOADING; with no flag, every qualifying reading sends again.
        if (lock && speed != 0.00 && warningValue != ALERTS_SETTINGS.WAIT_LOADING) sendAlert(
            tempService = 0.0,
            tempPref = 0.0,
            option = ALERTS_SETTINGS.SCOOTER_LOCK_MOVE,
            message = context.getString(R.string.move_scooter_lock),
            context = context
        )
    }

    /**
     * Sends any alert code with zero values. For ECU or battery codes, generateNotification can
     * still post, since 0 is below 120.
     */
    fun sedCustomAlert(context: Context, alertSettings: Int) {
        sendAlert(
            tempService = 0.0,
            tempPref = 0.0,
            option = alertSettings,
            message = null,
            context = context
        )
    }

    /**
     * PRESS_BUTTON with true; dismissAlertButtonPower sends the same action with false.
     */
    fun sendCustomAlertButtonPower(context: Context) {
        val intent = Intent(PRESS_BUTTON)
        intent.putExtra(PRESS_BUTTON, true)
        sendIntent(context, intent)
    }


    fun sendAlertButtonPowerElliptic(context: Context) {
        if (!sendNotificationPressButtonIsPressend) {
            sendNotificationPressButtonIsPressend = true
            val intent = Intent(PRESS_BUTTON_ELLIPTIC)
            intent.putExtra(PRESS_BUTTON_ELLIPTIC, true)
            sendIntent(context, intent)
        }
    }

    fun dismissAlertButtonPower(context: Context) {
        val intent = Intent(PRESS_BUTTON)
        intent.putExtra(PRESS_BUTTON, false)
        sendIntent(context, intent)
    }

    /**
     * Every broadcast here goes through LocalBroadcastManager, so it is delivered only within this
     * app.
     */
    private fun sendIntent(context: Context, intent: Intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun generateNotification(
        context: Context,
        option: Int,
        tempService: Double,
        tempPref: Double
    ) {
        // Notifies only when the preference is on, the code is ECU_ALERT or BATTERY_ALERT, and
        // tempService is below 120. From checkTempEcu that value is the limit, so a limit of 130
        // posts nothing.
        if (prefSendNotification &&
            (option == ALERTS_SETTINGS.ECU_ALERT || option == ALERTS_SETTINGS.BATTERY_ALERT)
            && tempService < 120
        ) {
            val src = if (option == ALERTS_SETTINGS.ECU_ALERT) "ECU" else context.getString(R.string.battery)
            notificationWarning.sendAlert(
                context.getString(
                    R.string.alert_temperature,
                    src,
                    tempService.toString(),
                    tempPref.toString()
                ), option
            )
        }
    }

    /**
     * Action names and extra keys for the broadcast intents; ACTION_ALERT, PRESS_BUTTON and
     * PRESS_BUTTON_ELLIPTIC each serve as both an action and an extra key.
     */
    companion object {
        const val ACTION_ALERT = "action_alert"
        const val TEMP_PREF = "temp_prefs"
        const val TEMP_SERVICE = "temp_service"
        const val PRESS_BUTTON = "press_button"
        const val PRESS_BUTTON_ELLIPTIC = "press_button_elliptic"
    }
}
