/*
 * Wraps one SharedPreferences store with typed getters and setters for the app's settings. Getters
 * supply a fallback when a key is absent. Many numeric settings are stored as strings and parsed
 * on every read. Structured values are stored as Gson JSON and replaced by coded defaults when
 * they are missing or cannot be read; these include the ranking user and config, chart colors,
 * chart filters, favourite devices, speedometer configurations, battery colors and per-device
 * elliptic configurations. Every setter opens its own editor and calls apply. allPreferences,
 * setPreferences and resetConfiguration act on the whole store at once.
 */
package lorvano.helpers

import lorvano.core.model.BatteryColor
import lorvano.core.model.ColorChart
import lorvano.core.model.ConfigSpeedometer
import lorvano.core.model.DeviceBluetooth
import lorvano.core.request.RequestType
import lorvano.m365dashboard.R
import lorvano.view.model.ConfigRanking
import lorvano.view.model.User
import lorvano.view.util.ThemeUtil
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color.BLACK
import android.graphics.Color.BLUE
import android.graphics.Color.GRAY
import android.graphics.Color.GREEN
import android.graphics.Color.RED
import android.graphics.Color.WHITE
import android.graphics.Color.YELLOW
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Holds no state besides the injected SharedPreferences, so every getter reads the store again and
 * reflects the latest apply. A fresh Gson instance is built on each JSON read or write.
 */
