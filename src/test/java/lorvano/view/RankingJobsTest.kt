/*
 * Drives the dashboard's ranking tab, chart tab and Bluetooth session against an in-process
 * RankingServer. Each Firebase push the server sends is recorded in pushes and also delivered to
 * MyFirebaseMessagingService on the main looper. signUp() reads the sign-up token from those
 * recorded pushes, and api calls set up or check server state directly. Two helpers build the
 * dashboard. dashboard() seeds the shared batteryInfo with a serial and 100 km, so ranking calls
 * work with no scooter. connected() runs a full Bluetooth session with a ScooterStandIn and waits
 * for its first readings. @After disconnects the service after each test, and replies land on
 * other threads, so steps wait with waitFor.
 */
package lorvano.view

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import lorvano.bindToothService
import lorvano.waitFor
import lorvano.view.model.Measure
import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.service.MyFirebaseMessagingService
import lorvano.helpers.formatter
import lorvano.m365dashboard.R
import lorvano.stub.RankingServer
import lorvano.view.fragment.LoginRanking
import lorvano.view.fragment.RankingFragment
import lorvano.view.model.UserRanking
import lorvano.view.viewmodel.RankingFragmentVM
import lorvano.view.model.ConfigRanking
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.getProtocolApp
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.ESC
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintRoutes
import lorvano.core.model.SprintValue
import lorvano.view.fragment.chartHistory.view.CharHistoryFragment
import lorvano.view.fragment.chartHistory.view.adapter.AdapterChartDetail
import org.robolectric.shadows.ShadowToast
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import lorvano.stub.ImageHost
import android.Manifest
import android.os.Environment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import java.io.File
import lorvano.adapter.AdapterGroupRanking
import lorvano.view.model.BasicDataRanking
import lorvano.view.model.Room
import lorvano.view.model.Scooter
import lorvano.view.model.User
import lorvano.view.util.BottomSheet
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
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

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers


