/*
 * Holds the app's colour themes and its speedometer setup. Integer theme ids 0 to 25 index both
 * the list built by getThemeList and the styles returned by getThemeId, so one stored id selects
 * the same theme in both. getAccentColor reads the accent from a context's current theme.
 * getSpeedometer finds one of five gauge views inside a ConstraintLayout by style number, and
 * speedometerConfig then copies a ConfigSpeedometer onto that view. Both should get the same style
 * number, because style 1 is cast to TubeSpeedometer.
 */
package lorvano.view.util

import lorvano.core.model.ConfigSpeedometer
import lorvano.m365dashboard.R
import lorvano.view.model.Theme

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.anastr.speedviewlib.RaySpeedometer
import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.TubeSpeedometer
import com.github.anastr.speedviewlib.components.Section

/**
 * Holds no mutable state; every member works only on its arguments and on resources.
 */
object ThemeUtil {

    /**
     * Each theme id equals its position in getThemeList and is a key in getThemeId, so a new theme
     * must be appended here, to the list in the same order, and to the when.
     */
    val THEME_DEFAULT = 0
    val THEME_RED = 1
    val THEME_PINK = 2
    val THEME_PURPLE = 3
    val THEME_DEEPPURPLE = 4
    val THEME_INDIGO = 5
    val THEME_BLUE = 6
    val THEME_LIGHTBLUE = 7
    val THEME_CYAN = 8
    val THEME_TEAL = 9
    val THEME_GREEN = 10
    val THEME_LIGHTGREEN = 11
    val THEME_LIME = 12
    val THEME_YELLOW = 13
    val THEME_AMBER = 14
    val THEME_ORANGE = 15
    val THEME_DEEPORANGE = 16
    val THEME_BROWN = 17
    val THEME_GRAY = 18
    val THEME_BLUEGRAY = 19
    val THEME_DARK_AMOLED = 20
    val THEME_DARK_AMOLED_BLUE = 21
    val THEME_DARK_AMOLED_PURPLE = 22
    val THEME_DARK_AMOLED_GREEN = 23
    val THEME_DARK_AMOLED_YELLOW = 24
    val THEME_DARK_AMOLED_ORANGE = 25