class PreferencesHelper(
    private val preferences: SharedPreferences
) {

    /**
     * Each string below is the on-disk key of one setting. Changing a string makes the stored
     * value unreachable and leaves the getter returning its default. Several numeric settings are
     * kept under these keys as strings, which is why their getters parse text.
     */
    private val FIRSTLAUNCH = "first_launch"
    private val THEMESKIN = "theme_skin"
    private val NOTIFICACIONS_KEY = "notifications"
    private val TYPE_DISPLAY_KEY = "type_display"
    private val NOTIFICATIONS_TIME_KEY = "notifications_time"
    private val LANGUAGE = "language"
    private val DEVICEFAVORITE_SSID = "device_favorite_ssid"
    private val DIFERENCE_WHEEL_10 = "diference_wheel_10"
    private val DIFERENCE_WHEEL_SPEED = "diference_wheel_speed"
    private val NOTIFICATIONSETTINGS = "notification_settings"
    private val THEME = "theme"
    private val ODOMETER_RESET = "odometer_reset"
    private val ODOMETER_RESET_RESET = "odometer_reset_value"
    private val UNIT_SPEED = "units_option"
    private val RATE_APP_DATE = "rate_app_datev2"
    private val CHECK_VERSION_APP = "check_version_app"
    private val RATE_APP_REMEMBER = "rate_app_rememberv2"
    private val NEED_UPDATE = "need_update"
    private val AUTOCONNECT = "auto_connect"
    private val MOCKVALUE = "mock_value"
    private val SHOWINLOCKSCREEN = "showinlockscreen"
    private val KEEP_SCREEN = "keep_screen"
    private val INDICATOR_SPEEDOMETER = "indicator_speedometer"
    private val INDICATOR_SPEED_MAX = "indicator_max_speed"
    private val NOTIFICATION_CHARGE = "notification_charge"
    private val NOTIFICATION_CHARGE_AUTOMATIC = "notification_charge_automatic"
    private val MESSAGEINITIAL091 = "message_initial_090"
    private val NOTIFICATIONCHARGEALWAYS = "notificationChargeAlways"
    private val MESSAGEINITALROUTEMAPS = "message_initial_route_maps"
    private val IMPORTROUTES = "import_routes"
    private val CREATEACCOUNTRANKING = "create_account_ranking"
    private val NEEDMULTIPLYAMP = "need_multiply_amp"
    private val NEEDMULTIPLYVOL = "need_multiply_vol"
    private val MULTIPLYAMP = "need_multiply_amp_value"
    private val MULTIPLYVOL = "need_multiply_vol_value"
    private val TOTALBATTERYEXTERNAL = "external_batt_capacity_total"
    private val ENABLEDISTANCEEXTERNALBATTERY = "need_total_distance_external_battery"
    private val TOTALDISTANCEEXTERNALBATTERY = "total_distance_external_battery"
    private val AMPERIMETROONPEEDOMETER = "add_speedometer_ampere"
    private val HIDETOOLBAR = "hide_toolbar"
    private val RECALCULATEMAH = "recalculate_mah"
    private val CUSTOMVIEWOPTIONSPEED = "custom_view_option_speed"
    private val CUSTOMVIEWOPTIONLEFT = "custom_view_option_left"
    private val CUSTOMVIEWOPTIONCENTER = "custom_view_option_center"
    private val CUSTOMVIEWOPTIONRIGHT = "custom_view_option_right"
    private val CUSTOMVIEWOPTIONAUXTOPLEFT = "custom_view_option_aux_top_left"
    private val CUSTOMVIEWOPTIONLEFTBOTTOMLEFT = "custom_view_option_aux_bottom_left"
    private val CUSTOMVIEWOPTIONLEFTBOTTOMBOTTOMLEFT = "custom_view_option_aux_bottom_bottom_left"
    private val CUSTOMVIEWOPTIONAUXTOPRIGHT = "custom_view_option_aux_top_rigth"
    private val CUSTOMVIEWOPTIONBOTTOMRIGHT = "custom_view_option_aux_bottom_rigth"
    private val CUSTOMVIEWOPTIONBOTTOMBOTTOMRIGHT = "custom_view_option_aux_bottom_bottom_rigth"
    private val BATTERYSHOW = "battery_show"
    private val ADDALWAYSDISTANCE = "addalwaysdistance"
    private val VELOCIDADABSURDA = "velocidadabsurda"
    private val NODESCRIPTIONCUSTOMVIEW = "no_description_custom_view"
    private val MAHCHARGER = "mAh_charger"
    private val TEMPECUSWITCH = "temp_ecu_max_switch"
    private val TEMECUMAX = "temp_ecu_max"
    private val TEMPBATTERYSWITCH = "temp_battery_max_switch"
    private val TEMBATTERYMAX = "temp_battery_max"
    private val DATAAMPEROMETER = "option_custom_amperometer_key"
    private val VALUEMAXAMPOMETER = "value_max_amp"
    private val INSTANTCONSUMPTION = "instant_consumption_"
    private val CUSTOM_COLOR_THEME = "custom_color_theme"
    private val CUSTOM_COLOR_DARK = "custom_color_dark"
    private val CUSTOM_COLOR_LIGHT = "custom_color_light"
    private val TEXT_SHARED_CHART = "text_shared_chart"
    private val AUTO_ROUTES = "auto_routes"
    private val LOCK_ROTATIONTYPE = "lock_rotation_type"
    private val TEXTSIZE = "text_size"
    private val TEXTGENERALSIZE = "text_general_size"
    private val EXPAND_ALL_CHART = "expand_all_chart"
    private val TEMPERATURE_UNIT = "temperature_units_option"
    private val ENABLEFLOATINGNOTES = "enable_floating_notes"
    private val LASTPOSITIONFLOTINGVIEWX = "pref_last_position_x"
    private val LASTPOSITIONFLOTINGVIEWY = "pref_last_position_y"
    /**
     * Under this key and the next, whole objects are kept as JSON. allPreferences strips both keys
     * from its export.
     */
    private val DATAUSERRANKING = "DataRankingDAO"
    private val DATACONFIGRANKING = "data_config_ranking"
    private val VALUEAUTODELETEROUTE = "value_autodelete_route"
    private val DIALOGENABLEBUBLE = "enable_bubble_dialog"
    private val REMOVE_DECIMAL = "remove_decimal"
    private val REMOVE_DECIMAL_EXCEPTION = "remove_decimal_decimal_exclude"
    private val NOTIFICATION_WARNING_ALERT = "notifications_alert_warning"
    private val CHARTSETTINGS = "chart_settings"
    private val CHARTSETTINGSMAP = "chart_settings_map"
    private val ALERTPERCENTBATTERYSWITCH = "alert_percent_battery_switch"
    private val ALERTPERCENTBATTERY = "alert_percent_battery"
    private val ALERTAMPERESWIT = "alert_ampere_switch"
    private val ALERTAMPERE = "alert_ampere"
    private val ALERTCODE = "alert_code"
    private val COLORS_CHAR = "colors_char"
    private val MANAGE_SERVICE_GPS = "manage_gps"
    private val MIN_ACCURACY_GPS = "min_gps_accuracy"
    private val DASHBOARDSIMPLE = "dashboard_simple"
    private val PERCENTDIVISION = "percent_division"
    private val NOTIFICATIONDAILY = "ranking_notification_daily"
    private val NOTIFICATIONWEEK = "ranking_notification_week"
    private val NOTIFICATIONMONTH = "ranking_notification_month"
    private val FIRSTMESSAGERECORDER = "first_message_recorder"
    private val FAVORITESCOOTER = "favorite_scooter"
    private val ENABLELIMITSPEEDCAMIBLE = "enable_limit_speed_camible"
    private val ENABLEBLECAMIBLE = "enable_ble_camible"
    private val LIMITSPEEDCAMIBLE = "limit_speed_camible"
    private val ICONLOCKINDASHBOARD = "icon_lock_in_dashboard"
    private val NEWSETTING = "new_setting"
    private val RESETVISIBLELOCKCRUISE = "visible_rever_lock_cruise"
    private val SPEEDTOMAX = "speed_to_max"
    private val DISMISSMESSAGEAUTOROUTE = "dismiss_message_autoroute"
    private val MESSAGE171 = "dismiss_message_autoroute"
    private val MESSAGE_GRATITUDE = "message_gratitude"
    private val FILTER_SCOOTER = "filter_scooter"
    private val SPEEDOMETER_CONFIGURATION = "speedometer_configuration"
    private val SPEEDOMETER_SECUNDARY_CONFIGURATION = "speedometer_secundary_configuration"
    private val COLOR_STATE_BATTERY = "color_state_battery"
    private val LAST_VERSION_CODE = "last_version_code"
    private val MESSAGEAPPNOTCOMPATIBLE = "message_app_not_compatible"
    private val ELIPTICCONFIGURATION = "eliptic_configuration"
    private val FIRSTCONNECTION = "first_connection"
    private val SHOWPOPUPTAPPEDINFO = "show_popup_tapped_info"

    /**
     * Returns 0 until setRateAppDate has stored a value.
     */
    fun rateAppDate():Long{
        return preferences.getLong(RATE_APP_DATE, 0)
    }
    /**
     * Returns 0 until setCheckAppDate has stored a value.
     */
    fun checkVersion():Long{
        return preferences.getLong(CHECK_VERSION_APP, 0)
    }
    fun needUpdate(): Boolean {
        return preferences.getBoolean(NEED_UPDATE,false)
    }
    fun indicatorMaxSpeed(): Float {
        // Stored as text and parsed here. The elvis only covers a null from getString. Text that
        // is not a number makes toFloat throw NumberFormatException. For example, "33" gives
        // 33.0f.
        return (preferences.getString(INDICATOR_SPEED_MAX,"33") ?: "33").toFloat()
    }
    fun showPopUpTappedInfo(): Boolean {
        return preferences.getBoolean(SHOWPOPUPTAPPEDINFO,true)
    }

    /**
     * Stays true until setFirstLaunch writes false.
     */
    fun isFirstLaunch(): Boolean {
        return preferences.getBoolean(FIRSTLAUNCH, true)
    }
    fun isAutoconnect(): Boolean {
        return preferences.getBoolean(AUTOCONNECT, false)
    }
    fun isShowInLockScreen(): Boolean {
        return preferences.getBoolean(SHOWINLOCKSCREEN, true)
    }
    fun keepScreen(): Boolean {
        return preferences.getBoolean(KEEP_SCREEN, true)
    }
    fun isNotificationsEnabled(): Boolean {
        return preferences.getBoolean(NOTIFICACIONS_KEY, false)
    }
    fun isOdometerReset(): Boolean {
        return preferences.getBoolean(ODOMETER_RESET, false)
    }
    fun isDiferenceWheelEnabled(): Boolean {
        return preferences.getBoolean(DIFERENCE_WHEEL_10, false)
    }
    fun isHaveIndicator(): Boolean {
        return preferences.getBoolean(INDICATOR_SPEEDOMETER, true)
    }
    fun unitSpeed(): Boolean {
        // True only when the stored string is exactly "0", which is also the result when the key
        // is absent. For example, "1" or any other text gives false.
        return preferences.getString(UNIT_SPEED,"0") == "0"
    }
    fun unitTemperature(): Boolean {
        // Same rule as unitSpeed: a missing key or "0" gives true, and any other string gives
        // false.
        return preferences.getString(TEMPERATURE_UNIT,"0") == "0"
    }
    fun isNotificationCharge(): Boolean {
        return preferences.getBoolean(NOTIFICATION_CHARGE,true)
    }
    fun isAutomaticNotificationCharger(): Boolean {
        return preferences.getBoolean(NOTIFICATION_CHARGE_AUTOMATIC, false)
    }
    fun isNotificationChargeAlways(): Boolean {
        return preferences.getBoolean(NOTIFICATIONCHARGEALWAYS, false)
    }
    fun isMessageInitialRouteMaps(): Boolean {
        return preferences.getBoolean(MESSAGEINITALROUTEMAPS, true)
    }
    fun isMessageImportRoutes(): Boolean {
        return preferences.getBoolean(IMPORTROUTES, true)
    }
    fun isCreateAcoount(): Boolean {
        return preferences.getBoolean(CREATEACCOUNTRANKING, true)
    }
    fun isNeedMultiplicateAmp(): Boolean {
        return preferences.getBoolean(NEEDMULTIPLYAMP, false)
    }
    fun isNeedMultiplicateVol(): Boolean {
        return preferences.getBoolean(NEEDMULTIPLYVOL, false)
    }

    fun isEnableRecalculateMah(): Boolean {
        return preferences.getBoolean(RECALCULATEMAH, false)
    }

    fun isNeedDialogAddDistance(): Boolean {
        return preferences.getBoolean(ADDALWAYSDISTANCE, true)
    }
    fun isEnableDistanceExternalBattery(): Boolean {
        return preferences.getBoolean(ENABLEDISTANCEEXTERNALBATTERY, false)
    }
    fun secondarySpeedometerVisible(): Boolean {
        // Reads the flag that setVisibleSecondaryPanel writes.
        return preferences.getBoolean(AMPERIMETROONPEEDOMETER, false)
    }
    fun isEnableVelocidadAbsurda(): Boolean {
        return preferences.getBoolean(VELOCIDADABSURDA, false)
    }
    fun isDescriptionCustomView(): Boolean {
        // Returns the stored no_description_custom_view flag as it is, false by default.
        return preferences.getBoolean(NODESCRIPTIONCUSTOMVIEW, false)
    }
    fun isTempEcuEnable(): Boolean {
        return preferences.getBoolean(TEMPECUSWITCH, true)
    }
    fun isTempBatteryEnable(): Boolean {
        return preferences.getBoolean(TEMPBATTERYSWITCH, true)
    }
    fun isEnableAlertCode(): Boolean {
        return preferences.getBoolean(ALERTCODE, true)
    }
    fun isInstantConsumption(): Boolean {
        // Reads the flag that setVisibleForceMotor writes. It defaults to true when the flag was
        // never stored.
        return preferences.getBoolean(INSTANTCONSUMPTION, true)
    }
    fun visibleAlertNewSettings(): Boolean {
        return preferences.getBoolean(NEWSETTING, true)
    }
    fun visibleAlertLockCruise(): Boolean {
        return preferences.getBoolean(RESETVISIBLELOCKCRUISE, true)
    }

    fun isChangeThemeCustom(): Boolean {
        return preferences.getBoolean(CUSTOM_COLOR_THEME, false)
    }
    fun isLockRotation(): Int {
        // Despite the Boolean-style name, this parses the stored text to an Int, with 4 when
        // unset. Non-numeric text throws NumberFormatException.
        return (preferences.getString(LOCK_ROTATIONTYPE, "4") ?: "4").toInt()
    }
    fun isAutoRoutes(): Boolean {
        return preferences.getBoolean(AUTO_ROUTES, false)
    }
    fun isExpandAllChart(): Boolean {
        return preferences.getBoolean(EXPAND_ALL_CHART, false)
    }
    fun isEnableFloatingNotes(): Boolean {
        return preferences.getBoolean(ENABLEFLOATINGNOTES, false)
    }
    fun notificationAlertWarning(): Boolean {
        return preferences.getBoolean(NOTIFICATION_WARNING_ALERT, true)
    }
    fun isEnablePercentBattery(): Boolean {
        return preferences.getBoolean(ALERTPERCENTBATTERYSWITCH, true)
    }
    fun isEnableAlertAmpere(): Boolean {
        return preferences.getBoolean(ALERTAMPERESWIT, true)
    }
    fun notificationDailyEnable(): Boolean {
        return preferences.getBoolean(NOTIFICATIONDAILY, true)
    }
    fun notificationWeekEnable(): Boolean {
        return preferences.getBoolean(NOTIFICATIONWEEK, true)
    }
    fun notificationMonthEnable(): Boolean {
        return preferences.getBoolean(NOTIFICATIONMONTH, true)
    }
    /**
     * Only reads the recorder message flag (true by default). Nothing is written here.
     */
    fun setFirstScreenRecorder(): Boolean {
        return preferences.getBoolean(FIRSTMESSAGERECORDER, true)
    }
    fun isEnableLimitSpeed(): Boolean {
        return preferences.getBoolean(ENABLELIMITSPEEDCAMIBLE, false)
    }
    fun isEnableBleCamiBle(): Boolean {
        return preferences.getBoolean(ENABLEBLECAMIBLE, false)
    }
    fun configIconLockDashboard(): Boolean {
        return preferences.getBoolean(ICONLOCKINDASHBOARD, false)
    }
    fun showMessage171(): Boolean {
        return preferences.getBoolean(MESSAGE171, true)
    }
    fun showMessageGratitude(): Boolean {
        return preferences.getBoolean(MESSAGE_GRATITUDE, true)
    }
    fun speedToMax(): Boolean {
        return preferences.getBoolean(SPEEDTOMAX, false)
    }
    fun isPlayServiceManageGps(): Boolean {
        // True when the stored choice is "0" or the key is absent, and false for any other string.
        return (preferences.getString(MANAGE_SERVICE_GPS, "0") ?: "0") == "0"
    }
    fun needMessageAutoRoute(): Boolean {
        return preferences.getBoolean(DISMISSMESSAGEAUTOROUTE, true)
    }

    fun minAccuracyGPS(): Float {
        // Parsed from text, 50.0f when unset.
        return (preferences.getString(MIN_ACCURACY_GPS, "50") ?: "50").toFloat()
    }

    fun colorThemeDark(): Int {
        // Returns 0 when no color was stored by setDarkCustomTheme. colorThemeLight behaves the
        // same with setLightCustomTheme.
        return preferences.getInt(CUSTOM_COLOR_DARK, 0)
    }
    fun colorThemeLight(): Int {
        return preferences.getInt(CUSTOM_COLOR_LIGHT, 0)
    }
    fun lasPostionFloatingViewX(): Int {
        // -1 marks that no position was saved yet. The overload taking an Int writes the value.
        // The Y getter below uses the same -1 rule.
        return preferences.getInt(LASTPOSITIONFLOTINGVIEWX, -1)
    }
    fun lasPostionFloatingViewY(): Int {
        return preferences.getInt(LASTPOSITIONFLOTINGVIEWY, -1)
    }

    fun typeDisplay(): String? {
        // Returns the raw stored string, "0" by default. The Kotlin type stays nullable because
        // getString is declared nullable.
        return preferences.getString(TYPE_DISPLAY_KEY, "0")
    }
    fun notificationTime(): Long {
        // Parsed from text to Long, 30 when unset.
        return (preferences.getString(NOTIFICATIONS_TIME_KEY, "30") ?: "30").toLong()
    }

    fun percentDivision(): Float {
        // The text is passed through replaceSimbolsRare before parsing. For example, a stored
        // "−0.52" that uses the Unicode minus becomes "-0.52" and then -0.52f. An unset key gives
        // 0.52f.
        return replaceSimbolsRare((preferences.getString(PERCENTDIVISION, "0.52") ?: "0.52")).toFloat()
    }

    fun alertPercentBattery(): Double {
        return replaceSimbolsRare((preferences.getString(ALERTPERCENTBATTERY, "30.0") ?: "30.0")).toDouble()
    }

    fun alertMaxAmpere(): Double {
        // Gives 35.0 when the key is absent. Any stored text is normalised by replaceSimbolsRare
        // and parsed to Double.
        return replaceSimbolsRare((preferences.getString(ALERTAMPERE, "35.0") ?: "30.0")).toDouble()
    }
    fun diferenceWheelSpeed(): Double {
        // Gives 1.037 when unset. Any stored text is normalised and parsed like the other
        // replaceSimbolsRare getters.
        return replaceSimbolsRare((preferences.getString(DIFERENCE_WHEEL_SPEED, "1.037") ?: "1.037")).toDouble()
    }

    fun mahCharger(): Double {
        return replaceSimbolsRare((preferences.getString(MAHCHARGER, "1700.0") ?: "1700.0")).toDouble()
    }
    fun tempMaxEcu(): Double {
        return replaceSimbolsRare((preferences.getString(TEMECUMAX, "80") ?: "80")).toDouble()
    }

    fun tempMaxBattery(): Double {
        return replaceSimbolsRare((preferences.getString(TEMBATTERYMAX, "50") ?: "50")).toDouble()
    }
    fun totalMahBattExternal(): Double {
        // This getter parses the text directly, without replaceSimbolsRare. The string written by
        // setTotalBatteryExternal must therefore be plain Double text.
        return (preferences.getString(TOTALBATTERYEXTERNAL, "7800.0") ?: "7800.0").toDouble()
    }
    fun valueAutoDelete(): Double {
        return (preferences.getString(VALUEAUTODELETEROUTE, "0.050") ?: "0.050").toDouble()
    }
    fun valueMuplityAmp(): String? {
        // Returns the raw text, so parsing is left to the caller. valueMuplityvol below works the
        // same way.
        return preferences.getString(MULTIPLYAMP, "1.0")
    }

    fun valueMuplityvol(): String? {
        return preferences.getString(MULTIPLYVOL, "1.0")
    }
    fun totalKmExternalBattery(): String {
        // Returned as text, "30" when unset, with no parsing here.
        return preferences.getString(TOTALDISTANCEEXTERNALBATTERY, "30") ?: "30"
    }
    fun batteryShow(): Int {
        // Parsed from text to Int, 2 when unset.
        return (preferences.getString(BATTERYSHOW, "2") ?: "2").toInt()
    }
    fun batteryResetValue(): Int {
        // Parsed from text to Int, 100 when unset.
        return (preferences.getString(ODOMETER_RESET_RESET, "100") ?: "100").toInt()
    }
    fun textSize(): Int {
        // Read back as text that setTextSize writes with toString. For example, setTextSize(90)
        // stores "90" and this returns 90.
        return (preferences.getString(TEXTSIZE, "80") ?: "80").toInt()
    }
    fun textGeneralSize(): Int {
        return (preferences.getString(TEXTGENERALSIZE, "24") ?: "24").toInt()
    }
    fun language(): String? {
        return preferences.getString(LANGUAGE, "0")
    }
    fun textSharedChart(): String? {
        return preferences.getString(TEXT_SHARED_CHART, "")
    }
    fun theme(): String? {
        // Returns "LIGHT" until setTheme stores another string.
        return preferences.getString(THEME, "LIGHT")
    }
    fun themeSkin(): Int {
        // Stored as an Int. setPreferences has a special case that turns an imported numeric value
        // for this key into an Int.
        return preferences.getInt(THEMESKIN, ThemeUtil.THEME_DEFAULT)
    }
    fun rateAppRemember(): Boolean {
        return preferences.getBoolean(RATE_APP_REMEMBER, true)
    }
    fun isNotDecimal(): Boolean {
        return preferences.getBoolean(REMOVE_DECIMAL, false)
    }
    fun isDashBoardSimple(): Boolean {
        return preferences.getBoolean(DASHBOARDSIMPLE, false)
    }

    fun decimalException(): Int {
        return (preferences.getString(REMOVE_DECIMAL_EXCEPTION, "2") ?: "2").toInt()
    }

    fun dataUserRanking(): User {

        // The default passed to getString is the JSON of a new User. A missing key therefore
        // parses into a fresh User, and the elvis covers a parse that yields null.
        return Gson().fromJson(preferences.getString(DATAUSERRANKING, Gson().toJson(User()))
        , User ::class.java) ?: User()
    }

    // Replaces the Unicode minus sign with an ASCII hyphen so the value can be parsed
    private fun replaceSimbolsRare(value: String): String {
        return try {
                value.replace("−","-")
        } catch (e: NumberFormatException) {
            "0"
        }
    }

    fun dataConfigRanking(): ConfigRanking {
        // Same pattern as dataUserRanking: a missing key falls back to the JSON of a new
        // ConfigRanking, and a null parse result becomes a new ConfigRanking.
        val json = preferences.getString(DATACONFIGRANKING, Gson().toJson(ConfigRanking()))
        return Gson().fromJson(json, ConfigRanking::class.java) ?: ConfigRanking()
    }

    fun firstConnection(): Boolean {
        // The first call returns true and, inside apply, stores false through setFirstConnection.
        // Every later call returns false. apply here is Kotlin's scope function on the Boolean,
        // not the editor's apply.
        return preferences.getBoolean(FIRSTCONNECTION, true).apply {
            if (this) setFirstConnection()
        }
    }

    fun getNotificationSettings(): BooleanArray {
        // Reads the length that setNotificationSettings stored, then reads one Boolean per index.
        // Slots at or past that length stay false. The stored length must not exceed 8, the size
        // of the array filled below.
        val size = preferences.getInt(NOTIFICATIONSETTINGS + "_size", 0)
        // The result always has 8 entries, whatever the stored length. For example, a stored
        // length of 3 gives indices 0–2 from storage and 3–7 as false.
        val array = BooleanArray(8) { false }
        for (i in 0 until size) {
            array[i] = preferences.getBoolean(NOTIFICATIONSETTINGS + "_" + i, false)
        }
        return array
    }
    fun colorChart(context: Context):List<ColorChart> {
        // With no stored JSON, Gson yields null. Assigning that to the non-null List type throws
        // NullPointerException, and the catch returns resetColors.
        val string = preferences.getString(COLORS_CHAR, null)
        return try {
            val json: List<ColorChart> = Gson().fromJson(string, object : TypeToken<List<ColorChart>>() {}.type)
            // An entry whose requestType came back null discards the whole stored list in favour
            // of the defaults. A RequestType name that no longer exists is one way to get such a
            // null.
            if (json.any { it.requestType  == null}) resetColors(context) else json
        } catch (e: NullPointerException) {
            resetColors(context)
        }
    }

    private fun resetColors(context: Context): List<ColorChart> {
        // Builds nine default colors, one per chart RequestType. Some come from app color
        // resources, which is why a Context is needed. The defaults are returned but not saved, so
        // each read rebuilds them until setColorChart stores a list.
        return listOf(
            ColorChart(RequestType.SPEED, RED),
            ColorChart(RequestType.SPEED_GPS, ContextCompat.getColor(context, R.color.secondaryColorLime)),
            ColorChart(RequestType.BATTERY_PERCENT, GREEN),
            ColorChart(RequestType.VOLTAGE, YELLOW),
            ColorChart(RequestType.AMPERE, GRAY),
            ColorChart(RequestType.POWER, ContextCompat.getColor(context, R.color.secondaryDarkColorBrown)),
            ColorChart(RequestType.TEMP_ECU, ContextCompat.getColor(context, R.color.secondaryDarkColorGray)),
            ColorChart(RequestType.TEMP_BAT, ContextCompat.getColor(context, R.color.secondaryColorDeepOrange)),
            ColorChart(RequestType.ALTITUDE, ContextCompat.getColor(context, R.color.secondaryDarkColorBlue)))
    }

    fun getViewSpeed(): RequestType {
        // Each view getter reads a RequestType name with a per-slot default and maps it through
        // getRequestType. That helper rewrites the stored "BATTERY" to BATTERY_PERCENT. Any other
        // name that is not a RequestType constant makes valueOf throw IllegalArgumentException.
        // The elvis value after getString only applies if getString returns null.
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONSPEED, "SPEED") ?: "SPEED")
    }

    fun getViewLeft(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONLEFT, "MAX_SPEED") ?: "TEMPERATURE_BATTERY")
    }
    fun getViewCenter(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONCENTER, "TEMPERATURE_BATTERY") ?: "TOTAL_KM")
    }

    fun getViewRight(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONRIGHT, "POWER") ?: "MAX_SPEED")
    }

    fun getDataAmperometer(): RequestType {
        // Reads the slot used for the amperometer data, with TOTAL_KM when unset.
        return getRequestType(preferences.getString(DATAAMPEROMETER, "TOTAL_KM") ?: "TOTAL_KM")
    }

    fun getDataAuxTopLeft(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONAUXTOPLEFT, "DISTANCE_TRAVELED") ?: "AMPERE")
    }

    fun getDataAuxBottomLeft(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONLEFTBOTTOMLEFT, "SECONDS_TRAVELED") ?: "AMPERE")
    }

    fun getDataAuxBottomBottomLeft(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONLEFTBOTTOMBOTTOMLEFT, "CONSUMPTION_BY_KM") ?: "AMPERE")
    }

    fun getDataAuxTopRight(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONAUXTOPRIGHT, "DISTANCE_REMAINING") ?: "AMPERE")
    }

    fun getDataAuxBottomRight(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONBOTTOMRIGHT, "ACTION_TIME") ?: "AMPERE")
    }

    fun getDataAuxBottomBottomRight(): RequestType {
        return getRequestType(preferences.getString(CUSTOMVIEWOPTIONBOTTOMBOTTOMRIGHT, "POWER") ?: "AMPERE")
    }

    // Older stored values used "BATTERY" for the battery percentage
    private fun getRequestType(requestType: String) = RequestType.valueOf(if(requestType == "BATTERY") RequestType.BATTERY_PERCENT.name else requestType)

    fun getValueMaxAmp(): Float {
        // Parsed from text to Float, 40.0f when unset.
        return (preferences.getString(
            VALUEMAXAMPOMETER,
            "40") ?: "40"
            ).toFloat()
    }

    fun settingChartFiltersMap(): BooleanArray {
        // Reads the filter flags that setSettingChartFilters stores when hasRoute is true. The
        // catch branch returns nine flags, true at indices 0, 1, 2, 5, 6 and 7 and false at 3, 4
        // and 8.
        return try {
            val json = preferences.getString(CHARTSETTINGSMAP, null)
            Gson().fromJson(json, object : TypeToken<BooleanArray>() {}.type)
        } catch (e: NullPointerException) {
            BooleanArray(9) {i -> i == 0 || i == 1 || i == 2 || i == 5 || i == 6 || i == 7}
        }
    }

    fun getChartFilter(): BooleanArray {
        // Counterpart for hasRoute false. The catch branch returns seven flags, true at indices 0,
        // 1, 5 and 6 and false at 2, 3 and 4.
        return try {
            val json = preferences.getString(CHARTSETTINGS, null)
            Gson().fromJson<BooleanArray>(json, object : TypeToken<BooleanArray>() {}.type)
        } catch (e: NullPointerException) {
            BooleanArray(7) {i -> i == 0 || i == 1 || i == 5 || i == 6}
        }
    }

    fun allPreferences(): Map<String, *> {
        // Takes the store's full key-to-value map and drops the two ranking JSON keys. A settings
        // export built from it therefore leaves out the user and ranking configuration.
        val map = preferences.all
        map.remove(DATAUSERRANKING)
        map.remove(DATACONFIGRANKING)
        return map
    }

    fun getScooterConnected(): List<DeviceBluetooth> {
        // Reads the device list that setFavoriteAndDistance writes. The catch branch returns a new
        // empty ArrayList.
        return try {
            Gson().fromJson<List<DeviceBluetooth>>(preferences.getString(
                FAVORITESCOOTER,
                null),
                object : TypeToken<List<DeviceBluetooth>>() {}.type
            )
        } catch (e: NullPointerException) {
            ArrayList()
        }
    }

    fun getSpeedometerConfiguration(speedometer: Int): ConfigSpeedometer {
        // A speedometer value of 0 selects the primary key, and any other number selects the
        // secondary one. Any exception while reading or parsing falls back to a default
        // configuration.
        return try {
            Gson().fromJson(preferences.getString(
                if (speedometer == 0) SPEEDOMETER_CONFIGURATION else SPEEDOMETER_SECUNDARY_CONFIGURATION,
                null ),
                ConfigSpeedometer::class.java
            )
        } catch (e: Exception) {
            // The primary default uses the no-argument constructor. The secondary default passes
            // an explicit set of values instead.
            if (speedometer == 0) ConfigSpeedometer()
            else ConfigSpeedometer(0, false, 135, 307, 0.0f, 0.0f, 4, 66, 0, 0, 10.0f, false, 21, 0.0f)
        }
    }

    fun limitCamiBle(): String {
        // Stored as an Int and returned as text. For example, the default 50 is returned as "50".
        return preferences.getInt(LIMITSPEEDCAMIBLE, 50).toString()
    }

    fun filterScooter(): Boolean {
        return preferences.getBoolean(FILTER_SCOOTER, true)
    }

    fun batteryColors(): List<BatteryColor> {
        return try {
            // Reads the list that setColors writes. The catch branch returns three default
            // BatteryColor pairs.
            Gson().fromJson(
                preferences.getString(
                    COLOR_STATE_BATTERY,
                    null ),
                    object : TypeToken<List<BatteryColor>>() {}.type
                )
        } catch (e: NullPointerException) {
            mutableListOf(
                BatteryColor(RED, WHITE),
                BatteryColor(BLUE, WHITE),
                BatteryColor(GREEN, BLACK)
        )
        }
    }

    fun getLastVersionCode(): Int {
        // -1 means setVersionCode has never run.
        return preferences.getInt(LAST_VERSION_CODE, -1)
    }

    fun getMessageAppNotCompatible(): Boolean {
        // Stays true until noMessageNotCompatible writes false.
        return preferences.getBoolean(MESSAGEAPPNOTCOMPATIBLE, true)
    }
    fun configurationElliptic(ssid: String): ConfigurationElliptic {
        try {
            // Finds the stored configuration whose ssid equals the argument. If none matches, or
            // the lookup throws NullPointerException, it returns a new ConfigurationElliptic
            // carrying only that ssid. Nothing is saved here.
            return getConfigurationElliptic().firstOrNull { it.ssid == ssid } ?: ConfigurationElliptic(ssid = ssid)
        } catch (e: NullPointerException) {}
        return ConfigurationElliptic(ssid = ssid)
    }

    private fun getConfigurationElliptic(): List<ConfigurationElliptic> {
        // Parses the whole list stored under the elliptic key. The catch branch returns an empty
        // list, which saveConfigurationElliptic and clearAuthKeys both start from.
        return try {
            Gson().fromJson(
                preferences.getString(
                    ELIPTICCONFIGURATION,
                    null
                ),
            object : TypeToken<List<ConfigurationElliptic>>() {}.type
            )
        } catch (e: NullPointerException) {
            emptyList()
        }

    }
    /**
     * Every setter uses apply, which updates the in-memory store at once and writes to disk in the
     * background. A getter called right after a setter therefore already sees the new value.
     */
    fun setFirstLaunch() {
        preferences.edit().putBoolean(FIRSTLAUNCH, false).apply()
    }
    fun setRateAppDate(date: Long) {
        preferences.edit().putLong(RATE_APP_DATE, date).apply()
    }
    fun setCheckAppDate(date: Long) {
        preferences.edit().putLong(CHECK_VERSION_APP, date).apply()
    }
    fun setRateAppRemember(remember: Boolean) {
        preferences.edit().putBoolean(RATE_APP_REMEMBER, remember).apply()
    }
    fun setAutoconnect(remember: Boolean) {
        preferences.edit().putBoolean(AUTOCONNECT, remember).apply()
    }
    fun setMessageInitialRouteMaps(visible: Boolean) {
        preferences.edit().putBoolean(MESSAGEINITALROUTEMAPS, visible).apply()
    }
    fun setMessageAccountRanking(visible: Boolean) {
        preferences.edit().putBoolean(CREATEACCOUNTRANKING, visible).apply()
    }
    /**
     * Only ever writes false, so isNeedDialogAddDistance stays false afterwards. It can only
     * change back through resetConfiguration or an imported map.
     */
    fun setNeedDialogAddDistance() {
        preferences.edit().putBoolean(ADDALWAYSDISTANCE, false).apply()
    }
    fun setChangeCustomTheme(isEnable: Boolean) {
        preferences.edit().putBoolean(CUSTOM_COLOR_THEME, isEnable).apply()
    }
    fun setDarkCustomTheme(color: Int) {
        preferences.edit().putInt(CUSTOM_COLOR_DARK, color).apply()
    }
    fun setLightCustomTheme(color: Int) {
        preferences.edit().putInt(CUSTOM_COLOR_LIGHT, color).apply()
    }
    fun setDataUserRanking(dataUser: User) {
        // Stored as the JSON of the whole User that dataUserRanking parses back.
        preferences.edit().putString(DATAUSERRANKING, Gson().toJson(dataUser)).apply()
    }

    fun setTotalBatteryExternal(mahScooter: String) {
        preferences.edit().putString(TOTALBATTERYEXTERNAL, mahScooter).apply()
    }

    fun setDataConfigRanking(configRanking: ConfigRanking) {
        // Stored as the JSON of the whole ConfigRanking that dataConfigRanking parses back.
        preferences.edit().putString(DATACONFIGRANKING, Gson().toJson(configRanking)).apply()
    }

    fun setDontShowAlertCode() {
        // Only ever writes false, which turns off isEnableAlertCode.
        preferences.edit().putBoolean(ALERTCODE, false).apply()
    }

    fun setEnableLimitSpeed(enable: Boolean) {
        preferences.edit().putBoolean(ENABLELIMITSPEEDCAMIBLE, enable).apply()
    }

    fun setBleCamiBle(enable: Boolean) {
        preferences.edit().putBoolean(ENABLEBLECAMIBLE, enable).apply()
    }

    fun setNotificationSettings(array: BooleanArray) {
        preferences.edit().run {
            // The length and every indexed flag go into one editor with a single apply, so they
            // are saved together. If a shorter array replaces a longer one, the old higher-index
            // keys stay in storage but are ignored, because the reader stops at the stored length.
            putInt(NOTIFICATIONSETTINGS + "_size", array.size)
            array.forEachIndexed { index, value ->
                putBoolean(NOTIFICATIONSETTINGS + "_" + index, value)
            }
            apply()
        }
    }

    fun setLanguage(idLanguage: String) {
        preferences.edit().putString(LANGUAGE, idLanguage).apply()
    }

    fun setFavoriteAndDistance(mutableList: List<DeviceBluetooth>) {
        // Replaces the whole stored list with the JSON of the given list, which
        // getScooterConnected reads back.
        preferences.edit().putString(FAVORITESCOOTER, Gson().toJson(mutableList)).apply()
    }

    fun setTheme(theme: String) {
        preferences.edit().putString(THEME, theme).apply()
    }

    fun setThemeSkin(themekin: Int) {
        preferences.edit().putInt(THEMESKIN, themekin).apply()
    }

    fun setExpandAllChart(isExpand: Boolean) {
        preferences.edit().putBoolean(EXPAND_ALL_CHART, isExpand).apply()
    }

    fun setDisableDialogBubble() {
        preferences.edit().putBoolean(DIALOGENABLEBUBLE, false).apply()
    }

    fun lasPostionFloatingViewX(positionX: Int) {
        // Shares its name with the getter. Passing an Int selects this overload, which writes the
        // position.
        preferences.edit().putInt(LASTPOSITIONFLOTINGVIEWX, positionX).apply()
    }

    fun lasPostionFloatingViewY(positionY: Int) {
        preferences.edit().putInt(LASTPOSITIONFLOTINGVIEWY, positionY).apply()
    }

    fun setLimitSpeed(newLimit: Int) {
        preferences.edit().putInt(LIMITSPEEDCAMIBLE, newLimit).apply()
    }

    fun changeValueWarningTemperature(isCelsius: Boolean) {
        // Writes both warning limits in the chosen unit: 80 and 60 for Celsius, or 176 and 140 for
        // Fahrenheit (the same limits converted). Each write uses its own editor.
        preferences.edit().putString(TEMECUMAX, if(isCelsius) "80" else "176").apply()
        preferences.edit().putString(TEMBATTERYMAX, if(isCelsius) "60" else "140").apply()
    }

    fun setSettingChartFilters(hasRoute: Boolean, filters: BooleanArray) {
        // hasRoute chooses which of the two filter keys receives the JSON. The getter for each key
        // supplies its own default length.
        preferences.edit().putString(if(hasRoute) CHARTSETTINGSMAP else CHARTSETTINGS, Gson().toJson(filters)).apply()
    }

    fun setPreferences(listPreference: Map<String, *>) {
        listPreference.keys.forEach {
            // Writes each entry back with the put method that matches its runtime type (String,
            // Int, Long or Boolean), each with its own editor. Values of any other type are
            // skipped, except under the theme-skin key. There the value is cast to Double and
            // truncated to Int, so 3.0 becomes 3.
            when (listPreference[it]) {
                is String ->  preferences.edit().putString(it, listPreference[it] as String).apply()
                is Int ->  preferences.edit().putInt(it, listPreference[it] as Int).apply()
                is Long ->  preferences.edit().putLong(it, listPreference[it] as Long).apply()
                is Boolean ->  preferences.edit().putBoolean(it, listPreference[it] as Boolean).apply()
                else -> if (it == THEMESKIN) preferences.edit().putInt(it, (listPreference[it] as Double).toInt()).apply()
            }
        }
    }

    fun setCustomView(key: String, value: String) {
        // Writes under whatever key is passed. For a value to be read back by the view getters
        // above, it must be a RequestType name or "BATTERY".
        preferences.edit().putString(key, value).apply()
    }

    fun setColorChart(list: List<ColorChart>) {
        // Saves the full list as JSON. From then on colorChart returns it, unless an entry's
        // requestType comes back null.
        preferences.edit().putString(COLORS_CHAR, Gson().toJson(list)).apply()
    }

    fun resetConfiguration() {
        // Removes every key, including ranking data and elliptic configurations. Afterwards each
        // getter returns its coded default.
        preferences.edit().clear().apply()
    }

    fun setUnitSpeed(unitSpeed: String) {
        preferences.edit().putString(UNIT_SPEED, unitSpeed).apply()
    }

    fun setSimpleDashboard(dashboardSimple: Boolean) {
        preferences.edit().putBoolean(DASHBOARDSIMPLE, dashboardSimple).apply()
    }

    fun setConfigIconLockDashboard(enable: Boolean) {
        preferences.edit().putBoolean(ICONLOCKINDASHBOARD, enable).apply()
    }

    fun setNewSetting(enable: Boolean) {
        preferences.edit().putBoolean(NEWSETTING, enable).apply()
    }

    fun setVisibleAlertLockCruise(enable: Boolean) {
        preferences.edit().putBoolean(RESETVISIBLELOCKCRUISE, enable).apply()
    }

    fun setNeedUpdateApp(enable: Boolean) {
        preferences.edit().putBoolean(NEED_UPDATE, enable).apply()
    }

    fun enableAutoRoutes() {
        preferences.edit().putBoolean(AUTO_ROUTES, true).apply()
    }

    fun dismissMessageAutoRoute() {
        preferences.edit().putBoolean(DISMISSMESSAGEAUTOROUTE, false).apply()
    }

    fun setMessage171() {
        preferences.edit().putBoolean(MESSAGE171, false).apply()
    }

    fun setMessageGratitude() {
        preferences.edit().putBoolean(MESSAGE_GRATITUDE, false).apply()
    }

    fun setFilterScooter(enable: Boolean) {
        preferences.edit().putBoolean(FILTER_SCOOTER, enable).apply()
    }

    fun saveConfigurationSpeedometer(value: ConfigSpeedometer, speedometer: Int) {
        // Uses the same choice of key as getSpeedometerConfiguration: 0 selects the primary key,
        // and any other number selects the secondary one.
        preferences.edit()
            .putString(if (speedometer == 0) SPEEDOMETER_CONFIGURATION else SPEEDOMETER_SECUNDARY_CONFIGURATION,
            Gson().toJson(value)).apply()
    }

    fun setVisibleSecondaryPanel(value: Boolean) {
        preferences.edit().putBoolean(AMPERIMETROONPEEDOMETER, value).apply()
    }

    fun setTextSize(value: Int) {
        // Stored as text so that textSize can parse it back like the other numeric settings.
        preferences.edit().putString(TEXTSIZE, value.toString()).apply()
    }

    fun setColors(colorList: List<BatteryColor>) {
        preferences.edit().putString(COLOR_STATE_BATTERY, Gson().toJson(colorList)).apply()
    }

    fun setVisibleForceMotor(enable: Boolean) {
        preferences.edit().putBoolean(INSTANTCONSUMPTION, enable).apply()
    }

    fun setVersionCode() {
        // Stores a fixed constant rather than a caller-supplied value. After this call
        // getLastVersionCode no longer returns -1.
        preferences.edit().putInt(LAST_VERSION_CODE, 241).apply()
    }

    fun noMessageNotCompatible() {
        preferences.edit().putBoolean(MESSAGEAPPNOTCOMPATIBLE, false).apply()
    }

    fun setShowPopUpTappedInfo() {
        preferences.edit().putBoolean(SHOWPOPUPTAPPEDINFO, false).apply()
    }

    private fun setFirstConnection() {
        // Called only from firstConnection, the first time that getter finds the flag still true.
        preferences.edit().putBoolean(FIRSTCONNECTION, false).apply()
    }
    fun saveConfigurationElliptic(configurationElliptic: ConfigurationElliptic) {
        // Updates or inserts by ssid. An entry with the same ssid is replaced in place, otherwise
        // the new one is appended. When nothing is stored yet, a one-element list is written. The
        // read, change and write are not synchronised with other callers.
        val listConfigurationElliptic = getConfigurationElliptic().toMutableList()
        if (listConfigurationElliptic.isNotEmpty()) {
            val indexConfig =
                getIndexOfConfiguration(listConfigurationElliptic, configurationElliptic.ssid)
            if (indexConfig != -1) {
                listConfigurationElliptic[indexConfig] = configurationElliptic
            } else {
                listConfigurationElliptic.add(configurationElliptic)
            }
            saveListEllipticConfiguration(listConfigurationElliptic)
        } else {
            saveListEllipticConfiguration(listOf(configurationElliptic))
        }
    }

    private fun saveListEllipticConfiguration(
        listConfigurationElliptic: List<ConfigurationElliptic>
    ) {
        // Overwrites the whole elliptic list with its JSON. Both saveConfigurationElliptic and
        // clearAuthKeys write through here.
        preferences.edit()
            .putString(ELIPTICCONFIGURATION, Gson().toJson(listConfigurationElliptic)).apply()
    }

    private fun getIndexOfConfiguration(
        listConfigurationElliptic: List<ConfigurationElliptic>,
        ssid: String
    ): Int {
        // Returns the index of the first entry whose ssid equals the argument, or -1 when no entry
        // matches or the list is empty.
        listConfigurationElliptic.forEachIndexed { index, scooterAuth ->
            if (scooterAuth.ssid == ssid) return index
        }
        return -1
    }

    fun clearAuthKeys(macAddress: String) {
        // Looks up the passed string against each entry's ssid field and removes only the first
        // match. The list is rewritten only when a match was found. A NullPointerException during
        // the update is caught and leaves storage unchanged.
        try {
            val listConfigurationElliptic = getConfigurationElliptic().toMutableList()
            val index = getIndexOfConfiguration(listConfigurationElliptic, macAddress)
            if (index != -1) {
                listConfigurationElliptic.removeAt(index)
                saveListEllipticConfiguration(listConfigurationElliptic.toList())
            }
        } catch (e: NullPointerException) {}
    }

    fun mockValues(): Boolean {
        return false
    }
}