/**
 * The ranking jobs from the dashboard's ranking tab against the ranking server stand-in; the
 * server's Firebase pushes are handed to MyFirebaseMessagingService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RankingJobsTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
    /**
     * The default serial; the sign-up form shows it prefilled, because dashboard() writes it into
     * batteryInfo.
     */
    private val serial = "ABCDEFGHIJKLMN"

    companion object {
        private lateinit var server: RankingServer
        /**
         * Shared between the server's thread, which appends, and the test thread, which reads;
         * both sides lock on the list.
         */
        private val pushes = mutableListOf<Map<String, String>>()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The callback runs on the server's thread, so the service call is posted to the main
            // looper and runs when a test idles or waits.
            server = RankingServer.start { _, data ->
                synchronized(pushes) { pushes.add(data) }
                Handler(Looper.getMainLooper()).post {
                    // A fresh service per push, handed the payload as a RemoteMessage just as
                    // Firebase would deliver it.
                    Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(data))
                }
            }
            // Read by the app when it builds its API client, so it must be set before any test
            // creates an activity.
            System.setProperty("lorvano.api.url", server.url())
            // Retrofit answers calls on the main thread only on Dalvik: so it does here, as on a device.
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            // Loading the class while the property reads Dalvik makes Retrofit pick its Android
            // behaviour then, and that choice holds after the real VM name is put back.
            Class.forName("retrofit2.Platform")
            System.setProperty("java.vm.name", vm)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("lorvano.api.url")
        }
    }

    private fun dashboard(serial: String = this.serial): DeviceConnectActivity {
        val component = App.globalComponent(RuntimeEnvironment.getApplication())
        with(component.batteryInfo()) {
            (listElement[SERIAL_DEVICE] as BatteryInfo).value = serial
            totalkm = 100
        }
        // Robolectric's keyguard would answer the app's null dismiss callback when unlocked.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        return Robolectric.buildActivity(DeviceConnectActivity::class.java).setup().get().apply {
            // Selecting the tab adds the ranking fragment under the tag "RANKING", which ranking()
            // and model() look up.
            findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_ranking
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun ranking(activity: DeviceConnectActivity) =
        activity.supportFragmentManager.findFragmentByTag("RANKING") as RankingFragment

    /**
     * The view model comes from the fragment's data binding, so it is read after the fragment's
     * view exists.
     */
    private fun model(activity: DeviceConnectActivity): RankingFragmentVM =
        DataBindingUtil.getBinding<FragmentRankingBinding>(
            ranking(activity).requireView())!!.model!!

    @Test
    fun signUpByPushThenRankAndLogOut() {
        val app = RuntimeEnvironment.getApplication()
        val activity = dashboard()
        val vm = model(activity)
        // The tab's first load must finish first, or its reply could overwrite what the test does
        // next.
        waitFor { !vm.visibleLoading }
        // the login screen the ranking's account item opens, switched to sign-up.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, LoginRanking(), "LOGIN")
            .addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentByTag("LOGIN")!!.requireView()
        val binding = DataBindingUtil.getBinding<FragmentLoginRankingBinding>(login)!!
        binding.model!!.changeMode()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<TextInputLayout>(R.id.inputUSer).editText!!.setText("ann")
        login.findViewById<TextInputLayout>(R.id.inputPassword).editText!!.setText("secret123")
        // The serial field is prefilled from batteryInfo, the value dashboard() wrote.
        assertEquals(serial, login.findViewById<TextInputLayout>(R.id.inputSerialNumber).editText!!.text.toString())
        binding.checkBoxPolicy.isChecked = true
        binding.textView54.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        // The first tap fetches the sign-up token, which comes back by push; the empty e-mail is refused.
        binding.button2.performClick()
        // The email is still empty, so the attempt ends in a field error with no account made.
        waitFor { binding.inputEmail.error != null }
        assertFalse(App.globalComponent(app).preferencesHelper().dataUserRanking().login)

        // A password under 8 characters: the field says so and the server refuses it.
        binding.inputEmail.editText!!.setText("ann@mail.example")
        val password = login.findViewById<TextInputLayout>(R.id.inputPassword)
        password.editText!!.setText("secret1")
        binding.button2.performClick()
        // Both the toast and the field's error appear; the error text takes the minimum, 8.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.ranking_min_size_user) }
        assertEquals(app.getString(R.string.ranking_error_min_pasword, 8), password.error.toString())
        assertFalse(App.globalComponent(app).preferencesHelper().dataUserRanking().login)

        password.editText!!.setText("secret123")
        binding.button2.performClick()
        waitFor { App.globalComponent(app).preferencesHelper().dataUserRanking().login }
        // the first tap's verification, which the server answered with an empty success, showed no error.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.loading)))
        // the ranking shows the new rider.
        val user = App.globalComponent(app).preferencesHelper().dataUserRanking()
        assertEquals("ann", user.userName)
        // The new user appears among the ranking's UserRanking rows once the reload lands.
        waitFor { vm.adapterRanking.listRanking.any { it is UserRanking && it.userName == "ann" } }

        // search narrows the rows to the matching riders.
        vm.filter("zzz")
        // "zzz" matches no rider, so only non-rider rows stay.
        waitFor { vm.adapterRanking.listRanking.none { it is UserRanking } }
        assertTrue(vm.adapterRanking.listRanking.none { it is UserRanking })

        // the daily filter; ann alone rode yesterday, so the header's three winners' places hold her first.
        api.updateKm(user.token, "ann", serial, 100, "", 1, "", listOf(Measure(serialDevice = serial, km = 4, date = System.currentTimeMillis() - 86_400_000))).execute()
        row(activity, 1).findViewById<View>(R.id.rbBlue).performClick()
        val winners = { row(activity, 0).let { r -> listOf(R.id.textView56, R.id.textView57, R.id.textView58).map { r.findViewById<TextView>(it).text.toString() } } }
        // Each winner place shows "name(km)"; empty places show "".
        waitFor { winners() == listOf("ann(4)", "", "") }
        assertEquals(app.getString(R.string.winners_yesterday), row(activity, 0).findViewById<TextView>(R.id.textView53).text.toString())

        // log out.
        vm.logout(activity)
        assertFalse(App.globalComponent(app).preferencesHelper().dataUserRanking().login)
    }

    /**
     * A getter, so each call reads the client from the current application's component.
     */
    private val api get() = App.globalComponent(RuntimeEnvironment.getApplication()).apiService

    /** Signs name up on the server with the token its push brings. */
    private fun signUp(name: String, serial: String): BasicDataRanking {
        // The verification reply must come after the push is recorded, because last() throws when
        // no push carries this firebase token.
        api.verificationUser("fb-$name").blockingAwait()
        // last() picks the newest push, should the same firebase token have asked more than once.
        val token = synchronized(pushes) { pushes.last { it["tokenFirebase"] == "fb-$name" }["token"]!! }
        return api.newUser(name, serial, 100, "$name@mail.example", "secret123", 0, "es", token, "fb-$name").blockingFirst()
    }

    /** Signs name up and hands the reply to the ranking as the login screen does on success. */
    private fun signIn(activity: DeviceConnectActivity, name: String, serial: String): User {
        val vm = model(activity)
        waitFor { !vm.visibleLoading }
        val data = signUp(name, serial)
        // loginIsOK is the call the login screen makes on success, so no login form is needed
        // here.
        ranking(activity).loginIsOK(data, serial)
        shadowOf(Looper.getMainLooper()).idle()
        return data.user
    }

    /** The ranking's row at position, laid out. */
    private fun row(activity: DeviceConnectActivity, position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        val list = ranking(activity).requireView().findViewById<RecyclerView>(R.id.rvRanking)
        // Measured and laid out at 720 × 4000 px exact, so the list binds its rows without a real
        // window; findViewHolderForAdapterPosition only finds laid-out rows, so a position outside
        // them makes !! throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Position 0 of the ranking list is the signed-in user's header.
     */
    private fun header(vm: RankingFragmentVM) = vm.adapterRanking.listRanking[0] as User

    /** The open bottom sheet's list, laid out. */
    private fun sheet(activity: DeviceConnectActivity): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        // The newest BottomSheet fragment, since earlier sheets can stay in the fragment manager.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<BottomSheet>().last()
        val list = sheet.requireDialog().findViewById<RecyclerView>(R.id.rv_group_ranking)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return list
    }

    private fun sheetRow(list: RecyclerView, name: String): View {
        val rooms = (list.adapter as AdapterGroupRanking).listRoom
        // Group rows match by room name and scooter rows by serial; when nothing matches,
        // indexOfFirst gives -1 and !! throws.
        val at = rooms.indexOfFirst { (it as? Room)?.roomRanking?.name == name || (it as? Scooter)?.serialDevice == name }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as android.app.AlertDialog

    @Test
    fun myScootersRenameAndDelete() {
        val activity = dashboard("CIDSCOOTER0001")
        val vm = model(activity)
        waitFor { !vm.visibleLoading }
        // an account with a second scooter signs in, as the login screen hands its reply on
        val user = signUp("cid", "CIDSCOOTER0001").user
        // The second scooter is added on the server before login, so the login reply lists both.
        api.addScooter(user.token, "CIDSCOOTER0002", 40, 0, "").blockingFirst()
        // A fresh login reply, not the sign-up one, so the account handed to the ranking includes
        // the added scooter.
        ranking(activity).loginIsOK(api.login("cid", "CIDSCOOTER0001", "secret123", 100, "fb-cid").blockingFirst(), "CIDSCOOTER0001")
        waitFor { header(vm).scooterList.size == 2 }
        // The account as stored in preferences, as (serial, name) pairs, to check it follows each
        // server change.
        val stored = { App.globalComponent(activity).preferencesHelper().dataUserRanking().scooterList.map { it.serialDevice to it.scooterName } }

        // the header's scooter icon lists them; rename the first.
        row(activity, 0).findViewById<View>(R.id.imageView51).performClick()
        sheetRow(sheet(activity), "CIDSCOOTER0001").findViewById<View>(R.id.imageView46).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rename = latestAlert()
        (shadowOf(rename).view as EditText).setText("Blue")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val list = sheet(activity)
        waitFor { sheetRow(list, "CIDSCOOTER0001").findViewById<TextView>(R.id.textView67).text.toString() == "Blue" }
        assertEquals("Blue", sheetRow(list, "CIDSCOOTER0001").findViewById<TextView>(R.id.textView67).text.toString())
        // The stored account takes the new name as well as the sheet.
        waitFor { stored()[0].second == "Blue" }

        // Delete the second: the server keeps one scooter and the header shows one.
        sheetRow(list, "CIDSCOOTER0002").findViewById<View>(R.id.imageView45).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { header(vm).scooterList.size == 1 }
        // Read straight from the server, so the delete is checked there and not just on screen.
        val onServer = api.getBasicData(user.token, "cid", 100, "", "", 0, false, false, "").execute().body()!!.user
        assertEquals(listOf("CIDSCOOTER0001" to "Blue"), onServer.scooterList.map { it.serialDevice to it.scooterName })
        assertEquals(listOf("CIDSCOOTER0001"), header(vm).scooterList.map { it.serialDevice })
        waitFor { stored() == listOf("CIDSCOOTER0001" to "Blue") }
        // a new picture afterwards keeps both changes in the stored account
        newPicture(activity)
        // A new picture rewrites the stored account; the next check shows it keeps the rename and
        // the delete.
        waitFor { App.globalComponent(activity).preferencesHelper().dataUserRanking().image?.startsWith("/images/") == true }
        assertEquals(listOf("CIDSCOOTER0001" to "Blue"), stored())
    }

    /** The avatar's first option, a new picture: the cropper stand-in hands back one in the app's cache. */
    private fun newPicture(activity: DeviceConnectActivity) {
        row(activity, 0).findViewById<View>(R.id.imageView11).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val crop = shadowOf(activity).nextStartedActivityForResult
        val picture = File(activity.cacheDir, "cropped.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The crop request is answered with a file URI to four bytes in the cache, which the app
        // then uploads.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    @Test
    fun myProfilePictureCountryAndShare() {
        // images come from the image host, through a Glide started afresh before the screen binds its first picture
        ImageHost.install(RuntimeEnvironment.getApplication(), server.url(), "https://rankserver.example", "https://ranking.example")
        val activity = dashboard("BEASCOOTER0001")
        val vm = model(activity)
        val user = signIn(activity, "bea", "BEASCOOTER0001")

        // the avatar offers a new picture.
        newPicture(activity)
        // The image path the server assigns starts with "/images/"; the shared profile's second
        // element holds the same path.
        waitFor { header(vm).image!!.startsWith("/images/") }
        assertEquals(header(vm).image, api.sharedProfile(user.token, "bea").blockingFirst()[1])

        // The country, picked in the country dialog.
        row(activity, 0).findViewById<View>(R.id.imageView11).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        shadowOf(Looper.getMainLooper()).idle()
        val countryDialog = latestAlert()
        countryDialog.findViewById<View>(R.id.textView80).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is a separate dialog fragment tagged "COUNTRY_PICKER"; its list is searched
        // for "France" by item text.
        val picker = ((activity.supportFragmentManager.findFragmentByTag("COUNTRY_PICKER") as DialogFragment).requireDialog() as AlertDialog).listView
        val france = (0 until picker.adapter.count).first { picker.adapter.getItem(it) == "France" }
        picker.performItemClick(null, france, france.toLong())
        shadowOf(Looper.getMainLooper()).idle()
        countryDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The header, and the rider's own row, take the code "fr" once the server replies.
        waitFor { header(vm).country == "fr" }
        assertEquals("fr", vm.adapterRanking.listRanking.filterIsInstance<UserRanking>().single { it.userName == "bea" }.country)

        // Share: the stats and the picture from the image host go to the share sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        row(activity, 0).findViewById<View>(R.id.imageView50).performClick()
        var shared: Intent? = null
        waitFor {
            // Drains started intents until one wraps an ACTION_SEND in EXTRA_INTENT; the sequence
            // ends at the first null, and `shared ?:` keeps a match once found.
            shared = shared ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .map { it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }.firstOrNull { it?.action == Intent.ACTION_SEND }
            shared != null
        }
        assertTrue(shared!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("bea on the scooter ranking: 100 km."))
        val file = File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/profile.jpg")
        // The saved picture holds the four bytes uploaded by newPicture(), fetched back through
        // the image host.
        assertEquals(listOf<Byte>(1, 2, 3, 4), file.readBytes().toList())
    }

    @Test
    fun groupsCreateFindJoinAddUsersChooseLeave() {
        val activity = dashboard("DANSCOOTER0001")
        val vm = model(activity)
        // eve's open group, and fay in none
        val eve = signUp("eve", "EVESCOOTER0001").user
        // Eve's group "Riders" is made straight on the server, so dan can later find and join it.
        api.newGroup(eve.token, "Riders", "", 0, false, false).execute()
        val fay = signUp("fay", "FAYSCOOTER0001").user
        signIn(activity, "dan", "DANSCOOTER0001")
        // Position 1 of the ranking list is the filter row, holding the user's groups.
        val config = { vm.adapterRanking.listRanking[1] as ConfigRanking }
        val riders = { vm.adapterRanking.listRanking.filterIsInstance<UserRanking>().map { it.userName }.toSet() }

        // create a group: the filter row's group icon opens the groups; "Club", open to all.
        row(activity, 1).findViewById<View>(R.id.imageView32).performClick()
        sheet(activity).rootView.findViewById<View>(R.id.chipGroupMid).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val create = latestAlert()
        create.findViewById<AutoCompleteTextView>(R.id.mainTagAutoCompleteTextView).setText("Club")
        // The checkbox makes the group open to all.
        create.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        create.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { config().roomList.any { it.roomRanking.name == "Club" } }
        // The header names the group the ranking now shows, the new one.
        assertEquals("Club", row(activity, 0).findViewById<TextView>(R.id.textView59).text.toString())

        // Find eve's group and join it.
        row(activity, 1).findViewById<View>(R.id.imageView32).performClick()
        (sheet(activity).rootView.findViewById<ViewGroup>(R.id.chipGroup)).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val find = latestAlert().findViewById<AutoCompleteTextView>(R.id.mainTagAutoCompleteTextView)
        find.setText("Rid")
        // "Rid" narrows the search to one suggestion, eve's group, which is then picked at
        // position 0.
        waitFor { find.adapter.count == 1 }
        find.onItemClickListener.onItemClick(null, null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { config().roomList.any { it.roomRanking.name == "Riders" } }

        // Add fay to Club, from a sheet whose create dialog was opened and cancelled first.
        row(activity, 1).findViewById<View>(R.id.imageView32).performClick()
        sheet(activity).rootView.findViewById<View>(R.id.chipGroupMid).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The create dialog is cancelled, so the same sheet's rows must still work after it.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        sheetRow(sheet(activity), "Club").findViewById<View>(R.id.imageAddUser).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val add = latestAlert()
        val users = add.findViewById<AutoCompleteTextView>(R.id.mainTagAutoCompleteTextView)
        users.setText("fa")
        // "fa" narrows the user search to one suggestion, fay.
        waitFor { users.adapter.count == 1 }
        users.onItemClickListener.onItemClick(null, null, 0, 0)
        val before = config()
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Fay's groups as the server reports them, read with her own token.
        val faysRooms = { api.getBasicData(fay.token, "fay", 100, "", "", 0, false, false, "").execute().body()!!.configRanking.roomList }
        waitFor { faysRooms().any { it.roomRanking.name == "Club" } }
        assertTrue(faysRooms().any { it.roomRanking.name == "Club" })
        // the ranking reloads after the reply; a choice made before that reload lands would be overwritten by it
        waitFor { config() !== before && !vm.visibleLoading }

        // Choose Club: the ranking shows its members only.
        assertTrue("eve" in riders())
        row(activity, 1).findViewById<View>(R.id.imageView32).performClick()
        sheetRow(sheet(activity), "Club").findViewById<View>(R.id.radioGroupEnable).performClick()
        // With Club chosen, only its members dan and fay are listed; eve drops out.
        waitFor { riders() == setOf("dan", "fay") }
        assertEquals(setOf("dan", "fay"), riders())
        assertEquals("Club", row(activity, 0).findViewById<TextView>(R.id.textView59).text.toString())

        // Leave Club: fay keeps it as its admin, and dan's ranking is the whole one again.
        row(activity, 1).findViewById<View>(R.id.imageView32).performClick()
        sheetRow(sheet(activity), "Club").findViewById<View>(R.id.imageExitGroup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Dan no longer lists Club, and his ranking again includes eve.
        waitFor { config().roomList.none { it.roomRanking.name == "Club" } }
        assertTrue("eve" in riders())
        // Club stays on the server, with fay as its admin after dan leaves.
        assertTrue(faysRooms().single { it.roomRanking.name == "Club" }.admin)
    }

    @Test
    fun uploadARide() {
        val app = RuntimeEnvironment.getApplication()
        val database = App.globalComponent(app).databaseService()
        val user = signUp("gus", "GUSSCOOTER0001").user
        App.globalComponent(app).preferencesHelper().setDataUserRanking(user.copy(login = true))
        // a recorded ride with two GPS points
        val ride = Executors.newSingleThreadExecutor().submit(Callable {
            val id = database.sprintDAO().insertSprint(Sprint(date = Date(), dateEnd = Date(), km = 1.5, name = "Lake", hasRoute = true))
            (0..1).forEach { i ->
                val point = database.routesDAO().insertRoute(Route(0, id, 40.0 + i, -3.0 + i, 600.0, 20f, Date(), 0, 0f))
                database.sprintValueDAO().insertSprintValue(SprintValue(id, i, 20.0, 80.0, 36.0, 5.0, 100.0, 1000, 30, 31, point))
            }
            id
        }).get()

        // the ride's card on the chart tab uploads it under a name.
        val activity = dashboard("GUSSCOOTER0001")
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_chart
        shadowOf(Looper.getMainLooper()).idle()
        val chart = activity.supportFragmentManager.findFragmentByTag("CHART") as CharHistoryFragment
        val list = { chart.requireView().findViewById<RecyclerView>(R.id.rvChartHistory) }
        // Position of this ride's SprintRoutes card, or -1 while the adapter is not yet set or the
        // card not yet loaded.
        val at = { (list().adapter as? AdapterChartDetail)?.mListStats?.indexOfFirst { it is SprintRoutes && it.sprint.id == ride } ?: -1 }
        waitFor { at() >= 0 }
        // Lays out the list, opens the ride card's upload dialog, names the ride "Lake loop" and
        // confirms; it returns the dialog's EditText so a later call can read its error.
        val upload = {
            list().measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list().layout(0, 0, 720, 4000)
            list().findViewHolderForAdapterPosition(at())!!.itemView.findViewById<View>(R.id.imageView54).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = latestAlert()
            (shadowOf(dialog).view as EditText).setText("Lake loop")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(dialog).view as EditText
        }
        upload()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.route_shared) }
        // single() requires that the server holds exactly one shared route for gus.
        val shared = api.getRoutes(user.token).blockingFirst().single()
        assertEquals("Lake loop", shared.name)
        assertEquals(listOf(40.0, 41.0), api.downloadRoute("Lake loop").blockingFirst().routeDetail!!.map { it.latitude })

        // The same name again: the server refuses it and the dialog says so.
        val name = upload()
        // The second upload under the same name is refused, and the refusal shows as the field's
        // error.
        waitFor { name.error != null }
        assertEquals(activity.getString(R.string.name_route_exist), name.error.toString())
    }

    private fun odometer(scooter: ScooterStandIn, metres: Int) {
        // The odometer in metres is split into two 16-bit registers: for 100 000 (0x186A0), 0xB7
        // gets 0x86A0 = 34 464 and 0xB8 gets 1.
        scooter.setWord(ESC, 0xB7, metres and 0xFFFF)
        scooter.setWord(ESC, 0xB8, metres shr 16)
    }

    /** The dashboard connected to a scooter stand-in with this serial and odometer; lastKm as the app last saw it. */
    private fun connected(serial: String, metres: Int, lastKm: Double): Pair<ScooterStandIn, DeviceConnectActivity> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            setWord(ESC, 0xB4, 87)
            // The serial goes into the scooter's bytes from 0x10, so the app reads it over
            // Bluetooth instead of from a seeded value.
            setBytes(ESC, 0x10, serial.toByteArray())
            setWord(ESC, 0x1A, 0x0142)
            odometer(this, metres)
            install(app)
        }
        bindToothService()
        // The advertised protocol and scooter id are taken from the scooter's own scan record, so
        // the DeviceBluetooth matches what a scan would hand on.
        val advertised = getProtocolApp(scooter.scanRecord())!!
        // lastDistance is the km the app saw at the last session; the next connection compares the
        // odometer with it.
        val device = DeviceBluetooth(scooter.name, scooter.mac, protocolId = advertised.protocolID, scooterID = advertised.scooterID, lastDistance = lastKm)
        val activity = Robolectric.buildActivity(DeviceConnectActivity::class.java,
            Intent(app, DeviceConnectActivity::class.java).putExtra("ARGS_DATASCOOTER", device)).setup().get()
        val info = App.globalComponent(app).batteryInfo()
        // the ranking calls carry the serial, which comes after the odometer in the first poll round
        waitFor { info.totalkm == metres / 1000 && (info.listElement[info.SERIAL_DEVICE] as BatteryInfo).value == serial }
        return scooter to activity
    }

    @After
    fun disconnect() {
        // Ends the Bluetooth session each test may have opened, so the next test binds a fresh
        // one.
        App.globalComponent(RuntimeEnvironment.getApplication()).serviceConnection().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // km ridden while the app was off: the stored scooter keeps its odometer, and the next connection offers the gap
    @Test
    fun kmRiddenWithoutTheAppAreOfferedOnTheNextConnection() {
        val app = RuntimeEnvironment.getApplication()
        val component = App.globalComponent(app)
        val prefs = component.preferencesHelper()
        // The scooter is stored beforehand, so the first session can record its odometer against
        // it.
        prefs.setFavoriteAndDistance(listOf(DeviceBluetooth("MIScooter1234", "C0:11:22:33:44:55")))
        connected("16133/00555555", 100_000, 0.0)
        // During the session lastDistance follows the odometer, 100 000 m read as 100.0 km.
        waitFor { component.serviceConnection().deviceBluetooth.lastDistance == 100.0 }
        component.serviceConnection().disconnect()
        val stored = prefs.getScooterConnected().single()
        // Disconnecting writes the session's last km into the stored scooter.
        assertEquals(100.0, stored.lastDistance, 0.0)

        // 3 km later; the launcher hands the stored scooter on
        val (_, activity) = connected("16133/00555555", 103_000, stored.lastDistance)
        // The gap is 103 − 100 = 3 km, formatted to one decimal.
        val message = activity.getString(R.string.alert_add_km_database, 3.0.formatter(1))
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val hidden = { component.databaseService().openHelper.readableDatabase.query("select km from Sprint where isVisible = 0")
            .use { if (it.moveToFirst()) it.getDouble(0) else 0.0 } }
        // Accepting books the gap as a hidden sprint (isVisible = 0) of 3.0 km, read with raw SQL.
        waitFor { hidden() > 0 }
        assertEquals(3.0, hidden(), 0.001)
    }

    @Test
    fun kmKeptOfflineGoOutWithTheNextRankingCall() {
        val app = RuntimeEnvironment.getApplication()
        val component = App.globalComponent(app)
        val serial = "16133/00123456"
        val data = signUp("hal", serial)
        val user = data.user
        // joe rode 2 km today, and his phone no longer listens for pushes
        val joe = signUp("joe", "16133/00654321").user
        api.updateKm(joe.token, "joe", "16133/00654321", 100, "", 1, "", listOf(Measure(serialDevice = "16133/00654321", km = 2))).execute()
        // An empty push token, so the server has no device to notify for joe.
        api.updateTokenFirebase(joe.token, "").blockingFirst()
        // logged in on the ranking tab while connected to a scooter of 412 km
        val (scooter, activity) = connected(serial, 412_000, 0.0)
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_ranking
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, LoginRanking(), "LOGIN").addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("LOGIN") as LoginRanking).loginIsOk(data, serial)
        waitFor { component.preferencesHelper().dataUserRanking().login }
        // two polling rounds (recorded values) read the odometer logged in, then a ride of 3.4 km: the ledger books the 3 whole km ridden, not the odometer, until the ranking takes them
        val measures = { Executors.newSingleThreadExecutor().submit(Callable { component.databaseService().dataRankingDAO().getAllData(serial) }).get() }
        // Counts recorded polling values of the current sprint; two more rounds prove the 412 km
        // odometer was read while logged in.
        val rounds = { Executors.newSingleThreadExecutor().submit(Callable { component.databaseService().sprintValueDAO().getSprintValueById(component.batteryInfo().idSprint).size }).get() }
        val before = rounds()
        waitFor { rounds() >= before + 2 }
        odometer(scooter, 415_400)
        // Raising the odometer by 3 400 m gives 415 km; the ledger keeps 415 − 412 = 3 whole km,
        // and the 0.4 km are dropped.
        waitFor { component.batteryInfo().totalkm == 415 && measures().isNotEmpty() }
        assertEquals(3, measures().sumOf { it.km })

        // The ranking sends them: today's ranking holds 3 km, and none are kept.
        model(activity).refreshData(activity)
        // refreshData sends the kept km with the next ranking call, and the ledger empties once
        // the server takes them.
        waitFor { measures().isEmpty() }
        val day = api.getBasicData(user.token, "hal", 415, serial, "", 1, false, false, "").execute().body()!!
        // Hal's 3 km today put him above joe's 2 km.
        assertEquals(3, day.listRanking.single { it.userName == "hal" }.km)
        // hal passed joe; the server's push shows as the daily ranking notification with its status line
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notification id 33 is the one the daily ranking push produces here; its status line
        // carries the place "1".
        waitFor { notifications.getNotification(33) != null }
        assertEquals(app.getString(R.string.ranking_status_text_posistive, "1"),
            notifications.getNotification(33).extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        // leaving the dashboard keeps the account
        component.serviceConnection().disconnect()
        // Disconnecting leaves the stored ranking account, name and token, as they were.
        assertEquals(listOf("hal", user.token), component.preferencesHelper().dataUserRanking().let { listOf(it.userName, it.token) })
    }

    @Test
    fun replies208And203OfferToAddTheScooterAndRestoreItsKm() {
        val app = RuntimeEnvironment.getApplication()
        val user = signUp("ivy", "IVYSCOOTER0001").user
        // The account is stored as logged in without the login screen, so the ranking tab opens
        // signed in.
        App.globalComponent(app).preferencesHelper().setDataUserRanking(user.copy(login = true))
        val message = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // 208: the connected scooter is not on ivy's account; the ranking offers to add it.
        val (scooter, activity) = connected("16133/00999999", 90_000, 0.0)
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_ranking
        // The connected serial is not on ivy's account; the server answers 208 and the app offers
        // to add it.
        waitFor { message() == activity.getString(R.string.ranking_add_scooter, "ivy") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val vm = model(activity)
        waitFor { header(vm).scooterList.any { it.serialDevice == "16133/00999999" } }
        // The server lists the sign-up scooter first, then the added one.
        assertEquals(listOf("IVYSCOOTER0001", "16133/00999999"),
            api.getBasicData(user.token, "ivy", 90, "", "", 0, false, false, "").execute().body()!!.user.scooterList.map { it.serialDevice })

        // 203: the scooter now counts fewer km than the server holds; the ranking offers to restore them.
        odometer(scooter, 80_000)
        // The scooter now reads 80 km, below the 90 km it showed when it was added.
        waitFor { App.globalComponent(app).batteryInfo().totalkm == 80 }
        // imageView43 in the header sends a new ranking call; its 203 reply brings up the restore
        // offer.
        row(activity, 0).findViewById<View>(R.id.imageView43).performClick()
        waitFor { message() == activity.getString(R.string.restore_km_server) }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Accepting the restore ends with this toast.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.fix) }
        assertEquals(activity.getString(R.string.fix), ShadowToast.getTextOfLatestToast())
    }
}
