/*
 * Boots the Robolectric application as App and checks what its start-up leaves behind: the
 * component's services, a rate-app date, the night theme and the locale.
 */
package lorvano

import lorvano.helpers.LocaleHelper

import androidx.appcompat.app.AppCompatDelegate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun bootBuildsTheComponentStoresTheRateDateOnceAndAppliesThemeAndLocale() {
        val app = RuntimeEnvironment.getApplication() as App
        val preferences = App.globalComponent(app).preferencesHelper()
        assertNotNull(App.globalComponent(app).databaseService())
        assertNotNull(App.globalComponent(app).serviceConnection())

        val rateDate = preferences.rateAppDate()
        val inFourDays = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(4)
        // The rate date lands four days after boot, within five minutes.
        assertTrue(Math.abs(rateDate - inFourDays) < TimeUnit.MINUTES.toMillis(5))

        preferences.setTheme("NIGHT")
        // A second onCreate must keep the stored date while applying the newly stored theme.
        app.onCreate()
        assertEquals(rateDate, preferences.rateAppDate())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        preferences.setLanguage("es")
        // onAttach picks up the stored language without another start.
        assertEquals("es", LocaleHelper.onAttach(app).resources.configuration.locales[0].language)
    }
}
