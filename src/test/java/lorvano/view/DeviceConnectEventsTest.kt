package lorvano.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.util.ReflectionHelpers
import org.junit.Before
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

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.SimpleTimeZone
import java.util.TimeZone

import kotlin.math.abs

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
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
    }

    /**
     * Moves the local date the code reads to this month, day and time by giving the default time
     * zone the offset that leads there; false when the nearest such date lies beyond the ±24 days
     * a zone offset can reach.
     */
    private fun localTime(month: Int, day: Int, hour: Int, minute: Int): Boolean {
        val now = System.currentTimeMillis()
        val year = LocalDate.now(ZoneOffset.UTC).year
        val target = (year - 1..year + 1).map { LocalDateTime.of(it, month, day, hour, minute).toInstant(ZoneOffset.UTC).toEpochMilli() }
            .minByOrNull { abs(it - now) }!!
        if (abs(target - now) > Duration.ofDays(24).toMillis()) return false
        TimeZone.setDefault(SimpleTimeZone((target - now).toInt(), "shifted"))
        return true
    }

    /** The overlay EventDateVM puts on the dashboard at this local time: the binding class's simple name, or "". */
    private fun overlayAt(binding: ViewDataBinding, month: Int, day: Int, hour: Int, minute: Int): String? {
        if (!localTime(month, day, hour, minute)) return null
        val container = binding.root.findViewById<ViewGroup>(R.id.containerEvent)
        container.removeAllViews()
        EventDateVM().checkEnableEvent(binding, true)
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

    // J60: on Dec 26 the dashboard opens under the snowfall overlay, on Dec 20 under none
    @Test
    fun seasonalOverlayShowsOnItsDates() {
        assumeTrue(localTime(12, 26, 12, 0))
        var container = open().findViewById<ViewGroup>(R.id.containerEvent)
        assertEquals(1, container.childCount)
        assertEquals("SnowfallBinding", DataBindingUtil.getBinding<ViewDataBinding>(container.getChildAt(0))!!.javaClass.superclass.simpleName)
        assumeTrue(localTime(12, 20, 12, 0))
        container = open().findViewById(R.id.containerEvent)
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
        val checked = cases.mapNotNull { (time, overlay) ->
            overlayAt(binding, time[0], time[1], time[2], time[3])?.also { assertEquals("$time", overlay, it) }
        }
        assumeTrue(checked.isNotEmpty())
    }
}