    /**
     * Builds a new list on each call and adds themes in id order, so the entry at index n was
     * built with id n for every n from 0 to 25; callers may change the returned list without
     * affecting later calls.
     */
    fun getThemeList(): ArrayList<Theme> {

        val themeList = ArrayList<Theme>()
        // The Default entry and the AMOLED entries pass two extra arguments, false and a display
        // name. The coloured entries between them pass only an id and three colour resources,
        // leaving Theme's remaining parameters at their defaults.
        themeList.add(
            Theme(
                THEME_DEFAULT,
                R.color.primaryDarkColorBlueGray,
                R.color.primaryDarkColorBlueGray,
                R.color.primaryColorRed,
                false,
                "Default"
            )
        )
        themeList.add(
            Theme(
                THEME_RED,
                R.color.primaryColorRed,
                R.color.primaryDarkColorRed,
                R.color.secondaryColorRed
            )
        )
        themeList.add(
            Theme(
                THEME_PINK,
                R.color.primaryColorPink,
                R.color.primaryDarkColorPink,
                R.color.secondaryColorPink
            )
        )
        themeList.add(
            Theme(
                THEME_PURPLE,
                R.color.primaryColorPurple,
                R.color.primaryDarkColorPurple,
                R.color.secondaryColorPurple
            )
        )
        themeList.add(
            Theme(
                THEME_DEEPPURPLE,
                R.color.primaryColorDeepPurple,
                R.color.primaryDarkColorDeepPurple,
                R.color.secondaryColorDeepPurple
            )
        )
        themeList.add(
            Theme(
                THEME_INDIGO,
                R.color.primaryColorIndigo,
                R.color.primaryDarkColorIndigo,
                R.color.secondaryColorIndigo
            )
        )
        themeList.add(
            Theme(
                THEME_BLUE,
                R.color.primaryColorBlue,
                R.color.primaryDarkColorBlue,
                R.color.secondaryColorBlue
            )
        )
        themeList.add(
            Theme(
                THEME_LIGHTBLUE,
                R.color.primaryColorLightBlue,
                R.color.primaryDarkColorLightBlue,
                R.color.secondaryColorLightBlue
            )
        )
        themeList.add(
            Theme(
                THEME_CYAN,
                R.color.primaryColorCyan,
                R.color.primaryDarkColorCyan,
                R.color.secondaryColorCyan
            )
        )
        themeList.add(
            Theme(
                THEME_TEAL,
                R.color.primaryColorTeal,
                R.color.primaryDarkColorTeal,
                R.color.secondaryColorTeal
            )
        )
        themeList.add(
            Theme(
                THEME_GREEN,
                R.color.primaryColorGreen,
                R.color.primaryDarkColorGreen,
                R.color.secondaryColorGreen
            )
        )
        themeList.add(
            Theme(
                THEME_LIGHTGREEN,
                R.color.primaryColorLightGreen,
                R.color.primaryDarkColorLightGreen,
                R.color.secondaryColorLightGreen
            )
        )
        themeList.add(
            Theme(
                THEME_LIME,
                R.color.primaryColorLime,
                R.color.primaryDarkColorLime,
                R.color.secondaryColorLime
            )
        )
        themeList.add(
            Theme(
                THEME_YELLOW,
                R.color.primaryColorYellow,
                R.color.primaryDarkColorYellow,
                R.color.secondaryColorYellow
            )
        )
        themeList.add(
            Theme(
                THEME_AMBER,
                R.color.primaryColorAmber,
                R.color.primaryDarkColorAmber,
                R.color.secondaryColorAmber
            )
        )
        themeList.add(
            Theme(
                THEME_ORANGE,
                R.color.primaryColorOrange,
                R.color.primaryDarkColorOrange,
                R.color.secondaryColorOrange
            )
        )
        themeList.add(
            Theme(
                THEME_DEEPORANGE,
                R.color.primaryColorDeepOrange,
                R.color.primaryDarkColorDeepOrange,
                R.color.secondaryColorDeepOrange
            )
        )
        themeList.add(
            Theme(
                THEME_BROWN,
                R.color.primaryColorBrown,
                R.color.primaryDarkColorBrown,
                R.color.secondaryColorBrown
            )
        )
        themeList.add(
            Theme(
                THEME_GRAY,
                R.color.primaryColorGray,
                R.color.primaryDarkColorGray,
                R.color.secondaryColorGray
            )
        )
        themeList.add(
            Theme(
                THEME_BLUEGRAY,
                R.color.primaryColorBlueGray,
                R.color.primaryDarkColorBlueGray,
                R.color.secondaryColorBlueGray
            )
        )
        // The AMOLED variants use the platform's background_dark for the first two colour slots
        // and differ only in the third colour and the name.
        themeList.add(
            Theme(
                THEME_DARK_AMOLED,
                android.R.color.background_dark,
                android.R.color.background_dark,
                R.color.colorAccent,
                false,
                "AMOLED"
            )
        )
        themeList.add(
            Theme(
                THEME_DARK_AMOLED_BLUE,
                android.R.color.background_dark,
                android.R.color.background_dark,
                R.color.primaryDarkColorBlue,
                false,
                "AMOLED BLUE"
            )
        )
        themeList.add(
            Theme(
                THEME_DARK_AMOLED_PURPLE,
                android.R.color.background_dark,
                android.R.color.background_dark,
                R.color.primaryDarkColorPurple,
                false,
                "AMOLED PURPLE"
            )
        )
        themeList.add(
            Theme(
                THEME_DARK_AMOLED_GREEN,
                android.R.color.background_dark,
                android.R.color.background_dark,
                R.color.primaryDarkColorGreen,
                false,
                "AMOLED GREEN"
            )
        )
        themeList.add(
            Theme(
                THEME_DARK_AMOLED_YELLOW,
                android.R.color.background_dark,
                android.R.color.background_dark,
                R.color.secondaryColorBrown,
                false,
                "AMOLED YELLOW"
            )
        )
        themeList.add(
            Theme(
                THEME_DARK_AMOLED_ORANGE,
                android.R.color.background_dark,
                android.R.color.background_dark,
                R.color.primaryColorDeepOrange,
                false,
                "AMOLED ORANGE"
            )
        )

        return themeList
    }

