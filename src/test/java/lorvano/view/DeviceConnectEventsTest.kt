package lorvano.view

import lorvano.App
import lorvano.m365dashboard.R
import lorvano.stub.RankingServer

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DeviceConnectEventsTest {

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

    private fun open(): DeviceConnectActivity {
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

    @Test
    fun seasonalOverlayFollowsTheEventWindows() {
        val activity = open()
        val now = Calendar.getInstance()
        val day = now.get(Calendar.DAY_OF_MONTH)
        val inWindow = when (now.get(Calendar.MONTH)) {
            Calendar.OCTOBER -> day == 31
            Calendar.NOVEMBER -> day <= 3
            Calendar.DECEMBER -> day in 24..29
            else -> false
        }
        val container = activity.findViewById<ViewGroup>(R.id.containerEvent)
        assertEquals(if (inWindow) 1 else 0, container.childCount)
    }
}
