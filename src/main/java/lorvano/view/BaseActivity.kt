/*
 * Base activity that applies the user's saved preferences: theme, rotation lock, locale and
 * optional custom bar colors. onCreate reads the preferences and sets the theme before
 * super.onCreate. attachBaseContext wraps the context through LocaleHelper. onResume reapplies the
 * theme and day/night mode through the delegate. Subclasses call setCustomTheme with their own
 * toolbar once their views exist.
 */
package lorvano.view

import lorvano.App
import lorvano.helpers.LocaleHelper
import lorvano.helpers.theme
import lorvano.view.util.ThemeUtil
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

open class BaseActivity : AppCompatActivity() {

    var mTheme = ThemeUtil.THEME_DEFAULT
    override fun onCreate(savedInstanceState: Bundle?) {
        val preferencesHelper = App.globalComponent(this).preferencesHelper()
        mTheme = preferencesHelper.themeSkin()
        // This has to run before super.onCreate so the chosen theme is in effect when the window
        // and views are created.
        setTheme(ThemeUtil.getThemeId(mTheme))
        // ChartExpandActivity is exempt so it can rotate freely, because it switches to full
        // screen in landscape.
        if (this !is ChartExpandActivity) this.setRequestedOrientation(preferencesHelper.isLockRotation())

        // When floating notes are enabled, their service is stopped whenever an activity is
        // created.
        if (preferencesHelper.isEnableFloatingNotes()) {
            stopService(Intent(this, FloatingNotes::class.java))
        }
        super.onCreate(savedInstanceState)
    }

    fun setCustomTheme(toolbar: Toolbar) {
        val preferencesHelper = App.globalComponent(this).preferencesHelper()

        if (preferencesHelper.isChangeThemeCustom()) {
            // Setting the navigation and status bar colors needs API 21, so older devices keep the
            // plain theme colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                window.navigationBarColor = preferencesHelper.colorThemeDark()
                window.statusBarColor = preferencesHelper.colorThemeDark()
                supportActionBar?.setBackgroundDrawable(ColorDrawable(preferencesHelper.colorThemeDark()))

                // The toolbar background must be a ColorDrawable, or the cast throws
                // ClassCastException.
                val backgroundToolbar = toolbar.background as ColorDrawable
                backgroundToolbar.color = preferencesHelper.colorThemeLight()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        delegate.theme(this)
        delegate.applyDayNight()

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }
}
