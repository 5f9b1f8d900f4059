/*
 * Keeps the rows of a scooter and battery information screen in one list and fills them in from
 * Bluetooth replies and from values parsed elsewhere. listElement holds HeaderInfo and BatteryInfo
 * objects in a fixed order whose indexes are the Int fields below, followed by Cellpack rows that
 * are also held in listCells, so writing to a Cellpack also changes its shown row. getPosition
 * decodes raw replies by command code, setValue takes parsed values by RequestType, and the
 * update* methods set switch rows and report whether anything changed. Cell voltages go through
 * updateFromBattery or updateFromBatteryXor, which also refresh the average, spread and deviation
 * rows. reset builds a new list, so anyone holding the old listElement no longer sees updates.
 */
package lorvano.core.request

import lorvano.App
import lorvano.core.model.BatteryInfo
import lorvano.core.model.Cellpack
import lorvano.core.model.ItemInfoType
import lorvano.core.service.ToothService
import lorvano.core.util.TransformDate
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.formatter
import lorvano.helpers.printLogD
import lorvano.m365dashboard.R
import lorvano.view.model.HeaderInfo
import android.content.Context
import android.util.Log
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Every index field must match the order of rows in initialData; inserting or moving a row there
 * means renumbering every index after it. The cell rows start right after the last index, at 37.
 */
class BatteryInfoRequest(val context: Context) {
    //DATA INFO
    var DEVICE_INFO = 0
        private set
    /**
     * Integer part of the total distance from the TOTAL_KM value; resetValuesSpeed sets it back to
     * 0.
     */
    var totalkm: Int = 0
    var idSprint: Long = -1
    /**
     * Serial number exactly as received, without the text the serial row may add; resetValuesSpeed
     * and reset clear it.
     */
    var serialDeviceOnly = ""
    var deviceName: String = ""
    var batteryPercent = 0

    //GLOBALES VALUE
    var isScooterHackingFirmware = false
    /**
     * Set once a 67 reply has been handled; camiBleEnable is true only when that reply gave BLE
     * version 73 or 74.
     */
    var isBleVersionInit = false
    var camiBleEnable = false
    var isSerialDevice = true
    var isSerialBattery = true

    //GLOBAL KEYS
    private val preferencesHelper: PreferencesHelper =
        App.globalComponent(context).preferencesHelper()
    /**
     * Units are read from preferences once, when the object is built; rows created later,
     * including by reset and resetValuesSpeed, reuse that choice.
     */
    private var unitDistance = if (preferencesHelper.unitSpeed()) "km" else "mi"
    private var textDistance =
        if (preferencesHelper.unitSpeed()) R.string.inf_bat_total_km else R.string.inf_bat_total_mi
    private var unitTemperature = if (preferencesHelper.unitTemperature()) "º" else "ºF"

    private var listCells = mutableListOf<Cellpack>()
    /**
     * Kotlin runs property initializers in declaration order, so listCells and the unit fields
     * must stay above this line because initialData reads them. The index fields below are not
     * used by initialData, so they can come later.
     */
    var listElement: MutableList<Any> = initialData()

    //DATA INFO
    val SERIAL_DEVICE = 1
    val MODE_SCOOTER = 2
    val TOTALKM = 3
    private val VERSION = 4
    val BLE_VERSION = 5
    val ERROR_VERSION = 6
    val WARNING = 7
    private val TENSION = 8
    private val SECONDS_TRAVELED = 9
    val SECONDS_POWER = 10
    val DISTANCE_TRAVELED = 11
    val DISTANCE_REMAINING = 12
    val TIMER_POWER_ON = 13
    val TIMER_RIDE_ON = 14

    //DATA CONFIG
    val HEADER_CONFIG = 15
    val RECOVERY = 16
    val DIRECT_POWER_CONTROL = 17
    val CRUISE = 18
    val LIGHT = 19
    val LOCK = 20

    //DATA BATTERY
    val BATERIAHEADER = 21
    val SERIAL_BATTERY = 22
    private val DATE_BATTERY = 23
    private val BMS_VERSION = 24
    private val BATTERY_CAPACITY = 25
    val REMAINING_MAH = 26
    private val PARTIAL_CYCLES = 27
    private val COMPLETE_CYCLES = 28
    private val AVG_CICLE_CHARGE = 29
    val TEMP_EXT = 30
    private val TEMP_CEL1 = 31
    val TEMP_CEL2 = 32

