package lorvano.view

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.service.MyFirebaseMessagingService
import lorvano.m365dashboard.R
import lorvano.stub.RankingServer
import lorvano.view.fragment.LoginRanking
import lorvano.view.fragment.RankingFragment
import lorvano.view.model.UserRanking
import lorvano.view.viewmodel.RankingFragmentVM

import android.app.KeyguardManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import lorvano.m365dashboard.databinding.FragmentLoginRankingBinding
import lorvano.m365dashboard.databinding.FragmentRankingBinding
import org.robolectric.shadows.ShadowDialog

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

/**
 * The ranking jobs from the dashboard's ranking tab against the ranking server stand-in; the
 * server's Firebase pushes are handed to MyFirebaseMessagingService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RankingJobsTest {
    private val serial = "ABCDEFGHIJKLMN"

    companion object {
        private lateinit var server: RankingServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = RankingServer.start { _, data ->
                Handler(Looper.getMainLooper()).post {
                    Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
                }
            }
            System.setProperty("lorvano.api.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("lorvano.api.url")
        }
    }

    /** Idles the main looper until done() holds, for at most 5 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun dashboard(): DeviceConnectActivity {
        val component = App.globalComponent(RuntimeEnvironment.getApplication())
        with(component.batteryInfo()) {
            (listElement[SERIAL_DEVICE] as BatteryInfo).value = serial
            totalkm = 100
        }
        // Robolectric's keyguard would answer the app's null dismiss callback when unlocked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        return Robolectric.buildActivity(DeviceConnectActivity::class.java).setup().get().apply {
            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_ranking
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun ranking(activity: DeviceConnectActivity) =
        activity.supportFragmentManager.findFragmentByTag("RANKING") as RankingFragment

    private fun model(activity: DeviceConnectActivity): RankingFragmentVM =
        DataBindingUtil.getBinding<FragmentRankingBinding>(
            ranking(activity).requireView())!!.model!!

    @Test
    fun signUpByPushThenRankAndLogOut() {
        val app = RuntimeEnvironment.getApplication()
        val activity = dashboard()
        val vm = model(activity)
        idleUntil { !vm.visibleLoading }
        // J45: the login screen the ranking's account item opens, switched to sign-up.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, LoginRanking(), "LOGIN")
            .addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN")!!.requireView()
        val binding = DataBindingUtil.getBinding<FragmentLoginRankingBinding>(login)!!
        binding.model!!.changeMode()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<TextInputLayout>(R.id.inputUSer).editText!!.setText("ann")
        login.findViewById<TextInputLayout>(R.id.inputPassword).editText!!.setText("secret123")
        assertEquals(serial, login.findViewById<TextInputLayout>(R.id.inputSerialNumber).editText!!.text.toString())
        binding.checkBoxPolicy.isChecked = true
        binding.textView54.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // The first tap fetches the sign-up token, which comes back by push; the empty e-mail is refused.
        binding.button2.performClick()
        idleUntil { binding.inputEmail.error != null }
        assertFalse(App.globalComponent(app).preferencesHelper().dataUserRanking().login)

        binding.inputEmail.editText!!.setText("ann@mail.example")
        binding.button2.performClick()
        idleUntil { App.globalComponent(app).preferencesHelper().dataUserRanking().login }
        shadowOf(Looper.getMainLooper()).idle()
        // J44: the ranking shows the new rider.
        val user = App.globalComponent(app).preferencesHelper().dataUserRanking()
        assertEquals("ann", user.userName)
        assertTrue(vm.adapterRanking.listRanking.any { it is UserRanking && it.userName == "ann" })

        // J44: search narrows the rows to the matching riders.
        vm.filter("zzz")
        idleUntil { vm.adapterRanking.listRanking.none { it is UserRanking } }
        assertTrue(vm.adapterRanking.listRanking.none { it is UserRanking })

        // J46: log out.
        vm.logout(activity)
        assertFalse(App.globalComponent(app).preferencesHelper().dataUserRanking().login)
    }
}
