package lorvano.view

import lorvano.App

import android.content.DialogInterface
import android.preference.Preference

/**
 * A listener that resets the configuration stored by the preferences helper.
 */
internal class ClearConfigOkListener(private val preference: Preference) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Resets the configuration whichever button this is bound to; both arguments are ignored.
        preference.context.let { App.globalComponent(it).preferencesHelper().resetConfiguration() }
    }

}