    //DATA BATTERY CELLS
    val HEADER_BATTER_CELLS = 33
    val AVERAGE_VOLTAGE = 34
    val MAX_MIN_VOLTAGE = 35
    val DESVIATION_CELLS = 36

    //ELEMENTS DEVICE INFO
    private fun initialData(): MutableList<Any> = mutableListOf(
        HeaderInfo(title = R.string.scooter),
        BatteryInfo(name = R.string.inf_bat_serial_device),
        BatteryInfo(
            name = R.string.mode_scooter,
            value = ""
        ),
        BatteryInfo(
            name = textDistance,
            description = unitDistance
        ),
        BatteryInfo(name = R.string.inf_bat_capacity_firmware),
        BatteryInfo(name = R.string.ble_version),
        BatteryInfo(name = R.string.scooter_error),
        BatteryInfo(name = R.string.warning_error),
        BatteryInfo(name = R.string.tension, description = "v"),
        BatteryInfo(name = R.string.inf_bat_time_power),
        BatteryInfo(name = R.string.inf_bat_travel_time, value = "0"),
        BatteryInfo(
            name = R.string.title_distance_traveled,
            description = unitDistance,
            value = "0"
        ),
        BatteryInfo(
            name = R.string.title_distance_remaining,
            description = unitDistance,
            value = "0"
        ),
        BatteryInfo(name = R.string.time_powe_on),
        BatteryInfo(
            name = R.string.time_powe_work,
            description = ""
        ),
        HeaderInfo(title = R.string.config),
        BatteryInfo(name = R.string.mode_kers, helpText = R.string.help_kers),
        BatteryInfo(
            name = R.string.direct_power_control_cfw,
            infoType = ItemInfoType.DIRECT_POWER_CONTROL,
            value = context.getString(R.string.scooterHacking_firmware_no_detected)
        ),
        BatteryInfo(name = R.string.mode_cruise, switchBatteryOption = true),
        BatteryInfo(name = R.string.mode_light, switchBatteryOption = true),
        BatteryInfo(name = R.string.mode_lock, switchBatteryOption = true),
        HeaderInfo(title = R.string.battery),
        BatteryInfo(name = R.string.inf_bat_serial_battery),
        BatteryInfo(name = R.string.inf_bat_date_batt),
        BatteryInfo(name = R.string.inf_bat_version_bms),
        BatteryInfo(
            name = R.string.inf_bat_capacity,
            description = "mAh"
        ),
        BatteryInfo(
            name = R.string.inf_bat_mah,
            description = "mAh",
            value = "0"
        ),
        BatteryInfo(
            name = R.string.inf_bat_total_cicles,
            helpText = R.string.help_total_cicles
        ),
        BatteryInfo(
            name = R.string.inf_bat_complete_cycles,
            helpText = R.string.help_patial_cicles
        ),
        BatteryInfo(name = R.string.average_cicle, description = "%"),
        BatteryInfo(
            name = R.string.temp_ecu,
            description = unitTemperature,
            value = "0.0",
            helpText = R.string.help_temperature_drv
        ),
        BatteryInfo(
            name = R.string.inf_bat_temp_celd1,
            description = unitTemperature,
            value = "0.0",
            helpText = R.string.help_temperature_battery
        ),
        BatteryInfo(
            name = R.string.inf_bat_temp_celd2,
            description = unitTemperature,
            value = "0.0",
            helpText = R.string.help_temperature_battery
        ),
        HeaderInfo(title = R.string.inf_bat_Cells),
        BatteryInfo(
            name = R.string.inf_bat_average_voltage,
            description = "v",
            helpText = R.string.help_average_voltage
        ),
        BatteryInfo(
            name = R.string.inf_bat_max_min_Diff,
            description = "v",
            helpText = R.string.help_max_min_voltage
        ),
        BatteryInfo(name = R.string.cell_deviation, description = "v")
    )

    /**
     * Creates cells numbered 1 to 10 and appends each to both lists. It does not remove older
     * cells from listElement, so it is only called on a freshly built list: from init and from
     * reset right after initialData.
     */
    private fun setCells() {
        var cont = 0;listCells.clear()
        (0..9).forEach { _ ->
            listCells.add(Cellpack(++cont))
            listElement.add(listCells.last())
        }
    }

