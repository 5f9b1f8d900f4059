package lorvano.view

import lorvano.App
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.service.database.DatabaseExportImport
import lorvano.m365dashboard.R

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.EditTextPreference
import android.preference.Preference
import android.preference.PreferenceActivity
import android.preference.PreferenceFragment
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

import java.io.File
import java.time.Duration
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = App.globalComponent(app).preferencesHelper()

    private fun idle(times: Int = 5) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Opens one settings screen as the headers list does, and returns the activity and its fragment. */
    private fun <F : PreferenceFragment> open(fragment: Class<F>): Pair<SettingsActivity, F> {
        val intent = Intent(app, SettingsActivity::class.java)
            .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.name)
            .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        idle(1)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return activity to activity.fragmentManager.fragments.single() as F
    }

    /** What an edit dialog does with a typed value: the listener may refuse it, else it is stored. */
    private fun type(pref: Preference, value: String): Boolean =
        change(pref, value).also { if (it) (pref as EditTextPreference).text = value }

    /** What the framework asks before it stores a value. */
    private fun change(pref: Preference, value: Any) = pref.onPreferenceChangeListener.onPreferenceChange(pref, value)

    private fun click(pref: Preference) = pref.onPreferenceClickListener.onPreferenceClick(pref)

    @Test
    fun j51GeneralOpensFromTheLauncherMenuAndTheTemperatureUnitConvertsTheLimits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        shadowOf(main).clickMenuItem(R.id.nav_config)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val (activity, general) = open(SettingsActivity.GeneralPreferenceFragment::class.java)
        val units = general.findPreference("temperature_units_option")
        assertTrue(change(units, "1"))
        assertEquals(176.0, prefs.tempMaxEcu(), 0.0)
        assertEquals(140.0, prefs.tempMaxBattery(), 0.0)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("indicator_speedometer", false))
        change(units, "0")
        assertEquals(80.0, prefs.tempMaxEcu(), 0.0)

        change(general.findPreference("language"), "es")
        assertEquals("es", prefs.language())
        assertTrue(activity.needReset)
        activity.needReset = false
    }
}
