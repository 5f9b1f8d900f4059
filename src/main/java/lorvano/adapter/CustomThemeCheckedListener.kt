/*
 * Reacts to the custom-theme toggle. When it is checked, it shows the options panel, fills the
 * holder's dark and light colors from the current theme attributes, and paints the two color
 * buttons with them. When it is unchecked, it hides the panel and turns off the custom-theme
 * preference.
 */
package lorvano.adapter

import lorvano.view.model.Theme
import android.view.View
import android.widget.CompoundButton
import com.airbnb.lottie.R

/***
 * Listener to custom theme button checked
 */
internal class CustomThemeCheckedListener(private val holder: ThemeAdapter.HolderCustomTheme, private val inflate: View) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        holder.viewOptionsTheme.visibility = if (isChecked) View.VISIBLE else View.GONE

        if (isChecked) {
            // The dark and light listeners and the save listener later read the colors stored on
            // the holder here.
            holder.colorDark =
                    holder.getColorTheme(inflate.context, R.attr.colorPrimaryDark)
            holder.btnDark.setBackgroundColor(holder.colorDark)
            holder.colorLight =
                    holder.getColorTheme(inflate.context, R.attr.colorPrimary)
            holder.btnLight.setBackgroundColor(holder.colorLight)
            // A fresh Theme is built with isChangeTheme set, and its accent comes directly from
            // the theme attribute.
            holder.theme = Theme(colorLight = holder.colorLight, colorDark = holder.colorDark,
                    colorAccent = holder.getColorTheme(inflate.context, R.attr.colorAccent),
                    isChangeTheme = true)

        } else {
            holder.preferences.setChangeCustomTheme(false)
        }
    }
}