    /**
     * Runs after all property initializers, so listElement already exists when the cells are
     * appended.
     */
    init {
        setCells()
    }

    /**
     * request holds the reply as hex byte strings, with fields at fixed offsets from
     * ToothService.PROTOCOL171. A 16-bit field is joined high byte first from the later index, for
     * example request[+7] then request[+6]. Codes not listed here are ignored.
     */
    fun getPosition(value: ByteArray, request: Array<String?>, requestByte: String){
        when(requestByte) {
            requestDataBattery -> updateByPosition(
                DATE_BATTERY,
                TransformDate().getDate(context, value),
                calculate = false
            )

            requestRecoveryMode -> {
                // The mode byte is parsed as a decimal number; the reply is skipped if that byte
                // is missing.
                if (request[ToothService.PROTOCOL171 + 6] != null) {

                    val result =
                        Integer.parseInt(request[ToothService.PROTOCOL171 + 6]!!)
                    updateSwitch(RECOVERY, isRecovery = true, recoverySelected = result)
                }
            }

            "4E" -> {
                // The cell numbered 15 exists only after updateFromBattery has appended cells up
                // to that number; otherwise find returns null and the reply is dropped. Example:
                // bytes 0F and A0 give 0x0FA0 = 4000, stored as 4.0.
                listCells.find { it.position == 15 }?.run {
                    this.value =
                        (Integer.parseInt(
                            request[ToothService.PROTOCOL171 + 7] + request[ToothService.PROTOCOL171 + 6],
                            16
                        ).toShort() / 1000.0).toString()
                }
            }

            requestBatteryBasic -> {
                updateByPosition(
                    BMS_VERSION,
                    request[ToothService.PROTOCOL171 + 7] + request[ToothService.PROTOCOL171 + 6],
                    calculate = false
                )

                // With recalculation on, the row shows the capacity stored in preferences, then a
                // line with * and the reported value in decimal. The stored value is not changed
                // in this case.
                if (preferencesHelper.isEnableRecalculateMah()) {
                    updateByPosition(
                        BATTERY_CAPACITY,
                        "${preferencesHelper.totalMahBattExternal()}mAh\n*${calculateForHex(request[ToothService.PROTOCOL171 + 9] + request[ToothService.PROTOCOL171 + 8])}",
                        calculate = false
                    )
                } else {
                    // Because calculate is left true, the hex text goes through calculateForHex,
                    // which narrows it to a signed 16-bit number. So 1E78 becomes 7800, and
                    // anything from 8000 up turns negative. The stored capacity only grows: for
                    // example, stored 7000 and a reply of 7800 saves "7800.0".
                    val value = updateByPosition(
                        BATTERY_CAPACITY,
                        request[ToothService.PROTOCOL171 + 9] + request[ToothService.PROTOCOL171 + 8]
                    ).toDouble()

                    if (preferencesHelper.totalMahBattExternal() < value) preferencesHelper.setTotalBatteryExternal(
                        "${value}"
                    )
                }
            }

           "67" -> {
                // The two bytes are joined as text and written to the row as they are. The same
                // text is then parsed as a decimal number, so bytes 00 and 48 give "0048" and then
                // 48.
                var ble = updateByPosition(
                    BLE_VERSION,
                    request[ToothService.PROTOCOL171 + 9] + request[ToothService.PROTOCOL171 + 8],
                    calculate = false
                )

                Integer.parseInt(ble).run {
                    // Versions below 72 or above 200 get the " -> CLON" suffix. Only 73 and 74
                    // turn camiBleEnable on, so 72 is neither marked nor enabled.
                    if (this < 72 || this > 200) ble = "$this -> CLON"
                    camiBleEnable = (73..74).contains(this)
                }

                (listElement[0] as? HeaderInfo)?.isVisibleIcon = true
                // The second write replaces the raw text written above with the value that may
                // carry the suffix.
                updateByPosition(BLE_VERSION, ble, calculate = false)
                isBleVersionInit = true

                // The same 67 reply also carries the BMS version at offsets +7 and +6.
                updateByPosition(
                    BMS_VERSION,
                    request[ToothService.PROTOCOL171 + 7] + request[ToothService.PROTOCOL171 + 6],
                    calculate = false
                )
            }
        }
    }

    //FUNCTIONS GLOBAL
    private fun updateByPosition(
        position: Int = 0,
        value: String,
        calculate: Boolean = true
    ): String {
        (if (calculate) calculateForHex(value) else value).run {

            (listElement[position] as BatteryInfo).value = this

            return this
        }
    }

