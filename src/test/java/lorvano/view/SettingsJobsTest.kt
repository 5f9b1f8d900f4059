/*
 * Robolectric tests that drive the settings screens of SettingsActivity, the backup and restore of
 * configuration and rides, the skin chooser, the no-ads store and the floating bubble, checking
 * what each stores or starts. Helpers open a single settings fragment the way the headers list
 * does, then call a preference's own change or click listener directly instead of going through
 * real dialogs. Preferences are read through App.globalComponent, and all database work runs on
 * one worker thread through io. A fresh LocalBroadcastManager is set before each test and the
 * scooter session is disconnected after each. Tests that need a live session call
 * connectedDashboard first, which waits until the scooter's data is on screen.
 */
package lorvano.view

import lorvano.App
import lorvano.waitFor
import lorvano.bindToothService
import lorvano.dashboardFromLauncher
import lorvano.stub.ScooterStandIn
import lorvano.stub.ScooterStandIn.Companion.ESC
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.notification.NotificationBand
import lorvano.core.service.database.DatabaseExportImport
import lorvano.m365dashboard.R

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.EditTextPreference
import android.preference.Preference
import android.preference.PreferenceActivity
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

import java.io.File
import java.time.Duration
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Robolectric gives each test method its own application, but static fields such as the broadcast
 * manager's singleton survive between tests in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    // a fresh broadcast manager: the activities of earlier tests in this JVM stay registered on the old one
    @Before
    fun freshBroadcastManager() = ReflectionHelpers.setStaticField(LocalBroadcastManager::class.java, "mInstance", null)
    /**
     * JUnit builds a new instance of this class for every test, so this is the application of the
     * test that is running.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: the helper is fetched from the global component again on every
     * read.
     */
    private val prefs get() = App.globalComponent(app).preferencesHelper()

    /**
     * Each step advances the main looper by 100 ms of simulated time and runs what falls due, so
     * the default of 5 covers 500 ms of posted and delayed work.
     */
    private fun idle(times: Int = 5) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Opens one settings screen as the headers list does, and returns the activity and its fragment. */
    private fun <F : PreferenceFragment> open(fragment: Class<F>): Pair<SettingsActivity, F> {
        // With these two extras PreferenceActivity shows only the named fragment, without the
        // headers list.
        val intent = Intent(app, SettingsActivity::class.java)
            .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment.name)
            .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true)
        // setup() takes the activity through create, start, post-create, resume and visible.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // One step lets the fragment transaction commit; single() then fails the test unless
        // exactly one fragment is attached.
        idle(1)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        return activity to activity.fragmentManager.fragments.single() as F
    }

    /** What an edit dialog does with a typed value: the listener may refuse it, else it is stored. */
    private fun type(pref: Preference, value: String): Boolean =
        change(pref, value).also { if (it) (pref as EditTextPreference).text = value }

    /** What the framework asks before it stores a value. */
    private fun change(pref: Preference, value: Any) = pref.onPreferenceChangeListener.onPreferenceChange(pref, value)

    /**
     * Calls the click listener directly, as the framework would on a tap; a preference that has no
     * listener fails the test here.
     */
    private fun click(pref: Preference) = pref.onPreferenceClickListener.onPreferenceClick(pref)

    /**
     * Set only by connectedDashboard, and read later to change what the scooter reports while a
     * session runs; reading it earlier throws.
     */
    private lateinit var scooter: ScooterStandIn

    /** The dashboard opened from the launcher, connected to the scooter stand-in at 24 km/h and 87 %. */
    private fun connectedDashboard(): ActivityController<DeviceConnectActivity> {
        // The location and Bluetooth scan and connect permissions are granted on the shadow
        // application before the service is bound or the dashboard opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        scooter = ScooterStandIn("C0:11:22:33:44:55", "MIScooter1234", ScooterStandIn.PLAIN).apply {
            // The test expects this word to appear as "87" on the dashboard and as "87%" in the
            // bubble.
            setWord(ESC, 0xB4, 87)
            // Read back as 24.0 by the bubble and as "24" in the band; 12000 later reads as 12.0,
            // so the value is in thousandths of the displayed number.
            setWord(ESC, 0xB5, 24000)
            // Installed before the service is bound and before the dashboard looks for the device
            // by its name.
            install(app)
        }
        bindToothService()
        val dashboard = dashboardFromLauncher("MIScooter1234")
        // Polls until the dashboard shows the battery value, so the connection has really
        // delivered data before any test uses the session.
        waitFor { dashboard.get().findViewById<TextView>(R.id.textView15).text.toString() == "87" }
        return dashboard
    }

    @After
    fun disconnect() {
        // Ends the session so a later test does not find a connection left open; the looper is
        // then drained to run what the disconnect posted.
        App.globalComponent(app).serviceConnection().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun generalOpensFromTheLauncherMenuAndTheTemperatureUnitConvertsTheLimits() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The menu click only records the started activity; Robolectric does not launch it, so the
        // settings screen is opened separately below.
        shadowOf(main).clickMenuItem(R.id.nav_config)
        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        val (activity, general) = open(SettingsActivity.GeneralPreferenceFragment::class.java)
        val units = general.findPreference("temperature_units_option")
        // change() asks only the listener, and the listener converts the stored limits itself: 80
        // becomes 80 × 9/5 + 32 = 176 and 60 becomes 140.
        assertTrue(change(units, "1"))
        assertEquals(176.0, prefs.tempMaxEcu(), 0.0)
        assertEquals(140.0, prefs.tempMaxBattery(), 0.0)
        // After the unit change the activity's result carries indicator_speedometer = true.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("indicator_speedometer", false))
        change(units, "0")
        // Switching back to "0" reverses the conversion, so 176 returns to 80.
        assertEquals(80.0, prefs.tempMaxEcu(), 0.0)

        // the GPS option reaches what GpsService reads
        val gps = general.findPreference("manage_gps") as android.preference.ListPreference
        // The listener accepts the value but does not store it, so the value is set by hand, as
        // the framework does after a true answer.
        assertTrue(change(gps, "1")); gps.value = "1"
        assertFalse(prefs.isPlayServiceManageGps())

        change(general.findPreference("language"), "es")
        assertEquals("es", prefs.language())
        // A language change marks the activity for a reset; the test clears the flag again before
        // it ends.
        assertTrue(activity.needReset)
        activity.needReset = false
    }

    @Test
    fun numbersAreCheckedAgainstTheirMinimumAndStoredWhereTheProgramReadsThem() {
        val (_, calc) = open(SettingsActivity.DataSyncPreferenceFragment::class.java)
        // type() stores the text only when the listener accepts it, so the stored value is read
        // back as the number 2000.0.
        assertTrue(type(calc.findPreference("mAh_charger"), "2000"))
        assertEquals(2000.0, prefs.mahCharger(), 0.0)

        val (_, alerts) = open(SettingsActivity.AlertNotificationPreferenceFragment::class.java)
        assertTrue(type(alerts.findPreference("temp_ecu_max"), "70"))
        assertEquals(70.0, prefs.tempMaxEcu(), 0.0)
        // the harmless mistake: a limit under the minimum is refused with a message, the old one stays
        val theme = prefs.theme()
        // 40 is under the minimum of 50.0 named in the toast, so the listener answers false and
        // nothing is written.
        assertFalse(type(alerts.findPreference("temp_ecu_max"), "40"))
        assertEquals(70.0, prefs.tempMaxEcu(), 0.0)
        // The refusal must also leave unrelated preferences untouched; the theme stands in as one
        // of them.
        assertEquals(theme, prefs.theme())
        assertEquals(app.getString(R.string.input_value_error, "50.0"), ShadowToast.getTextOfLatestToast())

        val (view, custom) = open(SettingsActivity.ViewCostomization::class.java)
        // 9 is refused and 14 accepted, so this size's minimum lies somewhere from 10 to 14.
        assertFalse(type(custom.findPreference("text_general_size"), "9"))
        assertTrue(type(custom.findPreference("text_general_size"), "14"))
        // A change on the customisation screen also sets indicator_speedometer in the activity's
        // result.
        assertTrue(shadowOf(view).resultIntent.getBooleanExtra("indicator_speedometer", false))
    }

    @Test
    fun theChosenValuesShowInTheBandTestNotificationAndTheWarningsFollow() {
        val (_, band) = open(SettingsActivity.NotificationPreferenceFragment::class.java)
        // The click opens a multi-choice dialog; the first row is ticked and then confirmed with
        // the positive button.
        click(band.findPreference("show_notifications"))
        val pick = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        pick.listView.performItemClick(pick.listView.adapter.getView(0, null, pick.listView), 0, 0)
        pick.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // One looper step lets the confirmed choice reach the preference's summary.
        idle(1)
        // With one row ticked, the summary ends in " 1".
        assertEquals(app.getString(R.string.summary_select_notification) + " 1", band.findPreference("show_notifications").summary)

        val warnings = band.findPreference("notifications_alert_warning") as android.preference.SwitchPreference
        // With warnings off, the test notification posts only the band, under id 2, so the manager
        // holds exactly one notification.
        warnings.isChecked = false
        click(band.findPreference("testNotification"))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, manager.size())
        val title = manager.getNotification(2).extras.getString(android.app.Notification.EXTRA_TITLE)!!
        assertTrue(title.startsWith(app.getString(R.string.speed_min) + ":"))
        warnings.isChecked = true
        // With warnings on, the same click also posts a temperature warning under id 1, built from
        // "ECU", "30" and "50".
        click(band.findPreference("testNotification"))
        assertEquals(app.getString(R.string.alert_temperature, "ECU", "30", "50"),
            manager.getNotification(1).extras.getString(android.app.Notification.EXTRA_TITLE))
        // mode 3 draws the first two values as large digits; a full battery's "100.0" needs wider rows
        val chosen = prefs.getNotificationSettings()
        // Eight flags; the first and third are on, and the assertion below shows that they select
        // speed and battery.
        prefs.setNotificationSettings(booleanArrayOf(true, false, true, false, false, false, false, false))
        // Display type "3" is written straight into the default shared preferences, where
        // NotificationBand reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("type_display", "3").commit()
        NotificationBand(app).transformText(speed = 24.0, battery = 100.0)
        val large = manager.getNotification(2).extras.getString(android.app.Notification.EXTRA_TITLE)!!.lines()
        // The first line of the title holds only the labels of the two chosen values, in either
        // order.
        assertEquals(setOf("Spd", "Bat"), large[0].split(" ").filter { it.isNotEmpty() }.toSet())
        assertTrue(large.subList(1, 4).map { it.length }.distinct().single() >= 19)
        // Both settings go back to what they were, so the session below draws the band in its
        // usual form.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("type_display", "0").commit()
        prefs.setNotificationSettings(chosen)

        // the band's switch on and a 5 s interval; the session updates the band at that interval while the dashboard is in the background
        (band.findPreference("notifications") as android.preference.SwitchPreference).isChecked = true
        // Setting isChecked persists the switch at once, which is what isNotificationsEnabled
        // reads.
        assertTrue(prefs.isNotificationsEnabled())
        assertTrue(type(band.findPreference("notifications_time"), "5"))
        // Clears the notifications posted above, so bandSpeed can only match a band posted by the
        // session.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        // Pausing sends the connected dashboard to the background, where the session takes over
        // updating the band.
        connectedDashboard().pause()
        // Takes the text after the speed label up to the first space; it is null while no
        // notification with id 2 exists.
        val bandSpeed = { manager.getNotification(2)?.extras?.getString(android.app.Notification.EXTRA_TITLE)
            ?.substringAfter(app.getString(R.string.speed_min) + ":")?.substringBefore(" ") }
        // Each poll advances the looper, so the band's first update can run and show 24.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); bandSpeed() == "24" }
        scooter.setWord(ESC, 0xB5, 12000)
        val database = App.globalComponent(app).databaseService()
        // Reads the speed of the last value recorded for the current sprint, on the worker thread
        // and off the main looper.
        val lastSpeed = { io { database.sprintValueDAO().getSprintValueById(App.globalComponent(app).batteryInfo().idSprint).lastOrNull()?.speed } }
        waitFor { lastSpeed() == 12.0 }
        // The recorded value is already 12, but the band keeps 24 until its 5 s interval comes
        // round.
        assertEquals("24", bandSpeed()) // recorded at 12 km/h, the band waits for its interval
        // Five steps of 1 s make up the 5 s interval; the short real sleeps let the session's
        // background threads keep pace.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20) }
        waitFor { bandSpeed() == "12" }
    }

    @Test
    fun aboutSendsMailOpensTheLinksAndListsTheLicences() {
        val (activity, about) = open(SettingsActivity.AboutPreferenceFragment::class.java)
        assertEquals("VersionCode: 241", about.findPreference("version").summary)
        click(about.findPreference("contact_me"))
        // The contact click starts a chooser, and the mail itself is the ACTION_SEND intent
        // wrapped in its EXTRA_INTENT.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("contact@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        click(about.findPreference("privacy_policy"))
        assertEquals("https://privacy.example/policy", shadowOf(activity).nextStartedActivity.dataString)
        click(about.findPreference("library"))
        val library = shadowOf(activity).nextStartedActivity
        assertEquals(ShowLibrary::class.java.name, library.component!!.className)

        // Starts the licence screen with the very intent that the library click recorded.
        val show = Robolectric.buildActivity(ShowLibrary::class.java, library).setup().get()
        idle()
        // The list is the first child of the content view.
        val list = show.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        assertTrue(list.adapter!!.itemCount > 0)
        // Asset file names without ".txt"; the first row must show one of them.
        val licence = app.assets.list("license")!!.map { it.removeSuffix(".txt") }
        val row = list.findViewHolderForAdapterPosition(0) as AdapterLicense.ViewHolderLibrary
        assertTrue(row.txtLibrary.text.toString() in licence)
    }

    /**
     * One thread for all database work, so calls never run on the main looper and never overlap
     * one another.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * Blocks until block has run on the worker; an exception from block comes back out of get()
     * wrapped in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

    @Test
    fun theConfigurationAndTheRidesGoToJsonAndComeBackReplacedOrMerged() {
        val (activity, _) = open(SettingsActivity.BackUpPreferenceFragment::class.java)
        // configuration: written, changed, read back
        prefs.setTheme("NIGHT")
        // The configuration is written as Gson JSON of every preference while the theme is NIGHT,
        // then the theme is changed so the import has something to undo.
        val config = File(app.cacheDir, "config.json").apply { writeText(com.google.gson.Gson().toJson(prefs.allPreferences())) }
        prefs.setTheme("LIGHT")
        lorvano.view.util.ManageExportPreferences(activity).importPreference(config)
        assertEquals("NIGHT", prefs.theme())

        // rides: one ride with two points, exported and merged back in
        val database = App.globalComponent(app).databaseService()
        io {
            // One ride of exactly one hour: the end comes 3,600,000 ms after the start.
            val id = database.sprintDAO().insertSprint(Sprint(date = Date(1_000_000), dateEnd = Date(4_600_000), km = 3.0, name = "ride"))
            listOf(20.0, 25.0).forEachIndexed { i, speed ->
                val idRoute = database.routesDAO().insertRoute(Route(0, id, 40.0 + i, -3.7, 650.0, speed.toFloat(), Date(), 0, 0f))
                // Each value points at the route inserted just before it, so the export carries
                // the links between values and routes.
                database.sprintValueDAO().insertSprintValue(SprintValue(id, i, speed, 80.0, 36.0, 10.0, 3600.0, 5000, 30, 35, idRoute))
            }
        }
        val backup = File(app.cacheDir, "backup.json")
        io {
            // Each exported sprint carries its own values and routes; dates go through
            // GsonAdapterImportExport.
            val sprints = database.sprintDAO().all.onEach {
                it.listSprintValue = database.sprintValueDAO().getSprintValueById(it.id).toMutableList()
                it.listValueRoute = database.routesDAO().getValuesRouteById(it.id)
            }
            backup.writeText(com.google.gson.GsonBuilder()
                .registerTypeAdapter(Date::class.java, lorvano.view.util.GsonAdapterImportExport()).create().toJson(sprints))
        }
        // With false the backup is merged into what is there, so the table holds the original ride
        // and a copy; the restore finishes asynchronously.
        DatabaseExportImport(activity).restoreDatabase(activity, false, backup)
        // the copy's values and points are written after its ride: wait for both
        fun copy() = io { database.sprintDAO().all }.last().let { copy ->
            io { database.sprintValueDAO().getSprintValueById(copy.id) } to io { database.routesDAO().getValuesRouteById(copy.id) } }
        // Waits for both the second ride and its two values and two routes, which are written
        // after the ride itself.
        waitFor { io { database.sprintDAO().all.size } == 2 && copy().let { (values, routes) -> values.size == 2 && routes.size == 2 } }
        val (values, routes) = copy()
        // Each of the copy's values must point at the copy's own new route, in the same order, not
        // at the original's.
        assertEquals(routes.map { it.id_route }, values.map { it.idElementRoute })

        // replace: the backup alone is left
        DatabaseExportImport(activity).restoreDatabase(activity, true, backup)
        waitFor { io { database.sprintDAO().all.size } == 1 }

        // the harmless mistake: a file that is no backup changes nothing
        DatabaseExportImport(activity).restoreDatabase(activity, true, config)
        // A configuration file is not a list of rides: the restore fails with the generic error
        // toast and the ride count stays at 1.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_unknow) }
        assertEquals(1, io { database.sprintDAO().all.size })

        DatabaseExportImport(activity).cleanDatabase(activity)
        waitFor { io { database.sprintDAO().all.isEmpty() } }
    }

    /** An export of the backup screen, named in its dialog. */
    private fun export(backup: PreferenceFragment, key: String, name: String) {
        // The click opens a dialog whose view is a single EditText for the file name; one looper
        // step lets it appear.
        click(backup.findPreference(key))
        idle(1)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        (shadowOf(dialog).view as android.widget.EditText).setText(name)
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theExportedConfigurationIsTheFileShared() {
        val (activity, backup) = open(SettingsActivity.BackUpPreferenceFragment::class.java)
        export(backup, "export_config", "mine")
        val started = shadowOf(activity).nextStartedActivity
        // The latest toast serves as the failure message when nothing was started.
        assertTrue(ShadowToast.getTextOfLatestToast(), started != null)
        // The chooser wraps a share intent, and the shared file's Uri is in its EXTRA_STREAM.
        val shared = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // where MediaStore puts the file written (Robolectric's store adds a random suffix to its own copy's name)
        val written = app.contentResolver.query(android.provider.MediaStore.Files.getContentUri("external"),
            arrayOf(android.provider.MediaStore.MediaColumns.RELATIVE_PATH, android.provider.MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) + it.getString(1) }
        // Only the first row of the store is read, so this relies on the export being the only
        // file written in this test.
        assertEquals("/external/$written", shared.path)
    }

    @Test
    fun aHundredRidesExportAsOneBackupFile() {
        val database = App.globalComponent(app).databaseService()
        // A hundred identical rides without values or routes, inserted on the worker thread before
        // the backup screen opens.
        io { repeat(100) { database.sprintDAO().insertSprint(Sprint(date = Date(1_000_000), dateEnd = Date(4_600_000), km = 1.0, name = "ride")) } }
        val (_, backup) = open(SettingsActivity.BackUpPreferenceFragment::class.java)
        export(backup, "export_database", "all")
        // The expected toast is built with an empty argument.
        val done = app.getString(R.string.export_database_complete_in, "")
        waitFor { ShadowToast.getTextOfLatestToast() == done }
        val downloads = android.provider.MediaStore.Files.getContentUri("external")
        val name = android.provider.MediaStore.MediaColumns.DISPLAY_NAME
        val (file, id) = app.contentResolver.query(downloads, arrayOf(name, "_id"), null, null, null)!!.use {
            // The store must hold exactly one file, which makes this a single backup rather than
            // one file per ride.
            assertEquals(1, it.count); it.moveToFirst(); it.getString(0) to it.getLong(1) }
        assertEquals("all.json", file)
        val json = app.contentResolver.openInputStream(android.content.ContentUris.withAppendedId(downloads, id))!!.reader().readText()
        // The file is one JSON array with one entry per ride.
        assertEquals(100, com.google.gson.JsonParser.parseString(json).asJsonArray.size())
    }

    @Test
    fun aSkinIsChosenAndCustomColoursAreSaved() {
        val scrolling = Robolectric.buildActivity(ScrollingActivity::class.java).setup().visible().get()
        idle()
        val list = scrolling.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Measuring and laying out the list makes it bind view holders;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(1000, 4000); list.layout(0, 0, 1000, 4000)
        val themes = ScrollingActivity.mThemeList
        // mThemeList mixes Theme entries with Int entries; the last Theme is the skin chosen here.
        val pick = themes.indexOfLast { it is lorvano.view.model.Theme }
        list.findViewHolderForAdapterPosition(pick)!!.itemView.performClick()
        // A click on a skin row stores that skin's id.
        assertEquals((themes[pick] as lorvano.view.model.Theme).id, prefs.themeSkin())

        // The first Int entry is the row for a custom theme, bound as HolderCustomTheme.
        val custom = themes.indexOfFirst { it is Int }
        val holder = list.findViewHolderForAdapterPosition(custom) as lorvano.adapter.ThemeAdapter.HolderCustomTheme
        // The colours are set on the holder directly, and clicking the third child of its options
        // view saves them.
        holder.colorDark = 0xFF102030.toInt(); holder.colorLight = 0xFF405060.toInt()
        ((holder.viewOptionsTheme as android.view.ViewGroup).getChildAt(2)).performClick()
        assertTrue(prefs.isChangeThemeCustom())
        assertEquals(0xFF102030.toInt(), prefs.colorThemeDark())
        // Saving custom colours finishes the activity.
        assertTrue(scrolling.isFinishing)
    }

    /** The no-ads store, opened as the menu opens it. */
    private fun store(): lorvano.view.fragment.NoAdsFragment {
        val noAds = Robolectric.buildActivity(NoAdsActivity::class.java).setup().get()
        idle()
        // NoAdsActivity hosts the store fragment in home_layout_container.
        return noAds.supportFragmentManager.findFragmentById(R.id.home_layout_container) as lorvano.view.fragment.NoAdsFragment
    }

    @Test
    fun unpaidTheStoreShowsAndNoPurchaseIsGranted() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Without a purchase the banner stays visible.
        assertEquals(android.view.View.VISIBLE, main.findViewById<android.view.View>(R.id.adView).visibility)
        val fragment = store()
        val model = fragment.mBinding.model!!
        // The billing load has finished before the items are read.
        assertEquals(false, model.loadingBilling.value)
        val items = model.adapterItemPay.itemPay
        assertEquals(10, items.size)
        assertTrue(items.none { it.isBought })
        // Buying through the default billing shadow does not complete: the error toast appears and
        // no purchase is recorded.
        model.buy(fragment.mBinding.root, items[0])
        idle()
        assertEquals(app.getString(R.string.error_check_buy), ShadowToast.getTextOfLatestToast())
        assertEquals(null, model.purchase.value)
    }

    /** The test's hand on the billing stand-in: the store holds one purchase, of item "0". */
    @Implements(BillingClient::class)
    class PaidBilling {
        @Implementation
        fun queryPurchases(skuType: String): Purchase.PurchasesResult {
            val text = String::class.java
            val bought = ReflectionHelpers.callConstructor(Purchase::class.java, ClassParameter.from(text, "0"),
                ClassParameter.from(text, "token"), ClassParameter.from(Boolean::class.javaPrimitiveType, true))
            return ReflectionHelpers.callConstructor(Purchase.PurchasesResult::class.java,
                ClassParameter.from(List::class.java, listOf(bought)))
        }
    }

    @Test
    @Config(shadows = [PaidBilling::class])
    fun paidTheBannerHidesAndTheBoughtItemIsMarked() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // With that purchase present, the banner is gone.
        assertEquals(android.view.View.GONE, main.findViewById<android.view.View>(R.id.adView).visibility)
        val fragment = store()
        val model = fragment.mBinding.model!!
        val bought = model.adapterItemPay.itemPay.single { it.isBought }
        assertEquals("0", bought.skuDetails.sku)
        // Buying the item that is already owned only shows the no_rebuy toast.
        model.buy(fragment.mBinding.root, bought)
        assertEquals(app.getString(R.string.no_rebuy), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBubbleStartsWhenTheConnectedDashboardPausesAndShowsSpeedAndBattery() {
        // The bubble runs only with this setting on and overlay permission granted, both set
        // before the session starts.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("enable_floating_notes", true).commit()
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        val dashboard = connectedDashboard()
        // Clears the services started while connecting, so the next one recorded is the one that
        // the pause starts.
        shadowOf(app).clearStartedServices()
        dashboard.pause()
        val started = shadowOf(app).nextStartedService
        assertEquals(FloatingNotes::class.java.name, started.component!!.className)
        // Robolectric only records started services, so the bubble service is built by hand from
        // the recorded intent and given one start command.
        val service = Robolectric.buildService(FloatingNotes::class.java, started).create().startCommand(0, 1).get()
        val bubble = ReflectionHelpers.getField<android.view.View>(service, "mImgFloatingView")
        // the session's speed and battery reach the bubble
        waitFor { bubble.findViewById<TextView>(R.id.txtFloatingAlternative).text.toString() == "87%" &&
            bubble.findViewById<TextView>(R.id.textFloatinView).text.toString().toDoubleOrNull() == 24.0 }
        // Ending a drag at x = 10, y = 20 stores 10 as the bubble's saved horizontal position.
        service.onTouchFinished(false, 10, 20)
        assertEquals(10, prefs.lasPostionFloatingViewX())
        // Drains the stopped-service queue, so the next entry can only come from the resume.
        while (shadowOf(app).nextStoppedService != null) Unit
        dashboard.resume()
        // Returning to the dashboard stops the bubble service.
        assertEquals(FloatingNotes::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