    /**
     * Maps a theme id to its style resource. Any id outside 0 to 25, such as an old stored value,
     * yields 0, which is not a valid resource id.
     */
    fun getThemeId(theme : Int): Int {

        return when(theme) {
            THEME_DEFAULT -> R.style.AppTheme_DEFAULT
            THEME_RED -> R.style.AppTheme_RED
            THEME_PINK -> R.style.AppTheme_PINK
            THEME_PURPLE -> R.style.AppTheme_PURPLE
            THEME_DEEPPURPLE -> R.style.AppTheme_DEEPPURPLE
            THEME_INDIGO -> R.style.AppTheme_INDIGO
            THEME_BLUE -> R.style.AppTheme_BLUE
            THEME_LIGHTBLUE -> R.style.AppTheme_LIGHTBLUE
            THEME_CYAN -> R.style.AppTheme_CYAN
            THEME_TEAL -> R.style.AppTheme_TEAL
            THEME_GREEN -> R.style.AppTheme_GREEN
            THEME_LIGHTGREEN -> R.style.AppTheme_LIGHTGREEN
            THEME_LIME -> R.style.AppTheme_LIME
            THEME_YELLOW -> R.style.AppTheme_YELLOW
            THEME_AMBER -> R.style.AppTheme_AMBER
            THEME_ORANGE -> R.style.AppTheme_ORANGE
            THEME_DEEPORANGE -> R.style.AppTheme_DEEPORANGE
            THEME_BROWN -> R.style.AppTheme_BROWN
            THEME_GRAY -> R.style.AppTheme_GRAY
            THEME_BLUEGRAY -> R.style.AppTheme_BLUEGRAY
            THEME_DARK_AMOLED -> R.style.AppTheme_DARK_AMOLED
            THEME_DARK_AMOLED_BLUE -> R.style.AppTheme_THEME_DARK_AMOLED_BLUE
            THEME_DARK_AMOLED_PURPLE -> R.style.AppTheme_THEME_DARK_AMOLED_PURPLE
            THEME_DARK_AMOLED_GREEN -> R.style.AppTheme_THEME_DARK_AMOLED_GREEN
            THEME_DARK_AMOLED_YELLOW -> R.style.AppTheme_THEME_DARK_AMOLED_YELLOW
            THEME_DARK_AMOLED_ORANGE -> R.style.AppTheme_THEME_DARK_AMOLED_ORANGE
            else -> 0
        }
    }