    // Function calculate Hex
    private fun calculateForHex(hex: String) =
        Integer.parseInt(hex, 16).toShort().toString()

    /**
     * Runs in two modes: recovery rows store a selected level and are shown as a list, while other
     * rows are on/off switches. It returns whether the shown state changed.
     */
    private fun updateSwitch(
        position: Int = 0,
        isReceiver: Boolean = true,
        isRecovery: Boolean = false,
        recoverySelected: Int = 0
    ): Boolean {

        var isUpdated = false

        (listElement[position] as BatteryInfo).run {
            if (isRecovery) {
                // Reports a change only when the selected recovery level differs from the one
                // already stored.
                isUpdated = this.recoverySelected != recoverySelected
                this.recoverySelected = recoverySelected
                isList = true
                switchBatteryOption = false
            } else {
                // A switch counts as updated when its state flips or when the row still holds
                // text. So the first reply after the list is built can report true even if the
                // state already matched.
                isUpdated = isReceiver != isEnable || value != ""
                isEnable = isReceiver
                switchBatteryOption = true
            }

            // Direct power control is only a plain switch on modded firmware (version above 500)
            if (position == DIRECT_POWER_CONTROL) {
                (listElement[VERSION] as? BatteryInfo)?.value?.substring(0, 4)?.let {
                    // Reads the first four characters of the firmware row as a number; for
                    // example, text starting 0512 gives 512. At 500 or below, the row keeps its
                    // explanatory text and onlySwith is left unchanged.
                    if (it.toInt() > 500) {
                        isScooterHackingFirmware = true
                        onlySwith = true
                        value = ""
                    }
                }
            } else {
                // Other switch rows drop any text so that only the switch is shown.
                value = ""
            }
        }

        return isUpdated
    }

