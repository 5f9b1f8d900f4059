// Shared by the test classes: ToothService bound as the app binds it, and a bounded wait on the main looper.
package lorvano

import lorvano.core.service.ToothService

import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import java.time.Duration

import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
