package lorvano.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.App
import lorvano.m365dashboard.R
import lorvano.stub.RankingServer
import lorvano.view.viewmodel.EventDateVM

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.ArgumentMatchers
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DeviceConnectEventsTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)

    companion object {
        private var server: RankingServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = RankingServer.start { _, _ -> }
            System.setProperty("lorvano.api.url", server!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server?.stop()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs block with the code's clock at this local month, day and time of this year:
     * Calendar.getInstance() reads it, and the calendars built for a locale give their times as far
     * from the real clock as it is from this one, so dates compare with Date() as on that day.
     */
    private fun <T> at(month: Int, day: Int, hour: Int, minute: Int, block: () -> T): T {
        val clock = GregorianCalendar().apply { set(get(Calendar.YEAR), month - 1, day, hour, minute) }
        val delta = System.currentTimeMillis() - clock.timeInMillis
        Mockito.mockStatic(Calendar::class.java, Mockito.CALLS_REAL_METHODS).use { calendar ->
            calendar.`when`<Calendar> { Calendar.getInstance() }.thenAnswer { clock.clone() }
            calendar.`when`<Calendar> { Calendar.getInstance(ArgumentMatchers.any(Locale::class.java)) }.thenAnswer { Shifted(delta) }
            return block()
        }
    }

    private class Shifted(private val delta: Long) : GregorianCalendar() {
        override fun computeTime() {
            super.computeTime()
            time += delta
        }
    }

    /** The overlay EventDateVM puts on the dashboard at this local time: the binding class's simple name, or "". */
    private fun overlayAt(binding: ViewDataBinding, month: Int, day: Int, hour: Int, minute: Int): String {
        val container = binding.root.findViewById<ViewGroup>(R.id.containerEvent)
        container.removeAllViews()
        at(month, day, hour, minute) { EventDateVM().checkEnableEvent(binding, true) }
        return container.getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it)!!.javaClass.superclass.simpleName } ?: ""
    }

    private fun open(): DeviceConnectActivity {
        // Robolectric's keyguard calls back even on a null callback unless the screen is locked.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val intent = Intent(app, DeviceConnectActivity::class.java).putExtra("goRanking", true)
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun olderStoredVersionShowsWhatsNewOnceAndStoresTheVersion() {
        val prefs = App.globalComponent(app).preferencesHelper()
        assertEquals(-1, prefs.getLastVersionCode())
        open()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message).text.contains("Release 241"))
        assertEquals(241, prefs.getLastVersionCode())

        dialog.dismiss()
        open()
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    // on Dec 26 the dashboard opens under the snowfall overlay, on Dec 20 under none
    @Test
    fun seasonalOverlayShowsOnItsDates() {
        var container = at(12, 26, 12, 0) { open() }.findViewById<ViewGroup>(R.id.containerEvent)
        assertEquals(1, container.childCount)
        assertEquals("SnowfallBinding", DataBindingUtil.getBinding<ViewDataBinding>(container.getChildAt(0))!!.javaClass.superclass.simpleName)
        container = at(12, 20, 12, 0) { open() }.findViewById(R.id.containerEvent)
        assertEquals(0, container.childCount)
    }

    // Rule: Halloween runs Oct 31 to Nov 3 and snow Dec 24 to 29, each window opening and closing at midnight
    @Test
    fun eventWindowsOpenAndCloseAtMidnight() {
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(open().findViewById(R.id.containerEvent))!!
        val cases = listOf(
            listOf(10, 30, 23, 59) to "", listOf(10, 31, 0, 1) to "SnowfallHallowenBinding",
            listOf(11, 3, 23, 59) to "SnowfallHallowenBinding", listOf(11, 4, 0, 1) to "",
            listOf(12, 23, 23, 59) to "", listOf(12, 24, 0, 1) to "SnowfallBinding",
            listOf(12, 29, 23, 59) to "SnowfallBinding", listOf(12, 30, 0, 1) to "")
        cases.forEach { (time, overlay) -> assertEquals("$time", overlay, overlayAt(binding, time[0], time[1], time[2], time[3])) }
    }
}