    //FUNCTIONS FOR ITEMS ELEMENTS
    fun setValue(
        typeRequest: RequestType,
        value: Double,
        valueHeader: String = ""
    ) {
        // Number-based types read value and text-based types read valueHeader. Every branch writes
        // its text as given, without hex conversion.
        when (typeRequest) {

            // setHeader puts a new HeaderInfo at index 0, so a flag set on the old header object,
            // such as isVisibleIcon from the 67 reply, is not carried over.
            RequestType.NAME_DEVICE -> {
                deviceName = valueHeader
                setHeader(
                    idHeader = DEVICE_INFO,
                    title = R.string.scooter,
                    message = valueHeader
                )
            }

            // The value is a count of seconds, shown as days, hours and minutes by formatTime.
            RequestType.TIMER_POWER_ON -> updateByPosition(TIMER_POWER_ON, formatTime(value.toLong()), calculate = false)
            RequestType.TIMER_RIDE_ON -> updateByPosition(TIMER_RIDE_ON, formatTime(value.toLong()), calculate = false)
            RequestType.MODE_SCOOTER -> updateByPosition(MODE_SCOOTER, valueHeader, calculate = false)
            RequestType.BATTERY_PERCENT -> {
                batteryPercent = value.toInt()
                setHeader(BATERIAHEADER, R.string.battery, " ${value.formatter()}%")
            }
            RequestType.TOTAL_KM -> {
                totalkm = value.toInt()
                updateByPosition(TOTALKM, valueHeader, calculate = false)
            }
            RequestType.FIRMWARE -> updateByPosition(VERSION, valueHeader, calculate = false)
            RequestType.VOLTAGE -> updateByPosition(TENSION, value.toString(), calculate = false)
            RequestType.TEMP_BAT -> updateByPosition(TEMP_CEL1, valueHeader, calculate = false)
            RequestType.TEMP_BAT2 -> updateByPosition(TEMP_CEL2, valueHeader, calculate = false)
            RequestType.TEMPERATURE_EXTERNAL -> updateByPosition(TEMP_EXT, value.toInt().toString(), calculate = false)
            RequestType.DISTANCE_TRAVELED -> updateByPosition(DISTANCE_TRAVELED, value.formatter(1), calculate = false)
            RequestType.DISTANCE_REMAINING -> updateByPosition(DISTANCE_REMAINING, value.formatter(1), calculate = false)
            RequestType.REMAINING_MAH -> updateByPosition(REMAINING_MAH, value.formatter(), calculate = false)
            // The index names are crossed relative to the row labels. SECONDS_POWER (10) is the
            // travel-time row and SECONDS_TRAVELED (9) is the power-time row, so each value lands
            // under its matching label.
            RequestType.SECONDS_TRAVELED -> updateByPosition(SECONDS_POWER, valueHeader, calculate = false)
            RequestType.SECONDS_POWER -> updateByPosition(SECONDS_TRAVELED, valueHeader, calculate = false)
            RequestType.BLE_VERSION -> updateByPosition(BLE_VERSION, valueHeader, calculate = false)
            RequestType.ERROR_CODE -> updateByPosition(ERROR_VERSION, valueHeader, calculate = false)
            RequestType.WARNING_CODE -> updateByPosition(WARNING, valueHeader, calculate = false)

            // The cell type is chosen from the serial's prefix, checked in order: a first
            // character of 4; then the exact four-character prefixes 3JGG and 3JCG; then the
            // two-character prefixes 3J and 0J; blue otherwise. A serial too short for a check it
            // reaches makes substring throw, and the name falls back to the serial itself; for
            // example, "3J" gives "3J".
            RequestType.BATTERY_SERIAL_NUMBER -> {
                val name = try {
                    valueHeader.substring(startIndex = 0, endIndex = 1).run {
                        when {
                            this == "4" -> context.getString(R.string.cells_blue_pro)
                            else -> valueHeader.substring(startIndex = 0, endIndex = 4).run {
                                when (this){
                                    "3JGG" -> context.getString(R.string.cells_blue)
                                    "3JCG" -> context.getString(R.string.cells_purple)
                                    else -> valueHeader.substring(startIndex = 0, endIndex = 2).run {
                                        when (this) {
                                            "3J" -> context.getString(R.string.cells_purple)
                                            "0J" -> context.getString(R.string.cells_grey)
                                            else -> context.getString(R.string.cells_blue)

                                        }
                                    }
                                }
                            }
                        }
                    }
                }catch (e: Exception){
                    Log.d("setValue", "setValue: " + Log.getStackTraceString(e))
                    valueHeader
                }

                // The row shows the serial, then the cell type on a second line.
                updateByPosition(SERIAL_BATTERY, "$valueHeader\n${name}", calculate = false)
            }
            RequestType.BATTERY_CAPACITY -> {
                // Same handling as the 17 reply in getPosition, except that valueHeader is already
                // decimal text.
                if (preferencesHelper.isEnableRecalculateMah()) {
                    updateByPosition(
                        BATTERY_CAPACITY,
                        "${preferencesHelper.totalMahBattExternal()}mAh\n*$valueHeader",
                        calculate = false
                    )
                } else {
                    val capacity = updateByPosition(BATTERY_CAPACITY, valueHeader, calculate = false).toDouble()

                    if (preferencesHelper.totalMahBattExternal() < capacity) preferencesHelper.setTotalBatteryExternal(
                        "${capacity}"
                    )
                }
            }
            // Each of the two cycle counts recomputes the average, so whichever arrives last
            // produces the figure.
            RequestType.CYCLES -> { updateByPosition(COMPLETE_CYCLES, valueHeader, calculate = false);calculateAverageCicles() }

            RequestType.PARTIAL_CYCLES -> {updateByPosition(PARTIAL_CYCLES, valueHeader, calculate = false);calculateAverageCicles()}

            RequestType.SERIAL_DEVICE -> {
                serialDeviceOnly = valueHeader
                updateByPosition(SERIAL_DEVICE, valueHeader, calculate = false)
            }

            // Lock is on for any non-zero value, cruise only for "01" and light only for "02". The
            // change flag that updateSwitch returns is dropped here, unlike in the public update*
            // methods.
            RequestType.LOCK -> updateSwitch(LOCK, isReceiver = value != 0.0)
            RequestType.CRUISE -> updateSwitch(CRUISE, isReceiver = valueHeader == "01")
            RequestType.LIGHT -> updateSwitch(LIGHT, isReceiver = valueHeader == "02")
            RequestType.RECOVERY -> updateSwitch(RECOVERY, isRecovery = true, recoverySelected = Integer.parseInt(valueHeader))

            else -> {}
        }
    }

