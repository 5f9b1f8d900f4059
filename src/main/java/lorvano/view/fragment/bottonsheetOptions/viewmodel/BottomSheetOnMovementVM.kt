/*
 * Builds the rows of the on-movement options sheet and hands them, with the view's listener, to an
 * adapter that the layout binds through this view model. The rows are computed once, while the
 * view model is constructed: theme and dashboard preferences, the lock, cruise and light entries
 * of the shared battery info, and the service connection state are read from the app's global
 * component. The connection state decides whether the camible, unit, lock, cruise and light rows
 * are enabled, and a disconnect also shows a toast. Building the list also clears the new-settings
 * alert preferences and tells the hosting activity to reset its data, so constructing this view
 * model has side effects.
 */
package lorvano.view.fragment.bottonsheetOptions.viewmodel

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.OptionSheetOnMovement
import lorvano.listener.BottomSheetBasicListener
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.fragment.bottonsheetOptions.view.adapter.AdapterOptionOnMovement

import android.content.Context
import android.widget.Toast

import androidx.databinding.BaseObservable

/**
 * context is only used while the adapter field is initialised, and createList reads nothing but
 * its parameter, so calling it from the initializer is fine.
 */
class BottomSheetOnMovementVM(context: Context, listenerView: BottomSheetBasicListener) :
    BaseObservable() {

    // Create Adapter
    val adapterBottomOnMovement = AdapterOptionOnMovement(
        createList(context),
        listenerView
    )

    /**
     * Values are snapshotted at creation, so later preference or connection changes are not
     * reflected until a new view model is built.
     */
    private fun createList(context: Context): MutableList<OptionSheetOnMovement> {
        // Get preferences and device details
        val globalComponent = App.globalComponent(context)
        // Kotlin's == is null-safe here: any other value, including null, gives false.
        val isNightTheme = globalComponent.preferencesHelper().theme() == "NIGHT"
        val configIconLockDashboard = globalComponent.preferencesHelper().configIconLockDashboard()
        // Check visibility of camible, depending on device connection and camible status
        val batteryInfo = globalComponent.batteryInfo()
        val camibleEnable = batteryInfo.camiBleEnable
        // The as casts throw if an entry is missing or is not a BatteryInfo, because the target
        // type is non-nullable.
        val lockEnable =
            batteryInfo.listElement[batteryInfo.LOCK] as BatteryInfo
        val cruiseEnable =
            batteryInfo.listElement[batteryInfo.CRUISE] as BatteryInfo
        val lightEnable =
            batteryInfo.listElement[batteryInfo.LIGHT] as BatteryInfo
        // Disable button, when device disconnection occurs
        val isConnected = globalComponent.serviceConnection().isConnected()

        // The rows are still built when disconnected; the disconnection only shows up through the
        // isEnable flags below.
        if (!isConnected) {
            val toast = Toast.makeText(
                context,
                R.string.device_disconnect,
                Toast.LENGTH_SHORT
            )
            toast.show()
            toast.show()
        }
        // Example for the camible row: when connected but camibleEnable is false, isEnable is
        // false, while isCamibleEnable and isDeviceConnected keep the two raw flags so the row can
        // tell which condition failed.
        val optionList = listOf(
            OptionSheetOnMovement(
                titleString = R.string.go_settings,
                isVisible = true,
                imageDrawable = R.drawable.ic_settings,
                id = 0
            ),
            OptionSheetOnMovement(
                titleString = R.string.custom_speedometer,
                isVisible = true,
                imageDrawable = R.drawable.ic_custom_speedometer,
                id = 1
            ),
            OptionSheetOnMovement(
                titleString = R.string.theme,
                state = isNightTheme,
                imageDrawable = R.drawable.ic_paint,
                isVisible = true,
                id = 2
            ),
            OptionSheetOnMovement(
                titleString = R.string.camible,
                imageDrawable = R.drawable.ic_camible_color,
                isVisible = true,
                isVisibleDivider = true,
                isEnable = isConnected && camibleEnable,
                isCamibleEnable = camibleEnable,
                isDeviceConnected = isConnected,
                id = 3
            ),
            OptionSheetOnMovement(
                titleString = R.string.dark_mode,
                state = isNightTheme,
                imageDrawable = R.drawable.ic_night,
                id = 5
            ),
            OptionSheetOnMovement(
                titleString = R.string.dashboard_simple,
                state = globalComponent.preferencesHelper().isDashBoardSimple(),
                imageDrawable = R.drawable.ic_dash_simple,
                isEnable = true,
                id = 4
            ),
            OptionSheetOnMovement(
                titleString = R.string.unit_distance,
                state = globalComponent.preferencesHelper().unitSpeed(),
                imageDrawable = R.drawable.ic_kmh,
                isEnable = isConnected,
                id = 6
            ),
            OptionSheetOnMovement(
                titleString = R.string.last_config_lock_dashboard,
                state = configIconLockDashboard,
                imageDrawable = R.drawable.ic_undo,
                isVisibleIndicatorNewSetting = globalComponent.preferencesHelper().visibleAlertNewSettings(),
                id = 7
            ),
            OptionSheetOnMovement(
                titleString = R.string.mode_lock,
                state = lockEnable.isEnable,
                imageDrawable = R.drawable.ic_lock_black_24dp,
                isEnable = isConnected,
                id = 8
            ),
            OptionSheetOnMovement(
                titleString = R.string.mode_cruise,
                state = cruiseEnable.isEnable,
                imageDrawable = R.drawable.ic_cruise_control,
                isEnable = isConnected,
                id = 9
            ),
            OptionSheetOnMovement(
                titleString = R.string.mode_light,
                state = lightEnable.isEnable,
                imageDrawable = R.drawable.ic_lamp,
                isEnable = isConnected,
                id = 10
            ),
            OptionSheetOnMovement(
                titleString = R.string.help_me_title_translation,
                isVisible = true,
                imageDrawable = R.drawable.ic_translation,
                id = 11
            )
        ).toMutableList()
        // Reset indicator for alert new setting. Only when the option is on
        if (globalComponent.preferencesHelper().visibleAlertNewSettings()) {
            // The row with id 7 has already captured visibleAlertNewSettings as true, so its
            // indicator still shows this time and is only gone on the next build. The cast below
            // throws unless the context is a DeviceConnectActivity, but only when this branch
            // runs.
            globalComponent.preferencesHelper().setNewSetting(false)
            // Hide the lock/cruise alert
            globalComponent.preferencesHelper().setVisibleAlertLockCruise(false)
            // Reset this setting in DeviceConnectActivity
            (context as DeviceConnectActivity).resetDataOnMovement()
        }
        // Returns the list as a mutable list.
        return optionList
    }


}
