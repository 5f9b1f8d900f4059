/*
 * Saves the custom theme held in the holder. When both colors are set, it turns the custom theme
 * on, stores both colors, shows a confirmation and closes the hosting activity. Otherwise it shows
 * an error message and saves nothing.
 */
package lorvano.adapter

import lorvano.m365dashboard.R
import lorvano.view.ScrollingActivity
import android.view.View
import android.widget.Toast

/**
 * Listener to save theme button
 * Set dark and light colors selected in App Theme
 */
internal class SaveThemeClickListener (private val holder: ThemeAdapter.HolderCustomTheme) : View.OnClickListener {
    override fun onClick(view: View) {
        // Zero counts as an unset color, so a color int of 0 (fully transparent black) can never
        // be saved.
        if (holder.colorDark != 0 && holder.colorLight != 0) {
            holder.preferences.setChangeCustomTheme(true)
            holder.preferences.setDarkCustomTheme(holder.colorDark)
            holder.preferences.setLightCustomTheme(holder.colorLight)

            Toast.makeText(view.context, view.context.getString(R.string.theme_save),
                    Toast.LENGTH_LONG).show()

            (view.context as ScrollingActivity).finish()

        } else {
            Toast.makeText(view.context,
                    view.context.getString(R.string.theme_error_save), Toast.LENGTH_LONG).show()
        }
    }
}