    private fun calculateAverageCicles() {
        try {                (listElement[COMPLETE_CYCLES] as BatteryInfo).value.toDouble().run {
                this / (listElement[PARTIAL_CYCLES] as BatteryInfo).value.toDouble()
            }.run {
                updateByPosition(AVG_CICLE_CHARGE,
                    (this * 100).formatter(1),
                    calculate = false
                )
            }
        } catch (e: NumberFormatException) {
            printLogD(this::class, Log.getStackTraceString(e))
        }
    }

    // CRUISE VALUE
    fun updateCruise(valueHeader: String = "") = updateSwitch(CRUISE, isReceiver = valueHeader == "01")

    // LOCK VALUE
    fun updateLock(valueHeader: Double) = updateSwitch(LOCK, isReceiver = valueHeader != 0.0)

    // DIRECT POWER CONTROL VALUE
    fun updatePowerMotor(valueHeader: String) = updateSwitch(DIRECT_POWER_CONTROL, isReceiver = valueHeader == "01")

    // LIGHT VALUE
    fun updateLight(valueHeader: String) = updateSwitch(LIGHT, isReceiver = valueHeader == "02")

    // RECOVERY VALUE
    fun updateRecovery(valueHeader: String) = updateSwitch(RECOVERY, isReceiver = valueHeader == "01", isRecovery = true, recoverySelected = Integer.parseInt(valueHeader))

    //FUNCTIONS LOCAL
    private fun setHeader(idHeader: Int, title: Int, message: String) {
        // Replaces the whole row object rather than changing the existing one.
        listElement[idHeader] = HeaderInfo(title = title, message = message)
    }

    /**
     * Puts placeholder text in the distance and temperature rows and reapplies the units captured
     * at construction. It zeroes totalkm and serialDeviceOnly but leaves the serial row's text as
     * it was.
     */
    fun resetValuesSpeed() {
        (listElement[TOTALKM] as BatteryInfo).let {
            it.name = textDistance
            it.value = "Loading..."
            it.description = unitDistance
        }

        (listElement[DISTANCE_TRAVELED] as BatteryInfo).let {
            it.value = "Loading..."
            it.description = unitDistance
        }

        (listElement[DISTANCE_REMAINING] as BatteryInfo).let {
            it.value = "Loading..."
            it.description = unitDistance
        }

        (listElement[TEMP_CEL1] as BatteryInfo).let {
            it.value = "Loading..."
            it.description = unitTemperature
        }
        (listElement[TEMP_CEL2] as BatteryInfo).let {
            it.value = "Loading..."
            it.description = unitTemperature
        }
        (listElement[TEMP_EXT] as BatteryInfo).let {
            it.value = "Loading..."
            it.description = unitTemperature
        }
        totalkm = 0;serialDeviceOnly = ""
    }

    /**
     * Keeps listCells and listElement in step, so the new cell is both counted and shown.
     */
    private fun addCell(cellpack: Cellpack) {
        listCells.add(cellpack);listElement.add(cellpack)
    }

    /**
     * Builds a fresh list and a fresh set of ten cells. totalkm, deviceName, isBleVersionInit and
     * camiBleEnable keep their values.
     */
    fun reset(context: Context) {
        isScooterHackingFirmware = false
        listElement = initialData()
        setCells()
        isSerialDevice = true
        isSerialBattery = true
        serialDeviceOnly = ""
    }

    //FUNCTIONS RELATION BATTERY
    fun updateFromBattery(listDataBattery: MutableList<Double>) {
        // An empty list gives 0.0 for both the maximum and the minimum.
        val maximumValue = listDataBattery.maxOrNull() ?: 0.0
        val minValue = listDataBattery.minOrNull() ?: 0.0

        (0 until listDataBattery.size).forEach { i ->
            try {                listCells[i].value = listDataBattery[i].toString()
            } catch (e: IndexOutOfBoundsException) {
                // A reading beyond the existing cells adds a new Cellpack numbered i + 1; for
                // example, eleven readings against ten cells create cell 11. Its initial text is
                // overwritten in the loop below.
                addCell(Cellpack(i + 1, "${listDataBattery[i]} 4"))
            }
        }

        // Loops over the cells, not the readings, and looks up each reading by cell index, so the
        // readings list needs at least as many entries as there are cells. The maximum is tested
        // first, so when all readings are equal every cell gets the up arrow.
        listCells.onEachIndexed { index, cellpack ->
            when (listDataBattery[index]) {
                maximumValue -> cellpack.imageCell = R.drawable.ic_arrow_drop_up_black_24dp
                minValue -> cellpack.imageCell = R.drawable.ic_arrow_drop_down_black_24dp
                else -> cellpack.imageCell = 0
            }
            // Overwrites the plain text set above with the formatted value plus " v".
            cellpack.value = listDataBattery[index].formatter(0) + " v"
        }
        // The spread and average are taken over every reading passed in, including readings for
        // newly added cells.
        calculateMaxMinCells(maximumValue, minValue, listDataBattery.average())
        cellDeviation(listDataBattery)
    }