    /**
     * Returns the accent as a colour int. On API 21 and later it reads colorAccent from the
     * context's current theme, so the result follows whichever style is applied. Older versions
     * read the fixed colorAccent resource and ignore the theme.
     */
    fun getAccentColor(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val typedValue = TypedValue()
            // Passing true resolves references, so an attribute that points at a colour resource
            // leaves the final colour in typedValue.data rather than a resource id.
            context.theme.resolveAttribute(
                R.attr.colorAccent,
                typedValue,
                true
            )
            typedValue.data
        } else {
            ContextCompat.getColor(context, R.color.colorAccent)
        }
    }


    /**
     * Converts dp to pixels using the speedometer's own display metrics; at density 2.0, 4f
     * becomes 8f.
     */
    private fun Float.dpToPx(view: Speedometer): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this,
            view.context.resources.displayMetrics
        )
    }


    /**
     * Applies the ConfigSpeedometer settings to a gauge that has already been located, such as one
     * returned by getSpeedometer. The order of the indicator steps matters.
     */
    fun speedometerConfig(speedometer: Speedometer, configSpeedometer: ConfigSpeedometer) {
        speedometer.setSpeedometerMode(configSpeedometer.sv_speedometerMode)
        speedometer.setMarkColor(configSpeedometer.sv_markColor)
        speedometer.setMaxSpeed(configSpeedometer.sv_maxSpeed)
        // This colour and width go to the indicator that exists before the swap below; the final
        // colour and width are set again at the end.
        speedometer.indicator.color = configSpeedometer.sv_indicatorColor
        speedometer.indicator.width = configSpeedometer.sv_indicatorWidth
        speedometer.tickNumber = configSpeedometer.sv_tickNumber
        speedometer.tickPadding = configSpeedometer.sv_tickPadding
        // Replaces the indicator object with the configured style, which discards the colour and
        // width just set; the last two statements reapply them to the new indicator.
        speedometer.indicator = configSpeedometer.indicatorStyle
        speedometer.speedometerWidth = configSpeedometer.sv_speedometerWith
        // The stored flag is inverted, so a true sv_tickRotation turns tick rotation off. The two
        // assignments that follow use a safe cast, so they only affect a RaySpeedometer and are
        // skipped for the other gauge types.
        speedometer.isTickRotation = !configSpeedometer.sv_tickRotation
        (speedometer as? RaySpeedometer)?.degreeBetweenMark =
            configSpeedometer.sv_degreeBeetweenMark
        (speedometer as? RaySpeedometer)?.rayMarkWidth = configSpeedometer.sv_rayMarkWith
        speedometer.startDegree = configSpeedometer.sv_startDegree
        speedometer.endDegree = configSpeedometer.sv_endDegree
        // Style 1 requires a TubeSpeedometer with at least three sections. Another view type
        // throws ClassCastException, and fewer sections throw IndexOutOfBoundsException. The back
        // colour reuses the mark colour, and sections 0, 1 and 2 become green, yellow and red.
        if (configSpeedometer.speedometerStyle == 1) {
            (speedometer as TubeSpeedometer).speedometerBackColor = configSpeedometer.sv_markColor
            (speedometer.sections[0] as Section).color = Color.GREEN
            (speedometer.sections[1] as Section).color = Color.YELLOW
            (speedometer.sections[2] as Section).color = Color.RED
        }
        // The width is set in pixels here; a configured 4 becomes 12 px at density 3.0, and it
        // applies to the indicator installed by the swap.
        speedometer.indicator.width =
            configSpeedometer.sv_indicatorWidth.dpToPx(speedometer)
        speedometer.indicator.color = configSpeedometer.sv_indicatorColor
    }


    @Throws(Exception::class)
    fun getSpeedometer(
        binding: View,
        speedometerStyle: Int,
        constraint: Int
    ): Speedometer {
        // Searches only inside the given ConstraintLayout, so views with the same ids in other
        // containers under binding are not matched.
        return binding.findViewById<ConstraintLayout>(
            constraint
        )!!.let {
            // Style numbers map as 0 ray, 1 tube, 2 speedView, 3 awesomeView and 4 pointerView.
            // Any other number, such as 7, falls back to the tube view, yet speedometerConfig
            // casts to TubeSpeedometer only when the style is exactly 1.
            when (speedometerStyle) {
                0 -> it.findViewById<Speedometer>(R.id.raySpeedometer)!!
                1 -> it.findViewById<Speedometer>(R.id.imageTubeSpeedometer)!!
                2 -> it.findViewById<Speedometer>(R.id.speedView)!!
                3 -> it.findViewById<Speedometer>(R.id.awesomeView)!!
                4 -> it.findViewById<Speedometer>(R.id.pointerView)!!
                else -> it.findViewById<Speedometer>(R.id.imageTubeSpeedometer)!!
            }
        }
    }
}
