/*
 * Handles taps on one bottom sheet option row, with data.typeOption choosing the action. Image
 * taps, handled only when data.image is set, open screens, call onClickCamiBle or open an email
 * chooser. Switch toggles change preferences, theme or units, or send lock, cruise and light
 * commands through the service connection. Many branches cast the view's context to
 * DeviceConnectActivity, so the row must be shown inside that activity, and several then close the
 * bottom sheet through the listener.
 */
package lorvano.view.fragment.bottonsheetOptions.view.adapter.itemVM

import lorvano.view.util.ThemeUtil
import lorvano.App
import lorvano.core.model.OptionSheetOnMovement
import lorvano.listener.BottomSheetBasicListener
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.ScrollingActivity
import lorvano.view.SettingsActivity
import lorvano.view.act.editSpeedometer.ui.EditSpeedometer
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Switch
import android.widget.Toast
import androidx.databinding.BaseObservable

class ItemOptionOnMovementVM(
            val data : OptionSheetOnMovement,
            private val listenerView : BottomSheetBasicListener
) : BaseObservable() {


    fun onclickElement(view : View){
        if( data.image)
        onclickImage(view.context)
    }

    fun onclickSwitch(view : View, enable : Boolean){

        val context = view.context

            view as Switch
            // Returns before any change when the option is disabled or the switch was not pressed
            // by the user, so a switch flipped in code triggers no command.
            if (!data.enable || !view.isPressed ){
                val disconnect = context.getString(R.string.device_disconnect)
                Toast.makeText(context, disconnect, Toast.LENGTH_SHORT).show()
                return
            }

        val serviceConnection = App.globalComponent(context).serviceConnection()
        val pref = App.globalComponent(context).preferencesHelper()
            when(data.typeOption){
                // Option : Enable simple dashboard
                4 -> {
                    pref.setSimpleDashboard(enable)
                    (context as DeviceConnectActivity).recreate()
                    listenerView.closeBottomSheet()
                }

                // Option : night / light theme
                5 -> {
                    // Theme skins from 20 up have no dark/light mode
                    if ( pref.themeSkin() >= ThemeUtil.THEME_DARK_AMOLED) {
                        val noDark = context.getString(R.string.no_dark_lightmode)
                        Toast.makeText(context, noDark, Toast.LENGTH_SHORT).show()
                        view.isChecked = true
                        return
                    }

                    // The saved value comes from the switch's own checked state rather than the
                    // enable argument.
                    pref.setTheme( if(view.isChecked) "NIGHT" else "LIGHT")
                    (context as DeviceConnectActivity).recreate()
                }

                // Option : speed unit
                6 -> dialogChangeUnits(context,enable)

                // Option : lock icon on dashboard
                7 -> {
                    pref.setConfigIconLockDashboard(view.isChecked)

                    (context as DeviceConnectActivity).resetDataOnMovement()
                    listenerView.closeBottomSheet()
                }

                // Option : lock scooter
                8 -> {
                    serviceConnection.changeLock(enable, false)
                }

                // Option : cruise mode
                9 -> {
                    serviceConnection.changeCruise(enable)
                }

                // Option : tail light
                10 -> {
                    serviceConnection.changeLight(enable)
                }
            }
    }

    private fun onclickImage(context : Context) {
        when (data.typeOption) {
            // The request codes 100 and 230 are what DeviceConnectActivity receives in its result
            // callback for these screens.
            0 -> (context as DeviceConnectActivity).startActivityForResult(
                    Intent(context, SettingsActivity::class.java), 100)

            1 -> (context as DeviceConnectActivity).startActivityForResult(
                    Intent(context, EditSpeedometer::class.java), 230)

            2 -> (context as DeviceConnectActivity).startActivityForResult(
                Intent(context, ScrollingActivity::class.java).also { it.putExtra("forceResult",true) }, 100)

            3 -> {
                // When the option is disabled a tap does nothing; when it is enabled but
                // data.camiBleEnable is false, only a toast is shown.
                if (data.enable)
                    if( data.camiBleEnable) {
                        (context as DeviceConnectActivity).onClickCamiBle()
                        listenerView.closeBottomSheet()
                    }
                    else {
                        val toast = Toast.makeText(context, context.getString(R.string.no_camible_detected), Toast.LENGTH_SHORT)
                        toast.show()
                    }
            }

            11 -> sendEmail(context)
        }
    }

    private fun dialogChangeUnits(context: Context, enable : Boolean) {
        val serviceConnection = App.globalComponent(context).serviceConnection()
        // A switch turned off stores "1" and turned on stores "0"; the row's switch flag is then
        // toggled, and notifyChange makes the bound views read it again.
        App.globalComponent(context).preferencesHelper().setUnitSpeed(if(!enable) "1" else "0")
        data.switch = !data.switch
        // The service is told about the unit change before the views refresh, and the unit screen
        // update comes last.
        serviceConnection.changeUnits()

        notifyChange()
        serviceConnection.changeUnitScreen()
    }

    private fun sendEmail(context: Context) {

        try{
            // ACTION_SENDTO with a mailto URI limits the chooser to mail apps; if none can take
            // it, the ActivityNotFoundException below shows a toast instead.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@mail.example", null))

            intent.putExtra(Intent.EXTRA_SUBJECT, "#"+context.getString(R.string.app_name))

            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.help_text_translation))

            context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_send_mail)))
        }catch(e: ActivityNotFoundException){
            Toast.makeText(context, context.getString(R.string.contact_me_error_no_client_mail), Toast.LENGTH_SHORT).show()
        }

    }
}