    /**
     * Cells are filled in two parts. With ten cells, the first part fills cells 0 to 6 from
     * readings 0 to 6, and the second part fills cells 7 to 9 from readings 0 to 2.
     */
    fun updateFromBatteryXor(listDataBattery: MutableList<Double>, xorSecondPart: Boolean) {

        (if (xorSecondPart) listCells.size - 3 else 0).run {

            listCells.subList(this, if (!xorSecondPart) listCells.size - 3 else listCells.size).forEachIndexed { index, cell ->
                cell.value = listDataBattery[index].formatter(0)
            }

            listCells.asSequence().map { it.value }
                .map { it.toDouble() }.run {

                    val maximumValue = this.maxOrNull() ?: 0.0
                    val minValue = this.minOrNull() ?: 0.0

                    calculateMaxMinCells(maximumValue, minValue, this.average())

                    // Arrows are set only after the second part, when both parts of the cell list
                    // have been filled.
                    if (xorSecondPart) listCells
                        .forEach {
                            when (it.value.toDouble()) {
                                maximumValue -> it.imageCell =
                                    R.drawable.ic_arrow_drop_up_black_24dp
                                minValue -> it.imageCell = R.drawable.ic_arrow_drop_down_black_24dp
                                else -> it.imageCell = 0
                            }
                        }

                }
        }
        // The deviation uses only this part's readings, for example 7 or 3 values, not all cells.
        cellDeviation(listDataBattery)
    }

    /**
     * Writes the gap between the highest and lowest cell and the average cell voltage.
     */
    private fun calculateMaxMinCells(maximumValue: Double, minValue: Double, average: Double) {
        updateByPosition(MAX_MIN_VOLTAGE, (maximumValue - minValue).formatter(0), calculate = false)
        updateByPosition(AVERAGE_VOLTAGE, average.formatter(0), calculate = false)
    }

    /**
     * Takes the mean over the actual number of readings but divides the squared differences by a
     * fixed 10, which matches the population standard deviation only for exactly ten readings.
     * Example: five readings of 3.9 and five of 4.1 give mean 4.0 and squared sum 0.1; 0.1 / 10 =
     * 0.01, so the result is 0.1. An empty list gives 0.
     */
    private fun cellDeviation(listData: List<Double>) {
        var suma = 0.0

        listData.forEach { suma += it }
        val med = suma / (listData.size)
        suma = 0.0

        listData.forEach { suma += (it - med).pow(2.0) }

        updateByPosition(
            DESVIATION_CELLS,
            sqrt(suma / 10).formatter(0),
            calculate = false
        )

    }

    /**
     * Splits seconds into whole days, the hours left over, and the minutes left over. Example:
     * 90061 s gives 1 day, 25 - 24 = 1 hour, and 1501 - 1500 = 1 minute.
     */
    private fun formatTime(value: Long): String {
        return String.format(
            context.getString(R.string.time_power_on),
            TimeUnit.SECONDS.toDays(value).toInt(),
            (TimeUnit.SECONDS.toHours(value) - TimeUnit.SECONDS.toDays(value).toInt() * 24),
            TimeUnit.SECONDS.toMinutes(value) - TimeUnit.HOURS.toMinutes(
                TimeUnit.SECONDS.toHours(
                    value
                )
            )
        )
    }

    /**
     * Command codes as two-digit uppercase hex text. getPosition compares them with requestByte by
     * exact string equality, so letter case matters.
     */
    companion object{
        const val requestDataBattery = "20"
        const val requestBatteryBasic = "17"
        const val requestvCeldsMaxCells5Part = "4E"
        const val requestBle = "67"
        const val requestCruise = "7C"
        const val requestLight = "7D"
        const val requestLock = "B2"
        const val requestRecoveryMode = "7B"
    }

}
