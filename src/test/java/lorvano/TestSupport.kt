// Shared by the test classes: ToothService bound as the app binds it, a bounded wait on the main looper, and the
// dashboard opened from the launcher's row.
package lorvano

import lorvano.core.service.ToothService
import lorvano.m365dashboard.R
import lorvano.view.DeviceConnectActivity
import lorvano.view.MainActivity

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration

import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Binds ToothService for ManageConnectionService. The keyguard is locked first: Robolectric's keyguard answers
 * DeviceConnectActivity's null callback only while locked, as a phone on a handlebar is.
 */
fun bindToothService() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    val service = Robolectric.setupService(ToothService::class.java)
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ToothService::class.java), service.onBind(Intent()))
}

/** Idles the main looper, its clock moving with the time waited, until condition holds; fails after 20 s. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** Where view stands in its window. */
fun windowRect(view: View): Rect =
    IntArray(2).also { view.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

/**
 * The launcher lists the scooters in range; a tap on the named row (after choose, for what the row offers) opens
 * DeviceConnectActivity, which connects.
 */
fun dashboardFromLauncher(name: String, choose: (View) -> Unit = {}): ActivityController<DeviceConnectActivity> {
    val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val list = launcher.findViewById<RecyclerView>(R.id.recyclerView)
    var row: View? = null
    waitFor { row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.textView).text.toString() == name }; row != null }
    choose(row!!)
    shadowOf(Looper.getMainLooper()).idle()
    row!!.performClick()
    var intent: Intent? = null
    waitFor { intent = shadowOf(launcher).nextStartedActivityForResult?.intent; intent != null }
    return Robolectric.buildActivity(DeviceConnectActivity::class.java, intent).setup()
}
