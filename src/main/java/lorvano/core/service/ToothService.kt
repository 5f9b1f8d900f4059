/*
 * Runs one scooter session inside a bound service. initialize connects over BLE, discovers
 * services and chooses plain framing, XOR-keyed framing or the AUTH-based elliptic login,
 * switching to 171 framing when the AUTH lookup fails. In the polled modes, fetchDataSuspend
 * writes request frames in rounds on IO. UART notifications arrive on the main thread, where
 * MergeData reassembles them, XOR frames are unmasked and handleFrame dispatches them by register;
 * ElipticVM's message events go into the same handleFrame. Decoded values are cached in
 * lastValues, broadcast locally and passed to batteryInfo and the alerts, and each round stores a
 * SprintValue under the ride row from startRecord. disconnect stops all of this, saves the ride
 * and scooter distance, and clears ride state.
 */
package lorvano.core.service

import lorvano.App
import lorvano.config.Constants
import lorvano.core.model.ConfigService
import lorvano.core.model.DataSyncRankingRequest
import lorvano.core.model.DeviceBluetooth
import lorvano.core.model.ManageAlert
import lorvano.core.model.Route
import lorvano.core.model.Sprint
import lorvano.core.model.SprintValue
import lorvano.core.notification.NotificationBand
import lorvano.core.protocol.elliptic.CallbackElliptic
import lorvano.core.protocol.elliptic.ElipticVM
import lorvano.core.request.BLEVersionRequest
import lorvano.core.request.BatteryDataFormat
import lorvano.core.request.CamiBle
import lorvano.core.request.DrvDataFormat
import lorvano.core.request.InstantConsumption
import lorvano.core.request.ModeScooterRequest
import lorvano.core.request.OdometerRequest
import lorvano.core.request.Request
import lorvano.core.request.RequestBattery
import lorvano.core.request.RequestBatteryBasic
import lorvano.core.request.RequestDRV
import lorvano.core.request.RequestType
import lorvano.core.request.SecondsRiding
import lorvano.core.request.SpeedMax
import lorvano.core.request.SpeedRequest
import lorvano.core.request.requestCruise
import lorvano.core.request.requestLight
import lorvano.core.request.requestLock
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.helpers.formatter
import lorvano.helpers.toHexList
import lorvano.listener.ToothServiceListener
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileWriter
import java.io.Writer
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.experimental.xor

/**
 * The scooter session: connects, picks the protocol, polls the registers, hands the replies to the
 * request classes, broadcasts the values, records the ride and writes the settings.
 */
class ToothService : Service(), ToothServiceListener {

    /**
     * Lets clients that bind in the same process get this instance and call its public methods.
     */
    inner class LocalBinder : Binder() {
        fun getService(): ToothService = this@ToothService
    }

    private val binder = LocalBinder()
    /**
     * Resolved on first use rather than at construction, when the service has no usable Context
     * yet.
     */
    private val component by lazy { App.globalComponent(this) }
    private val preferencesHelper by lazy { component.preferencesHelper() }
    private val batteryInfo by lazy { component.batteryInfo() }
    private val database by lazy { component.databaseService() }
    /**
     * SupervisorJob keeps a failed child from cancelling its siblings, so a failing poll loop does
     * not stop database writes; launches run on IO unless they switch to Main.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + StackTraceExceptionHandler(CoroutineExceptionHandler, this))
    // The ranking's km ledger works on the database, off the main thread and one step after another.
    private val rankingLedger = Dispatchers.IO.limitedParallelism(1)

    /**
     * Set only by initialize; handlers and public setters that touch them before that throw, which
     * disconnect avoids by checking device and dataSyncRanking.
     */
    private lateinit var device: DeviceBluetooth
    private lateinit var configService: ConfigService
    private lateinit var manageAlert: ManageAlert
    private lateinit var dataSyncRanking: DataSyncRankingRequest
    private lateinit var drvDataFormat: DrvDataFormat
    private lateinit var batteryDataFormat: BatteryDataFormat
    private lateinit var requestDRV: RequestDRV
    private lateinit var requestBattery: RequestBattery
    private lateinit var speedRequest: SpeedRequest
    private lateinit var speedMax: SpeedMax
    private lateinit var odometerRequest: OdometerRequest
    /**
     * The val request objects keep their state across sessions, while initialize replaces the var
     * ones for each new session.
     */
    private val requestBatteryBasic = RequestBatteryBasic()
    private var secondsRiding = SecondsRiding()
    private var bleVersion = BLEVersionRequest()
    private var modeScooter = ModeScooterRequest()
    private val instantConsumption = InstantConsumption()
    private val camiBle = CamiBle()
    private var request = Request()
    private var mergeData = MergeData()

    /**
     * disposables holds the link, the AUTH lookup and timers; notifications holds only the UART
     * subscription, so stopSession can drop it while the link stays open.
     */
    private val disposables = CompositeDisposable()
    private var connection: RxBleConnection? = null
    private var notifications = CompositeDisposable()
    private var pollJob: Job? = null
    private var elipticVM: ElipticVM? = null
    /**
     * Frames queued by public setters and drained by the poll loop before each round; it is a
     * concurrent queue because the two sides run on different threads.
     */
    private val pendingWrites = java.util.concurrent.ConcurrentLinkedQueue<ByteArray>()

