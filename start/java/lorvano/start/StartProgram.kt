// The program's start on this machine: Robolectric boots the real App from the manifest with the
// stand-ins going (the ranking server on 127.0.0.1, a scooter in BLE range), opens the launcher
// activity and writes what its screen shows to target/start/ (a PNG and a text dump of the visible
// views). It is the start, not a test: it asserts nothing. Run it with README's start command.
package lorvano.start

import lorvano.stub.RankingServer
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.BATTERY
import lorvano.stub.ScooterStandIn.Companion.ESC

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * NATIVE graphics mode makes Robolectric draw real pixels into the bitmap, and the qualifiers fix
 * a 360×640 dp screen at xhdpi (2×), so the PNG is 720×1280 px.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    companion object {
        /**
         * Shared by the whole class: started once before the test and stopped after it.
         */
        private var server: RankingServer? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Pushes reach no device here; they are only printed.
            server = RankingServer.start { token, data -> println("push to $token: $data") }
            // Set in @BeforeClass, so the property exists before Robolectric creates the
            // application for start().
            System.setProperty("lorvano.api.url", server!!.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Null-safe, in case startServer threw before the server was assigned.
            server?.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            setWord(ESC, 0xB4, 87)
            setWord(ESC, 0xB5, 24000)
            setWord(BATTERY, 0x31, 6000)
            setWord(BATTERY, 0x34, 3950)
            install(app)
        }
        // The launcher is found from the manifest rather than named; first() throws when no
        // launcher activity is declared.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), PackageManager.MATCH_ALL)
            .first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>).setup().get()
        // Advances the main looper 20 × 100 ms = 2 s, running posted and delayed work such as
        // scanning and connecting before the screen is captured.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // The activity's simple class name becomes the file name, so each launcher gets its own
        // PNG and text dump.
        write(activity, launcher.substringAfterLast('.'))
    }

    private fun write(activity: Activity, name: String) {
        val dir = File("target/start").apply { mkdirs() }
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so sizes are at least 1 in case the decor
        // view was never laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val dump = StringBuilder("${activity.javaClass.name}: ${activity.title}\n")
        dumpViews(root, 0, dump)
        File(dir, "$name.txt").writeText(dump.toString())
        println(dump)
        println("screen written to ${File(dir, "$name.png").absolutePath}")
    }

    private fun dumpViews(view: View, depth: Int, out: StringBuilder) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        // runCatching because getResourceEntryName throws for ids that are not resource ids, such
        // as generated ones.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // Views with neither an id nor text are not printed, but their children are still walked
        // at depth + 1, so indentation always follows the real tree depth.
        if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            text?.let { out.append(" \"").append(it).append('"') }
            out.append('\n')
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { dumpViews(view.getChildAt(it), depth + 1, out) }
    }
}
