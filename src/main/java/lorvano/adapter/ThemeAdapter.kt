/*
 * Fills a RecyclerView with theme choices. Each Theme entry becomes a 56 dp strip in its light
 * colour, and the non-Theme entry becomes an editor with a switch, two colour buttons and an OK
 * button. Clicking a strip applies the theme id to the hosting ScrollingActivity, then reports the
 * theme and the click to the listener. In the editor, a colour picked in the dialog updates the
 * holder's colorDark or colorLight, rebuilds its Theme and reports the new colours to the listener
 * straight away. The editor starts from the colours stored in preferences.
 */
package lorvano.adapter

import lorvano.App
import lorvano.helpers.PreferencesHelper
import lorvano.m365dashboard.R
import lorvano.view.ScrollingActivity
import lorvano.view.model.Theme

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder

/**
 * The skins of ScrollingActivity. themeList holds Theme entries and, at most once, an Int marker:
 * that row (view type 0, full width) builds a custom theme from two picked colours.
 */
class ThemeAdapter(val themeList: MutableList<Any>, private val listener: RecyclerViewClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the class is checked, so any non-Theme entry, not just an Int, is given the editor row.
     */
    override fun getItemViewType(position: Int): Int = if (themeList[position] is Theme) 1 else 0

    override fun getItemCount(): Int = themeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) HolderCustomTheme(parent.context) else HolderTheme(parent.context)
    }

    /**
     * Editor rows are never rebound, so they keep the colours and switch state they read from
     * preferences when they were created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HolderTheme) holder.bind(themeList[position] as Theme)
    }

    /**
     * Multiplies by the screen density and truncates, e.g. 56 dp at density 2.75 gives 154 px and
     * at 1.5 gives 84 px.
     */
    private fun dp(context: Context, value: Int) = (value * context.resources.displayMetrics.density).toInt()

    inner class HolderTheme(context: Context) : RecyclerView.ViewHolder(View(context)) {
        init {
            itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 56))
        }

        fun bind(theme: Theme) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, theme.colorLight))
            // The click casts the view's context to ScrollingActivity, so the list must be hosted
            // by that activity; the theme is applied there before the listener is told.
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the row left the adapter before
            // the click ran.
            itemView.setOnClickListener {
                (it.context as ScrollingActivity).setmTheme(theme.id)
                listener.updateThemeActuality(theme)
                listener.onClick(it, adapterPosition)
            }
        }
    }

    inner class HolderCustomTheme(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val preferences: PreferencesHelper = App.globalComponent(context).preferencesHelper()
        val viewOptionsTheme: View
        val btnDark: View = Button(context)
        val btnLight: View = Button(context)
        var colorDark: Int = preferences.colorThemeDark()
        var colorLight: Int = preferences.colorThemeLight()
        /**
         * The accent is resolved from the current theme's colorAccent attribute rather than
         * stored, and setColor carries it over unchanged.
         */
        var theme: Theme = Theme(colorLight = colorLight, colorDark = colorDark,
            colorAccent = getColorTheme(context, R.attr.colorAccent), isChangeTheme = true)

        init {
            val root = itemView as LinearLayout
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val switchCustom = SwitchCompat(context)
            switchCustom.setText(R.string.theme)
            val save = Button(context)
            save.setText(android.R.string.ok)
            viewOptionsTheme = LinearLayout(context).apply {
                // Zero width with weight 1 splits the row into three equal parts; the colour
                // buttons are 48 dp tall and OK wraps its text.
                addView(btnDark, LinearLayout.LayoutParams(0, dp(context, 48), 1f))
                addView(btnLight, LinearLayout.LayoutParams(0, dp(context, 48), 1f))
                addView(save, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            root.addView(switchCustom)
            root.addView(viewOptionsTheme)
            btnDark.setBackgroundColor(colorDark)
            btnLight.setBackgroundColor(colorLight)
            switchCustom.isChecked = preferences.isChangeThemeCustom()
            viewOptionsTheme.visibility = if (switchCustom.isChecked) View.VISIBLE else View.GONE
            switchCustom.setOnCheckedChangeListener(CustomThemeCheckedListener(this, itemView))
            btnDark.setOnClickListener(DarkColorClickListener(this, listener))
            btnLight.setOnClickListener(LightColorClickListener(this, listener))
            save.setOnClickListener(SaveThemeClickListener(this))
        }

        /**
         * resolveAttribute follows references (true), and the raw data field is returned; for a
         * colour attribute that field is the colour value.
         */
        fun getColorTheme(context: Context, attr: Int): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }

        /**
         * Picks a new colour for button; the dark one tints the status bars, the light one the
         * toolbar, and the preview follows.
         */
        fun setColor(context: Context, button: View, color: Int, listener: RecyclerViewClickListener) {
            ColorPickerDialogBuilder
                .with(context)
                .setTitle(context.getString(R.string.chooseColor))
                .initialColor(color)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setPositiveButton(android.R.string.ok) { _, selected, _ ->
                    button.setBackgroundColor(selected)
                    // View does not override equals, so this is a reference check against btnDark,
                    // and any other button counts as the light one. The dark colour goes out
                    // together with the light one as the toolbar colour.
                    if (button == btnDark) {
                        colorDark = selected
                        listener.changePrimaryColor(colorDark, colorLight)
                    } else {
                        colorLight = selected
                        listener.changeSecondaryColor(colorLight)
                    }
                    // A new Theme is built on each pick with both current colours and the first
                    // accent, so the listener always gets the full pair.
                    theme = Theme(colorLight = colorLight, colorDark = colorDark,
                        colorAccent = theme.colorAccent, isChangeTheme = true)
                    listener.updateThemeActuality(theme)
                }
                .setNegativeButton(android.R.string.cancel, null)
                .build()
                .show()
        }
    }
}