    /**
     * Handshake stage written through setStep: 1 while connecting, 2 once services are found, 3
     * once the XOR key is requested. Under XOR, any notification that arrives while it is below 6
     * is taken as a key packet.
     */
    private var step = 0
    private var xorProtocol = false
    private var enableDataBattery = false
    private var activityPaused = false
    private var lock = false
    /**
     * Last text sent per RequestType name, plus the raw recovery state under "RECOVERY"; kept in
     * insertion order, so getForceData replays values in the order they first arrived.
     */
    private var lastValues = linkedMapOf<String, String>()
    private var gpsService: GpsService? = null
    private var sprint: Sprint? = null
    /**
     * -1 until the ride row is inserted; the insert runs on a coroutine, so every check here uses
     * > 0.
     */
    private var sprintId = -1L
    private var startTime = 0L
    private var lastRoute: Route? = null
    private var routeId = 0L
    private var lastAnswer = 0L
    private var noData = false
    private var lastBand = 0L
    private var logFile: File? = null
    private var logWriter: Writer? = null
    private val dateFormat = TimestampFormatSupplier()

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Resets per-session state, rebuilds the format and request objects from current preferences,
     * opens the raw log, then connects. It must run before any call that uses the lateinit fields.
     */
    fun initialize(device: DeviceBluetooth) {
        this.device = device
        configService = ConfigService(preferencesHelper)
        manageAlert = ManageAlert(preferencesHelper, this)
        dataSyncRanking = DataSyncRankingRequest(preferencesHelper, database)
        drvDataFormat = DrvDataFormat(preferencesHelper)
        batteryDataFormat = BatteryDataFormat(configService)
        requestDRV = RequestDRV(drvDataFormat)
        requestBattery = RequestBattery(batteryDataFormat)
        speedRequest = SpeedRequest(configService)
        speedMax = SpeedMax(preferencesHelper)
        odometerRequest = OdometerRequest(configService, device)
        // PROTOCOL171 lives in the companion and is shared by every instance, so it is cleared
        // before this session picks its framing.
        PROTOCOL171 = 0
        xorProtocol = false
        request = Request()
        mergeData = MergeData()
        secondsRiding = SecondsRiding()
        bleVersion = BLEVersionRequest()
        modeScooter = ModeScooterRequest()
        logFile = File(filesDir, "raw_data_log.txt")
        // append false truncates the previous session's log.
        logWriter = FileWriter(logFile, false)
        setStep(1)
        // The handler is set on RxJavaPlugins, so it covers undeliverable errors from the whole
        // process, not just this service.
        RxJavaPlugins.setErrorHandler { UndeliverableHandler(it) }
        val bleDevice = component.getRxService().rxBleClient.getBleDevice(device.addres)
        // establishConnection(false) connects directly instead of waiting for auto-connect; the
        // connection is stored before discovery so that writes and notifications can use it.
        disposables.add(bleDevice.establishConnection(false)
            .flatMapSingle { rxConnection -> connection = rxConnection; rxConnection.discoverServices() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ services ->
                setStep(2)
                // The protocol chosen in the launcher's row wins over the one the advertisement gave.
                val protocol = when (device.typeConnection) {
                    "NORMAL" -> Constants.PROTOCOL_ID.NO_ENCRIPTION
                    "XOR" -> Constants.PROTOCOL_ID.XOR
                    "171", "ELLIPTIC" -> Constants.PROTOCOL_ID.AES
                    else -> device.protocolId
                }
                // Under AES, finding the AUTH characteristic runs ellipticFound on IO and then
                // startElliptic on the main thread. If the lookup errors, the session switches to
                // 171 framing and the poll job becomes aesEllipticFallback, assigned after
                // beginSession has cancelled the old one.
                when (protocol) {
                    Constants.PROTOCOL_ID.XOR -> initXor()
                    Constants.PROTOCOL_ID.AES -> disposables.add(services.getCharacteristic(UUID.fromString(AUTH))
                        .subscribe({ scope.launch { ellipticFound(this@ToothService); withContext(Dispatchers.Main) { startElliptic() } } },
                            { setNinebotEnabled(true); beginSession(); pollJob = scope.launch { aesEllipticFallback(this@ToothService) } }))
                    else -> completeInit()
                }
            }, { error ->
                callHandleMessage(error.toString())
                // Listeners get the message before disconnect(true) clears the session.
                broadcast(Intent("connection_error").putExtra("connection_error", error.message ?: error.toString()))
                disconnect(true)
            }))
    }

    // The key comes in the three packets answering a 0x81 read, sent once the scooter's notifications are on; the mask
    // seed is "01 81".
    private fun initXor() {
        xorProtocol = true
        mergeData.mask0181 = arrayOf("01", "81")
        setStep(3)
        pendingWrites.add(NbMessage().setDirection(NbCommands.MASTER_TO_BLE).setRW(NbCommands.READ).setPosition(0x81).setPayload(0x2C).build())
        // This job sends only the one key frame; regular polling is not started here, and
        // XorInitHandler takes over after startXor.
        startSession { pollJob = scope.launch { sendSuspendCommand(pendingWrites.poll()!!, 100, "key 81") } }
    }

    /**
     * Runs once countMask reaches 3. It applies the combined key to request and the four per-field
     * request classes, then calls XorInitHandler on the main thread after XOR_DELAY (300 ms).
     */
    private fun startXor() {
        val mask = mergeData.getKey081Key()
        request.enable081(mask)
        listOf(speedRequest, secondsRiding, bleVersion, modeScooter).forEach { it.is081(mask) }
        disposables.add(Observable.timer(XOR_DELAY, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe { XorInitHandler(XOR_DELAY, this)(it) })
    }

    /**
     * Does nothing if a notification subscription already exists, so a second call's ready
     * callback never runs; also does nothing while connection is null.
     */
    private fun startSession(ready: () -> Unit = {}) {
        if (notifications.size() > 0) return
        connection?.let { rxConnection ->
            notifications.add(rxConnection.setupNotification(UUID.fromString(UART_NOTIFY))
                // ready runs once the notifications are heard
                .flatMap { it.mergeWith(Completable.fromAction { ready() }) }
                .filter { NonEmptyFilter(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleNotification(it) }, { callHandleMessage(it.toString()) }))
        }
    }

    /**
     * Plain-framing entry point: subscribe, start the ride, then launch fetchDataSuspend as the
     * single poll job.
     */
    fun completeInit() {
        beginSession()
        pollJob = scope.launch { fetchDataSuspend() }
    }

    /**
     * pollJob is cancelled last, so the caller's next assignment leaves exactly one running loop.
     */
    private fun beginSession() {
        startSession()
        startRecord()
        broadcast(Intent("ACTION_STATE").putExtra("ACTION_UPDATE_DATA", true))
        pollJob?.cancel()
    }

    /**
     * Loops until disconnect sets connection to null or the job is cancelled. Each round drains
     * queued writes at 100 ms each, sends pollFrames at POLL_DELAY each, then records a sample. A
     * plain round without battery data has 7 frames, about 420 ms, and round 0 adds 10 more.
     */
    suspend fun fetchDataSuspend() {
        var count = 0
        lastAnswer = SystemClock.elapsedRealtime()
        noData = false
        while (connection != null) {
            while (pendingWrites.isNotEmpty()) sendSuspendCommand(pendingWrites.poll()!!, 100)
            pollFrames(count++).forEach { sendSuspendCommand(it, POLL_DELAY) }
            recordValue()
            // No answer for 25 s: the no-data alert and the power-button alert, until data comes back.
            if (!noData && SystemClock.elapsedRealtime() - lastAnswer > NO_DATA_MS) {
                noData = true
                manageAlert.sedCustomAlert(this, ManageAlert.ALERTS_SETTINGS.ALERT_NODATA)
                manageAlert.sendCustomAlertButtonPower(this)
            }
        }
    }

    /**
     * Seven base frames go out each round, plus the second travel part under XOR, seven slow
     * frames on every tenth round, and the battery group when enabled or on round 0. Under XOR
     * with battery data on, round 10 sends 8 + 7 + 6 = 21 frames.
     */
    private fun pollFrames(count: Int): List<ByteArray> {
        val frames = mutableListOf(speedRequest.requestString, request.requestStringTravel, request.mahRemaining,
            request.voltageRequest, request.requestAmps, request.tempBatt, modeScooter.requestString)
        if (xorProtocol) frames += request.requestStringTravelSecondPartXor
        if (count % 10 == 0) frames += listOf(request.serialDevice, request.firmwareVersion, bleVersion.requestString,
            request.switchRequest, request.requestPowerMotorControl, secondsRiding.requestString, request.kmRemaining)
        if (enableDataBattery || count == 0) {
            frames += request.requestBasicBattery
            frames += if (xorProtocol) listOf(request.requestBasicBatteryXor, request.requestCellsStringXOR,
                request.requestCellsStringXORSecond, request.requestStringTimeCellsXor, request.requestBatteryDate)
            else listOf(request.requestCellsString, request.totalTimeOn)
        }
        return frames
    }

    /**
     * Logs the frame, starts the write without waiting for its result, then suspends for delayMs,
     * which is what paces the frames; write errors are only logged.
     */
    suspend fun sendSuspendCommand(payload: ByteArray, delayMs: Long, label: String = "") {
        logWriter?.append("${dateFormat.format(Date())} $label > ${payload.toHexList().joinToString(" ")}\n")?.flush()
        connection?.writeCharacteristic(UUID.fromString(UART_WRITE), payload)?.subscribe({}, { callHandleMessage(it.toString()) })
        delay(delayMs)
    }

    /**
     * Every notification refreshes lastAnswer and clears a raised no-data alert. During the XOR
     * handshake the packet only feeds key collection. Otherwise packets accumulate in MergeData at
     * offset 6 for 171 framing and 5 otherwise until checkPass reports a whole frame. That frame
     * is taken out before reset frees the buffer for the next one.
     */
    private fun handleNotification(bytes: ByteArray) {
        logWriter?.append("${dateFormat.format(Date())} < ${bytes.toHexList().joinToString(" ")}\n")?.flush()
        lastAnswer = SystemClock.elapsedRealtime()
        if (noData) {
            noData = false
            manageAlert.sedCustomAlert(this, ManageAlert.ALERTS_SETTINGS.MESSAGE_ALERT_DISMISS)
            manageAlert.dismissAlertButtonPower(this)
        }
        if (xorProtocol && step < 6) {
            mergeData.getKey081(bytes)
            if (mergeData.countMask == 3) startXor()
            return
        }
        val position = if (PROTOCOL171 == 1) 6 else 5
        mergeData.mergeData(position, bytes)
        if (mergeData.checkPass(position)) {
            val frame = mergeData.clone_2().listBufferByte.toByteArray()
            mergeData.reset()
            // a reply the request classes can't read is logged and skipped
            try {
                handleFrame((if (xorProtocol) unmask(frame) else frame).toHexList().toTypedArray())
            } catch (e: RuntimeException) {
                callHandleMessage(e.toString())
            }
        }
    }

    /**
     * XORs every byte from index 3 up to, but not including, the last two with the key, repeating
     * the key as needed; the first three and last two bytes stay unchanged. With a 16-byte key,
     * index 20 uses key[1].
     */
    private fun unmask(frame: ByteArray): ByteArray {
        val key = mergeData.key081Final
        return frame.mapIndexed { i, b -> if (i in 3 until frame.size - 2) b xor key[(i - 3) % key.size] else b }.toByteArray()
    }

    // Register and bus address of the reply pick the request class that reads it.
    private fun handleFrame(frame: Array<String>) {
        // frame is hex text. Index 3 is the bus address, where "22" marks battery replies and "21"
        // the CamiBle board, and index 5 plus PROTOCOL171 is the register.
        val list = frame.toList()
        val battery = frame[3] == "22"
        if (frame[3] == "21" && frame[5] in listOf("14", "15", "16", "17", "18")) return camiBleValues(frame)
        // Several codes come from the request classes' REQUESTBIT constants; a code with no branch
        // is ignored.
        when (frame[5 + PROTOCOL171]) {
            SpeedRequest.REQUESTBIT -> {
                speedRequest.handleResponse(frame)
                // Speed, max speed and the lock-and-speed check run only when the speed request
                // reports fresh data; average speed and battery percent are sent on every speed
                // reply.
                if (speedRequest.isResfresData()) {
                    sendData(RequestType.SPEED, speedRequest.toString())
                    speedMax.setMainValue(speedRequest.speed)
                    if (speedMax.isResfresData()) sendData(RequestType.MAX_SPEED, speedMax.toString())
                    manageAlert.checkStatusLockAndSpeed(this, speedRequest.speed, lock, 0)
                }
                sendData(RequestType.SPEED_AVERAGE, speedRequest.averageSpeed.formatter())
                sendData(RequestType.BATTERY_PERCENT, speedRequest.batteryPercent.toString())
                drvDataFormat.percentBattery = speedRequest.batteryPercent
                batteryInfo.setValue(RequestType.BATTERY_PERCENT, speedRequest.batteryPercent.toDouble())
                manageAlert.checkBatteryAlert(this, speedRequest.batteryPercent.toDouble())
                getDataFloatinView()
            }
            "B0" -> {
                val travel = requestDRV.formatDataDataTravel(list, xorProtocol)
                // Any non-zero lock value counts as locked; the broadcast goes out only when the
                // state changes.
                val locked = travel[RequestDRV.DRVREQUESTTRAVEL.LOCK] as Double != 0.0
                if (locked != lock) {
                    lock = locked
                    broadcast(Intent("STATE_FUNCTION").putExtra("STATE_LOCK", lock).putExtra("STATE_FUNCTION", lock))
                }
                batteryInfo.updateLock(travel[RequestDRV.DRVREQUESTTRAVEL.LOCK] as Double)
                val error = travel[RequestDRV.DRVREQUESTTRAVEL.ERROR] as Int
                // Error 0 is not reported; other codes go through the alert check, whose result is
                // stored as the error text.
                if (error != 0) batteryInfo.setValue(RequestType.ERROR_CODE, 0.0, manageAlert.checkAlertCode(this, error.toString()))
                // Under XOR the travel values wait for the second travel part, which is answered
                // under B7.
                if (!xorProtocol) travelValues()
            }
            "B7" -> { requestDRV.formatDataDataTravelSecondPartXor(list); travelValues() }
            "31" -> requestBattery.getMahRemaining(list)[0].let {
                sendData(RequestType.REMAINING_MAH, it.toString())
                batteryInfo.setValue(RequestType.REMAINING_MAH, it.toString().toDouble())
            }
            "33" -> {
                requestBattery.getAmperes(list)
                sendData(RequestType.AMPERE, batteryDataFormat.ampere.formatter(2))
                manageAlert.checkAmpere(this, batteryDataFormat.ampere)
                // Consumption is sent only when enabled and when refreshData reports a change,
                // using the voltage from the latest 34 reply.
                if (configService.isEnableInstantConsumption && instantConsumption.refreshData(batteryDataFormat.ampere, batteryDataFormat.voltage, speedRequest.speed))
                    sendData(RequestType.INSTANT_CONSUMPTION, instantConsumption.toString())
                // Power is ampere times the last voltage, e.g. 10.5 A at 36.0 V gives 378.0 before
                // formatting.
                sendData(RequestType.POWER, (batteryDataFormat.ampere * batteryDataFormat.voltage).formatter())
            }
            "34" -> {
                requestBattery.getVoltage(list)
                sendData(RequestType.VOLTAGE, batteryDataFormat.voltage.formatter(1))
                batteryInfo.setValue(RequestType.VOLTAGE, batteryDataFormat.voltage)
            }
            "35" -> {
                requestBattery.getTempBatt(list)
                sendData(RequestType.TEMP_BAT, batteryDataFormat.tempSens1.toString())
                sendData(RequestType.TEMP_BAT2, batteryDataFormat.tempSens2.toString())
                sendData(RequestType.TEMPERATURE_BATTERY, batteryDataFormat.tempBatt.toString())
                batteryInfo.setValue(RequestType.TEMP_BAT, 0.0, batteryDataFormat.tempSens1.toString())
                batteryInfo.setValue(RequestType.TEMP_BAT2, 0.0, batteryDataFormat.tempSens2.toString())
                manageAlert.checkBattTemp(this, batteryDataFormat.tempBatt.toDouble())
            }
            "40" -> requestBattery.cellsData(list, xorProtocol).map { it as Double }.toMutableList().let {
                // Plain replies use updateFromBattery; XOR replies use updateFromBatteryXor with
                // false, while register 47 from the battery calls it with true.
                if (xorProtocol) batteryInfo.updateFromBatteryXor(it, false) else batteryInfo.updateFromBattery(it)
            }
            "47" -> if (battery) batteryInfo.updateFromBatteryXor(requestBattery.cellsDataXor(list).map { it as Double }.toMutableList(), true)
            "10" -> if (battery) {
                // Register 10 is shared. From the battery address it carries the battery serial in
                // basic[0] and, in plain mode, the next four fields and a byte array at index 5;
                // from any other address it carries the scooter serial.
                val basic = requestBatteryBasic.formatData(list, xorProtocol)
                batteryInfo.setValue(RequestType.BATTERY_SERIAL_NUMBER, 0.0, basic[0].toString())
                if (!xorProtocol) batteryBasic(basic.drop(1))
                if (!xorProtocol) batteryInfo.getPosition(basic[5] as ByteArray, arrayOf(), "20")
            } else {
                val serial = requestDRV.serialDeviceAndFirmware(list)
                sendData(RequestType.SERIAL_DEVICE, serial)
                batteryInfo.setValue(RequestType.SERIAL_DEVICE, 0.0, serial)
            }
            "17" -> if (battery) batteryBasic(requestBatteryBasic.formatDataXor(list))
            "1B" -> if (battery) requestBatteryBasic.calculeCicles(list).let {
                batteryInfo.setValue(RequestType.CYCLES, 0.0, it[0].toString())
                batteryInfo.setValue(RequestType.PARTIAL_CYCLES, 0.0, it[1].toString())
            }
            "20" -> if (battery) batteryInfo.getPosition(requestBatteryBasic.formatDataDateXor(list), arrayOf<String?>(*frame), "20")
            "1A" -> {
                val firmware = requestDRV.firmwareVersion(list)
                sendData(RequestType.FIRMWARE, firmware)
                batteryInfo.setValue(RequestType.FIRMWARE, 0.0, firmware)
            }
            BLEVersionRequest.REQUESTBIT -> {
                bleVersion.handleResponse(frame)
                batteryInfo.getPosition(byteArrayOf(), arrayOf<String?>(*frame), "67")
                sendData(RequestType.BLE_VERSION, bleVersion.bleVersion)
                if (batteryInfo.camiBleEnable) broadcast(Intent(RequestType.CAMIBLE.name))
            }
            "7B" -> requestDRV.switchStates(list).let { states ->
                val cruise = states[1] == "01"
                // states[0] is recovery, [1] cruise with "01" meaning on, [2] light. Cruise is
                // broadcast only when updateCruise reports a change, and recovery only when it
                // differs from the cached raw value; recovery is sent as a number, so "02" gives
                // 2.
                if (batteryInfo.updateCruise(states[1])) broadcast(Intent("STATE_FUNCTION").putExtra("STATE_CRUISE", cruise).putExtra("STATE_FUNCTION", cruise))
                batteryInfo.updateLight(states[2])
                if (states[0] != lastValues["RECOVERY"]) {
                    batteryInfo.updateRecovery(states[0])
                    broadcast(Intent("STATE_FUNCTION").putExtra("STATE_RECOVERY", states[0].toInt(16)))
                }
                lastValues["RECOVERY"] = states[0]
            }
            "76" -> requestDRV.switchPowerMotor(list).let { state ->
                if (batteryInfo.updatePowerMotor(state)) broadcast(Intent("STATE_FUNCTION").putExtra("STATE_DIRECT_POWER_CONTROL", state == "01"))
            }
            ModeScooterRequest.REQUESTBIT -> {
                modeScooter.handleResponse(frame)
                if (modeScooter.isResfresData()) sendData(RequestType.MODE_SCOOTER, modeScooter.toString())
                batteryInfo.setValue(RequestType.MODE_SCOOTER, 0.0, modeScooter.toString())
            }
            SecondsRiding.REQUESTBIT -> {
                secondsRiding.handleResponse(frame)
                if (secondsRiding.isResfresData()) sendData(RequestType.SECONDS_TRAVELED, secondsRiding.toString())
            }
            "25" -> {
                requestDRV.distanceReamining(list)
                sendData(RequestType.DISTANCE_REMAINING, drvDataFormat.remainingKm.formatter(1))
                batteryInfo.setValue(RequestType.DISTANCE_REMAINING, drvDataFormat.remainingKm)
            }
            "32" -> requestDRV.totalTimeOn(list).let {
                batteryInfo.setValue(RequestType.TIMER_POWER_ON, it[0])
                batteryInfo.setValue(RequestType.TIMER_RIDE_ON, it[1])
            }
        }
    }

    // CamiBle board registers 0x14..0x18, as ChangeValuesCamiBleFragment reads them.
    private fun camiBleValues(frame: Array<String>) {
        // The first branch joins byte 7 then byte 6 as text, so "12" at 6 and "34" at 7 give
        // "3412". Accelerometer and brake are parsed from hex, so "0A" gives "10", and mode
        // limited is true only for "03". Any other register sends byte 6 raw under CAMIBLE_COLOR.
        val intent = when (frame[5]) {
            CamiBle.REQUEST_VERSION_CAMIBLE -> Intent(RequestType.CAMIBLE_COLOR.name).putExtra(CamiBle.COLOR_BLE, frame[7] + frame[6])
            "15" -> Intent(RequestType.CAMIBLE_ACCELOMETER.name).putExtra(RequestType.CAMIBLE_ACCELOMETER.name, frame[6].toInt(16).toString())
            "16" -> Intent(RequestType.CAMIBLE_BREAK.name).putExtra(RequestType.CAMIBLE_BREAK.name, frame[6].toInt(16).toString())
            CamiBle.REQUEST_MODE_LIMITED -> Intent(CamiBle.MODE_LIMITED).putExtra(CamiBle.MODE_LIMITED, frame[6] == "03")
            else -> Intent(RequestType.CAMIBLE_COLOR.name).putExtra(RequestType.CAMIBLE_COLOR.name, frame[6])
        }
        broadcast(intent)
    }

    /**
     * Expects at least four entries: BMS version, capacity, full cycles and partial cycles; fewer
     * throw, which the notification path logs.
     */
    private fun batteryBasic(basic: List<Any?>) {
        batteryInfo.setValue(RequestType.BMS_VERSION, 0.0, basic[0].toString())
        batteryInfo.setValue(RequestType.BATTERY_CAPACITY, 0.0, basic[1].toString())
        batteryInfo.setValue(RequestType.CYCLES, 0.0, basic[2].toString())
        batteryInfo.setValue(RequestType.PARTIAL_CYCLES, 0.0, basic[3].toString())
    }

    /**
     * Sends ECU temperature, trip km and total km, checks the ECU alert, and stores the ride's km
     * only when odometerRequest reports added distance. The ranking check runs on rankingLedger
     * with km and ride id copied first, so later changes to sprintId do not reach it.
     */
    private fun travelValues() {
        sendData(RequestType.TEMP_ECU, drvDataFormat.temperature.toString())
        sendData(RequestType.DISTANCE_TRAVELED, drvDataFormat.distanceTraveled.formatter(1))
        sendData(RequestType.TOTAL_KM, drvDataFormat.totalKm.formatter(1))
        batteryInfo.setValue(RequestType.TEMPERATURE_EXTERNAL, drvDataFormat.temperature.toDouble())
        batteryInfo.setValue(RequestType.TOTAL_KM, drvDataFormat.totalKm, drvDataFormat.totalKm.formatter(1))
        batteryInfo.setValue(RequestType.DISTANCE_TRAVELED, drvDataFormat.distanceTraveled)
        manageAlert.checkTempEcu(this, drvDataFormat.temperature.toDouble())
        if (odometerRequest.addDistance(drvDataFormat.totalKm, this)) {
            sendData(RequestType.ODOMETER, odometerRequest.toString())
            if (sprintId > 0) scope.launch { database.sprintDAO().updateKm(sprintId, odometerRequest.distanceSprint) }
        }
        // Truncated to whole km, e.g. 123.9 gives 123.
        val km = drvDataFormat.totalKmToRanking.toInt()
        val sprint = sprintId
        scope.launch(rankingLedger) { dataSyncRanking.checkData(this@ToothService, km, sprint, logWriter as? FileWriter) }
    }

    private fun sendData(type: RequestType, data: String) {
        lastValues[type.name] = data
        broadcast(Intent("ACTION_UPDATE_DATA").putExtra("ACTION_TYPE", type.name).putExtra("ACTION_DATA", data))
    }

    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    // One ride per session: a Sprint row, then a SprintValue per polling round.
    private fun startRecord() {
        // Both beginSession and the elliptic Connected event call this; a ride that already has an
        // id is kept.
        if (sprintId > 0) return
        startTime = System.currentTimeMillis()
        if (preferencesHelper.isAutoRoutes()) initGPSServiceFromRoute()
        // Until this insert returns, sprintId stays -1, so recordValue skips sampling and
        // travelValues skips km updates.
        scope.launch {
            val newSprint = Sprint(date = Date(startTime), dateEnd = Date(startTime), name = device.name, km = 0.0)
            newSprint.unitSpeed = if (configService.unitSpeedInKm) "km" else "mi"
            sprintId = database.sprintDAO().insertSprint(newSprint)
            sprint = newSprint.apply { id = sprintId }
            batteryInfo.idSprint = sprintId
            broadcast(Intent("SPRINT_ID").putExtra("SPRINT_ID", sprintId))
        }
    }

    /**
     * A GPS point is stored only when the GPS service holds a different Route object, checked by
     * identity; its id then tags every sample until the next point. Sample time is whole seconds
     * since startTime, e.g. 95 400 ms gives 95.
     */
    private fun recordValue() {
        if (sprintId <= 0) return
        gpsService?.route?.let { route ->
            if (route !== lastRoute) {
                lastRoute = route
                route.id_sprint_route = sprintId
                routeId = database.routesDAO().insertRoute(route)
                sprint?.hasRoute = true
            }
        }
        database.sprintValueDAO().insertSprintValue(SprintValue(sprintId, ((System.currentTimeMillis() - startTime) / 1000).toInt(),
            speedRequest.speed, speedRequest.batteryPercent.toDouble(), batteryDataFormat.voltage, batteryDataFormat.ampere,
            batteryDataFormat.voltage * batteryDataFormat.ampere, batteryDataFormat.mahRemaining, batteryDataFormat.tempBatt,
            drvDataFormat.temperature, routeId))
        // Band notifications go out only while the activity is paused and at most once per
        // notificationTime seconds, e.g. a setting of 10 needs 10 000 ms since the last one; the
        // check runs once per polling round.
        if (preferencesHelper.isNotificationsEnabled() && activityPaused
            && SystemClock.elapsedRealtime() - lastBand >= preferencesHelper.notificationTime() * 1000) {
            lastBand = SystemClock.elapsedRealtime()
            NotificationBand(this).transformText(speedRequest.speed, speedRequest.batteryPercent.toDouble(), speedMax.maxSpeed,
                batteryDataFormat.tempBatt.toDouble(), batteryDataFormat.ampere, batteryDataFormat.voltage, drvDataFormat.remainingKm,
                drvDataFormat.distanceTraveled)
        }
    }

    /**
     * Can run before initialize, because the only lateinit fields it reads outside a ride are
     * device and dataSyncRanking, and both are checked. It stops polling and notifications, ends
     * the elliptic link and the connection, then closes the ride with end time, odometer km and
     * average speed and saves it on the scope before clearing ride state.
     */
    fun disconnect(forceClose: Boolean) {
        pollJob?.cancel()
        stopSession()
        elipticVM?.disconnect()
        disposables.clear()
        val wasConnected = connection != null
        // Clearing connection is what ends the fetchDataSuspend loop if cancellation has not.
        connection = null
        gpsService?.onDestroy(this, forceClose)
        if (::dataSyncRanking.isInitialized) dataSyncRanking.onExitService(wasConnected)
        // The stored scooter keeps its odometer, so the next session sees the km ridden without the app.
        if (::device.isInitialized) preferencesHelper.getScooterConnected().let { list ->
            list.find { it.addres == device.addres }?.let {
                it.km = device.km
                it.lastDistance = device.lastDistance
                preferencesHelper.setFavoriteAndDistance(list)
            }
        }
        sprint?.let { ride ->
            ride.dateEnd = Date()
            ride.km = odometerRequest.distanceSprint
            ride.sAverage = speedRequest.averageSpeed
            scope.launch { database.sprintDAO().updateSprint(ride) }
        }
        sprint = null
        sprintId = -1
        lastRoute = null
        routeId = 0
        gpsService?.route = null
        logWriter?.close()
        logWriter = null
        broadcast(Intent("ACTION_STATE").putExtra("ACTION_UPDATE_DATA", false))
    }

    // the scope stays open so the ride's last update still lands
    override fun onDestroy() {
        disconnect(true)
        super.onDestroy()
    }

    /**
     * Keeps the BLE link; because notifications is then empty, startSession can subscribe again.
     */
    fun stopSession() {
        notifications.clear()
        pollJob?.cancel()
    }

    // Elliptic login: the auth link takes over the UART; its decrypted replies come back here.
    private fun startElliptic() {
        // Needs a connection; ElipticVM callbacks are moved to Main, where UART replies are also
        // handled.
        connection?.let { rxConnection ->
            elipticVM = ElipticVM().apply {
                callbackElliptic = { event -> scope.launch(Dispatchers.Main) { onElliptic(event) } }
                initialize(device.addres, preferencesHelper, rxConnection)
            }
        }
    }

    /**
     * Message frames arrive whole and go straight to handleFrame, skipping MergeData and
     * unmasking; Connected starts the ride and tells the dashboard that data flows.
     */
    private fun onElliptic(event: CallbackElliptic) {
        when (event) {
            is CallbackElliptic.Message -> handleFrame(event.responseData.toTypedArray())
            is CallbackElliptic.SerialNumber -> batteryInfo.setValue(RequestType.SERIAL_DEVICE, 0.0, event.serialNumber)
            is CallbackElliptic.Connected -> {
                manageAlert.dismissAlertButtonPower(this)
                startRecord()
                broadcast(Intent("ACTION_STATE").putExtra("ACTION_UPDATE_DATA", true))
            }
            is CallbackElliptic.RegFail -> manageAlert.sendAlertButtonPowerElliptic(this)
        }
    }

    /**
     * Queues for the poll loop only when there is no elliptic session. With one, the frame is
     * dropped, and only the ElipticVM call made by the caller, if any, takes effect.
     */
    private fun write(frame: ByteArray) {
        if (elipticVM == null) pendingWrites.add(frame)
    }

    fun maxSpeedReset(): Boolean {
        speedMax.reset()
        sendData(RequestType.MAX_SPEED, speedMax.toString())
        return true
    }

    fun odometerReset(): Boolean {
        odometerRequest.reset()
        sendData(RequestType.ODOMETER, odometerRequest.toString())
        return true
    }

    fun enableDataBattery(enable: Boolean) {
        enableDataBattery = enable
        elipticVM?.enableDataBattery(enable)
    }

    /**
     * Both paths are tried: ElipticVM when present, and configFrame, which sends only when there
     * is none.
     */
    fun lockOrUnlockScooter(enable: Boolean, ignoreBroadcast: Boolean) {
        elipticVM?.changeLock(enable)
        configFrame(requestLock, enable)
        if (!ignoreBroadcast) broadcast(Intent("STATE_FUNCTION").putExtra("STATE_LOCK", enable).putExtra("STATE_FUNCTION", enable))
    }

    fun enableLight(enable: Boolean) {
        elipticVM?.enableLight(enable)
        configFrame(requestLight, enable)
    }

    fun changeCruise(enable: Boolean): Boolean {
        elipticVM?.changeCruise(enable)
        configFrame(requestCruise, enable)
        return true
    }

    /**
     * The frame is always built, but it is handed to configScooter on IO only when there is no
     * elliptic session.
     */
    private fun configFrame(requestId: String, enable: Boolean) {
        val frame = request.configScooter(requestId, enable, false, 0)
        if (elipticVM == null) scope.launch { configScooter(requestId, this@ToothService, frame) }
    }

    fun changeRecovery(requestId: String, enable: Boolean, isRecovery: Boolean, position: Int): Boolean {
        elipticVM?.changeKers(position)
        val frame = request.configScooter(requestId, enable, isRecovery, position)
        if (elipticVM == null) scope.launch { configScooter(requestId, this@ToothService, frame) }
        return true
    }

    fun changePowerControl(enable: Boolean) {
        elipticVM?.changePowerControl(enable)
        write(request.powerControl(enable))
    }

    fun powerOffScooter(powerOff: Boolean): Boolean {
        write(request.powerOffScooter(powerOff))
        return true
    }

    // The BLE name register takes the new name as ASCII.
    // The name goes out before the broadcast, on which the dashboard drops the link to reconnect under it.
    fun changeName(newName: String) {
        // Each byte of the UTF-8 encoded name becomes one payload int, e.g. "Abc" gives 65, 98,
        // 99; a character outside ASCII gives several bytes, which turn negative as Int.
        val frame = NbMessage().setDirection(NbCommands.MASTER_TO_BLE).setRW(NbCommands.WRITE).setPosition(NAME_POSITION)
            .setPayload(*newName.toByteArray().map { it.toInt() }.toIntArray()).build()
        device.name = newName
        batteryInfo.setValue(RequestType.NAME_DEVICE, 0.0, newName)
        scope.launch {
            if (elipticVM == null) sendSuspendCommand(frame, 100, "name")
            broadcast(Intent("ACTION_UPDATE_NAME").putExtra("ACTION_UPDATE_NAME", newName))
        }
    }

    /**
     * getForceData resends the cached text as it was formatted before the reload; values in the
     * new unit arrive with the next replies.
     */
    fun changeUnits() {
        configService.reloadConfiguration(preferencesHelper)
        getForceData()
    }

    fun changeUnitScreen() {
        write(bleVersion.changeUnitDashboard(PROTOCOL171 == 1, configService.unitSpeedInKm))
    }

    fun reloadConfiguration() {
        configService.reloadConfiguration(preferencesHelper)
    }

    /**
     * Listeners hear the ride id first, then ride state is cleared so sampling stops, and the row
     * is deleted on IO; does nothing when no ride exists.
     */
    fun deleteSpringDatabase() {
        sprint?.let { ride ->
            broadcast(Intent("delete_sprint").putExtra("SPRINT_ID", sprintId))
            sprint = null
            sprintId = -1
            scope.launch { database.sprintDAO().delete(listOf(ride)) }
        }
    }

    /**
     * Renames the ride, flags it as having a route, and reuses any existing GpsService,
     * reinitialised with the current sprintId.
     */
    fun initGps(name: String, listener: MutableLiveData<Long>) {
        changeNameSprint(name)
        sprint?.hasRoute = true
        gpsService = (gpsService ?: GpsService(this)).apply { init(this@ToothService, sprintId, listener) }
    }

    fun initGPSServiceFromRoute(): Boolean {
        gpsService = (gpsService ?: GpsService(this)).apply { initFromRoute(this@ToothService) }
        return true
    }

    fun startSendCoordinatesByBroadCast(): Route? = gpsService?.route

    fun stateRoute(): Int = gpsService?.state ?: 0

    fun disconnectGPS() {
        gpsService?.onDestroy(this, true)
    }

    /**
     * The in-memory name changes at once; the stored row changes only once the ride has an id.
     */
    fun changeNameSprint(newName: String) {
        sprint?.name = newName
        if (sprintId > 0) scope.launch { database.sprintDAO().updateName(sprintId, newName) }
    }

    /**
     * recordValue sends band notifications only while this is true.
     */
    fun stateActivity(isPause: Boolean) {
        activityPaused = isPause
    }

    fun applyValueBreakCamiBle(value: Int, isBreak: Boolean): Boolean {
        write(camiBle.applyValueBreakCamiBle(value, isBreak))
        return true
    }

    fun applyChangeColorOr10Wheels(color: String, enableWheels10: Boolean): Boolean {
        write(camiBle.applyChangeColorOr10Wheels(color, enableWheels10))
        return true
    }

    fun getInitialDataFromCamiBle(): Boolean {
        camiBle.listRequestCamible.forEach { write(it) }
        return true
    }

    fun saveValueCamiBle(): Boolean {
        write(camiBle.saveDataBle())
        return true
    }

    fun enableBleCamiBle(modeLimited: String, isEnable: Boolean) {
        write(camiBle.enableDisableOptions(modeLimited, isEnable))
    }

    /**
     * Replays every cached value as ACTION_UPDATE_DATA; RECOVERY is skipped because it holds the
     * raw state from register 7B, not display text.
     */
    fun getForceData() {
        lastValues.filterKeys { it != "RECOVERY" }.forEach { (type, data) ->
            broadcast(Intent("ACTION_UPDATE_DATA").putExtra("ACTION_TYPE", type).putExtra("ACTION_DATA", data))
        }
    }

    fun checkConnection(): Boolean = connection != null

    /**
     * Sends two broadcasts under the same action, each with one extra; each falls back to "0"
     * before a first value arrives.
     */
    fun getDataFloatinView() {
        broadcast(Intent("FLOATINGVIEW").putExtra("SPEED", lastValues[RequestType.SPEED.name] ?: "0"))
        broadcast(Intent("FLOATINGVIEW").putExtra("BATTERY_PERCENT", lastValues[RequestType.BATTERY_PERCENT.name] ?: "0"))
    }

    fun reloadConfigLogin(isEnable: Boolean) {
        dataSyncRanking.enableConfig(isEnable)
    }

    fun restartCountConfig(needRemove: Boolean) {
        dataSyncRanking.restartCount(needRemove)
    }

    fun getNameFileRawDataLog(): URI? = logFile?.toURI()

    /**
     * Screens are told the unrecorded distance, and it is booked offline through rankingLedger.
     */
    override fun messageDistanceNotSaveOnDatabase(distance: Double) {
        broadcast(Intent("MESSAGEKMWITHOUTREGISTER").putExtra("MESSAGEKMWITHOUTREGISTER", distance))
        scope.launch(rankingLedger) { dataSyncRanking.insertDataOffline(distance.toInt()) }
    }

    fun getLogWriter(): Writer? = logWriter

    fun getDateFormat(): SimpleDateFormat = dateFormat

    /**
     * Each step change is logged with a timestamp to the raw log.
     */
    fun setStep(step: Int) {
        this.step = step
        logWriter?.append("${dateFormat.format(Date())} step $step\n")?.flush()
    }

    // The 171 ("Ninebot") frames move every register one byte on.
    fun setNinebotEnabled(enable: Boolean) {
        // Only enabling switches request and the four per-field classes to 171 frames; disabling
        // just clears the offset.
        PROTOCOL171 = if (enable) 1 else 0
        if (enable) {
            request.enable171request()
            listOf(speedRequest, secondsRiding, bleVersion, modeScooter).forEach { it.isProtocol171() }
        }
    }

    /**
     * Messages go only to the raw log; before initialize or after disconnect they are dropped.
     */
    fun callHandleMessage(text: String) {
        logWriter?.append("${dateFormat.format(Date())} $text\n")?.flush()
    }

    companion object {
        /**
         * Added to every reply index: 0 for 55 AA / 55 AB frames, 1 for 5A A5 frames.
         */
        @JvmField
        var PROTOCOL171 = 0
        /**
         * Writes go to UART_WRITE and replies come from UART_NOTIFY; whether AUTH exists decides
         * the elliptic login.
         */
        const val UART_WRITE = "6e400002-b5a3-f393-e0a9-e50e24dcca9e"
        const val UART_NOTIFY = "6e400003-b5a3-f393-e0a9-e50e24dcca9e"
        const val AUTH = "00000019-0000-1000-8000-00805f9b34fb"
        const val NAME_POSITION = 0x50
        /**
         * Milliseconds: the wait before XorInitHandler, the pause after each polled frame, and the
         * silence before the no-data alert.
         */
        private const val XOR_DELAY = 300L
        private const val POLL_DELAY = 60L
        private const val NO_DATA_MS = 25_000L
    }
}
