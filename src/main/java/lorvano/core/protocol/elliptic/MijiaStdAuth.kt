/*
 * Runs a BLE registration and login handshake with the scooter at one MAC address, then exchanges
 * AES-CCM encrypted UART messages with it in an endless polling loop. register runs
 * SYS_DEV_INFO_GET, REG_START_WO_PKI and REG_VERIFY_SUCC through processOpCode. Registration
 * derives a device token and beacon key from an ECDH shared secret and stores them through
 * PreferencesHelper. login runs LOG_START_W_RANDOM, which swaps random values and HMAC
 * confirmations, splits an HKDF output into session keys and IVs, and then starts initRequest. The
 * change methods only queue messages in listFeatureExtra; initRequest sends them on its next
 * round, and every send goes through encryptMsg, sendUartData and decryptMsg.
 */
package lorvano.core.protocol.elliptic

import lorvano.config.Constants.CtrlCharCmd
import lorvano.helpers.ConfigurationElliptic
import lorvano.helpers.PreferencesHelper
import lorvano.helpers.hexToAscii
import lorvano.helpers.printLogD
import lorvano.helpers.toHex
import lorvano.helpers.toHexList
import lorvano.helpers.toHexString
import android.util.Log
import java.security.KeyPair
import org.spongycastle.util.encoders.Hex

class MijiaStdAuth(
    private val macAddress: String,
    private val preferencesHelper: PreferencesHelper,
    bleImpl: BleSynchIfc
) : MijiaStdAuthBase(bleImpl) {

    /**
     * Stored keys for this MAC seed _deviceInfo, _devToken and _beaconKey below, so a scooter that
     * was registered before can log in without registering again.
     */
    private val configurationElliptic = preferencesHelper.configurationElliptic(macAddress)

    /**
     * A fresh ECDH key pair for each instance; construction throws if Crypto returns null, because
     * of the !!. Its public half is sent in regPublicExchange, and createDevRegInfo uses it to
     * derive the shared secret.
     */
    private val _appKeyPair: KeyPair = Crypto.generateKeyPair()!!
    /**
     * These three hold the registration data. Registration overwrites them, a failed
     * REG_VERIFY_SUCC sets them to null, and saveKeys writes them back to preferences.
     */
    private var _deviceInfo: ByteArray? = configurationElliptic.deviceInfo
    private var _devToken: ByteArray? = configurationElliptic.deviceToken
    private var _beaconKey: ByteArray? = configurationElliptic.beaconKey

    /**
     * Both randoms are set together, and only when logRandomExchange succeeds; they feed the login
     * HKDF and both HMACs.
     */
    private var _appRandom: ByteArray? = null
    private var _devRandom: ByteArray? = null

    /**
     * Session material cut from the login HKDF output: 16-byte keys and 4-byte IVs. The dev pair
     * decrypts replies and the app pair encrypts requests.
     */
    private var _devIv: ByteArray? = null
    private var _msgItRx: Int = 0
    private var _appIv: ByteArray? = null
    /**
     * Transmit counter. Each encryptMsg call puts its current value in the header and nonce, then
     * increments it.
     */
    private var _msgItTx: Int = 0
    private var _devKey: ByteArray? = null
    private var _appKey: ByteArray? = null

    // IDLE or PROCESSING; prevents overlapping opcode handling
    private var _state = AuthState.IDLE

    /**
     * value is the index of the matching FeatureExtra in listFeatureExtra, which holds one entry
     * for each constant.
     */
    enum class Type(val value : Int){
        CRUISE(0),
        LOCK(1),
        LIGHT(2),
        DIRECT_POWER_CONTROL(3),
        KERS(4)
    }

    /**
     * Pending feature commands. The change methods set scooterMessage and isChanged, and
     * initRequest sends each pending message and clears its flag.
     */
    private var listFeatureExtra = listOf(FeatureExtra(), FeatureExtra(), FeatureExtra(),FeatureExtra(), FeatureExtra())

    /**
     * True when device info, device token and beacon key are all present, whether loaded from
     * preferences or filled in by registration.
     */
    fun scooterIsRegister() = _appKeyPair != null && _deviceInfo != null && _devToken != null && _beaconKey != null

    /**
     * Each step goes through processOpCode, so a call made while another opcode is still in
     * progress returns false at once.
     */
    suspend fun register(): Boolean {
        if(!processOpCode(CtrlCharCmd.SYS_DEV_INFO_GET)) return false

        // REG_START_WO_PKI, on failure REG_VERIFY_FAIL
        if(!processOpCode(CtrlCharCmd.REG_START_WO_PKI)){
            // Tells the scooter verification failed and fires a RegFail callback; its result is
            // ignored because registration has already failed.
            processOpCode(CtrlCharCmd.REG_VERIFY_FAIL)
            return false
        }

        if(!processOpCode(CtrlCharCmd.REG_VERIFY_SUCC)){
            // Clears both the stored keys and the in-memory copies, so scooterIsRegister turns
            // false and a later register starts from nothing.
            preferencesHelper.clearAuthKeys(macAddress)
            _deviceInfo = null
            _devToken = null
            _beaconKey = null
            return false
        }

        log("REGISTRATION SUCCESSFULLY")
        return true

    }



    /**
     * Relies on _devToken, loaded from preferences or set by register, because
     * logConfirmationExchange derives the session keys from it.
     */
    suspend fun login(): Boolean {
        if(!processOpCode(CtrlCharCmd.LOG_START_W_RANDOM)) return false
        log("LOGIN SUCCESSFULLY")
        // Sends the same request that getSerialNumber uses, twice, and only logs the decoded
        // replies; if encryption, transport or decryption gives nothing, that step is skipped
        // quietly.
        val m3 = ScooterMessage(0x20, 0x01, 0x10, byteArrayOf(0xe))

        encryptMsg(m3)?.let {

            val re = sendUartData(it, 1000)
            log("UART Rx: ${re?.toHexString()}")

            re?.let { a ->
                decryptMsg(a)?.let { c ->
                    log("UART dec Rx: ${c.joinToString { g -> ", $g" }}")

                }
            }


        }


        val m35 = ScooterMessage(0x20, 0x01, 0x10, byteArrayOf(0xe))

        encryptMsg(m35)?.let {

            val re = sendUartData(it, 1000)
            log("UART Rx: ${re?.toHexString()}")

            re?.let { a ->
                decryptMsg(a)?.let { c ->
                    log("UART dec Rx: ${c.joinToString { g -> ", $g" }}")

                }
            }


        }


        // initRequest recurses on every path, so this call keeps polling until the coroutine is
        // cancelled or a send throws.
        callback(CallbackElliptic.Connected(Unit))
        initRequest(true)
        return true
    }


    /**
     * When true, the battery request is sent on every polling round instead of only on round 3.
     */
    var enableDataBattery = false
    /**
     * Counts polling rounds; the modulo checks in initRequest choose which requests go out on each
     * round.
     */
    var counter = 0
    /**
     * Set once a serial number has been decoded; after that, getSerialNumber is not called again.
     */
    private var hasSerialNumber = false

    // Polls the scooter state and then schedules the next round
    private tailrec suspend fun initRequest(isInitFun: Boolean = false){
        // The serial number is fetched only once counter is above 5, and it is retried each round
        // until a reply decodes.
        if(!hasSerialNumber && counter > 5){
            getSerialNumber()?.let {
                callback(CallbackElliptic.SerialNumber(it))
                hasSerialNumber = true
            }
        }
        // The initial burst runs only on the first call from login; the recursive call at the end
        // passes the default false.
        if(isInitFun) {
            sendData(ScooterMessage(
                    0x20,
                    0x01,
                    0x1a,
                    byteArrayOf(0x02)
                )
            )
            sendData(ScooterMessage(
                    0x20,
                    0x01,
                    0xb4.toByte(),
                    byteArrayOf(0x6)
                )
            )

            sendData(ScooterMessage(
                    0x20,
                    0x01,
                    0x67,
                    byteArrayOf(0x4)
                )
            )
            sendData(ScooterMessage(
                    0x20,
                    0x01,
                    0x32,
                    byteArrayOf(0x8)
                )
            )
            sendData(ScooterMessage(
                    0x20,
                    0x01,
                    0x7b,
                    byteArrayOf(0x6)
                )
            )
            sendData(ScooterMessage(0x20, 0x01, 0x76, byteArrayOf(0x2)))
            sendData(ScooterMessage(0x20, 0x01, 0x3b, byteArrayOf(0x2)))
            sendData(ScooterMessage(0x20, 0x01, 0xB0.toByte(), byteArrayOf(0x30)))
        }
        // Example: with enableDataBattery false, this request goes out only on round 3.
        if(counter == 3 || enableDataBattery)
            sendData(ScooterMessage(0x22, 0x01, 0x40, byteArrayOf(0x1e)), 200)

        // Send pending feature changes
        listFeatureExtra.forEach {
            // The flag is cleared before the send, so a change made while this send is suspended
            // sets it again and is sent on the next round.
            if (it.isChanged) {
                it.isChanged = false
                it.scooterMessage?.let { it1 -> sendData(it1, 75) }
            }
        }
        // Example: round 0 fires the 6, 5, 4 and 10 branches; round 12 fires only the 6 and 4
        // branches; round 30 fires the 6, 5 and 10 branches.
        if(counter % 6 == 0){
            sendData(ScooterMessage(0x20, 0x01, 0x75, byteArrayOf(0x2)), 75)
            sendData(ScooterMessage(0x22, 0x01, 0x31, byteArrayOf(0x2)), 75)
            // The loop above has just cleared every flag, so these reads are skipped only when a
            // change method set a flag during the sends in between.
            if (!listFeatureExtra[Type.CRUISE.value].isChanged && !listFeatureExtra[Type.LOCK.value].isChanged && !listFeatureExtra[Type.LIGHT.value].isChanged)
                sendData(ScooterMessage(0x20, 0x01, 0x7b, byteArrayOf(0x6)))
            if (!listFeatureExtra[Type.DIRECT_POWER_CONTROL.value].isChanged)
                sendData(ScooterMessage(0x20, 0x01, 0x76, byteArrayOf(0x2)))
        }
        if(counter % 5 == 0){
            sendData(ScooterMessage(0x22, 0x01, 0x35, byteArrayOf(0x2)), 75)
        }
        if(counter % 4 == 0){
            sendData(ScooterMessage(0x20, 0x01, 0xb0.toByte(), byteArrayOf(0x30)))
        }

        // This request and the two after it go out on every round, whatever the counter is.
        sendData(ScooterMessage(0x20, 0x01, 0xb4.toByte(), byteArrayOf(0x6)))

        sendData(ScooterMessage(0x22, 0x01, 0x33, byteArrayOf(0x2)), timeOut = 100 )
        sendData(ScooterMessage(0x22, 0x01, 0x34, byteArrayOf(0x2)), timeOut = 100)
        if(counter % 10 == 0) {
            sendData(ScooterMessage(0x20, 0x01, 0x25, byteArrayOf(0x2)), 75)
            sendData(ScooterMessage(0x22, 0x01, 0x10, byteArrayOf(0x22)), 100)
        }
        // tailrec turns the self call into a loop, so the endless rounds do not grow the stack.
        counter++
        initRequest()
    }

    /**
     * The first six entries of the decoded reply are the fixed header plus addr, cmd and arg. The
     * remaining hex strings are joined and converted to ASCII. Returns null if encryption,
     * transport or decryption yields nothing.
     */
    private suspend fun getSerialNumber(): String?{
        encryptMsg(ScooterMessage(0x20, 0x01, 0x10, byteArrayOf(0xe)))?.let {
            val re = sendUartData(it, 1500)

            re?.let { a ->
                decryptMsg(a)?.let { c ->
                    printLogD(this::class, c.subList(6, c.size).joinToString("").hexToAscii())
                    return c.subList(6, c.size).joinToString("").hexToAscii()

                }
            }
        }
        return null
    }

    /**
     * Sends one encrypted request and passes the decoded reply on as a Message callback; no
     * callback is made when any step yields null.
     */
    private suspend fun sendData(message: ScooterMessage, timeOut : Long = 200) {
        var reply : List<String>? = null
        encryptMsg(message)?.let {
            val re = sendUartData(it, timeOut)
            re?.let { a ->
                decryptMsg(a)?.let { c ->
                    reply = c
                }
            }
        }
        // dataWithFormat is set after the send on every call, whether or not a reply came back.
        message.dataWithFormat = byteArrayOf(message.addr, message.cmd, message.arg).plus(message.data).toHexList()
        reply?.let {
            callback(CallbackElliptic.Message(it))
        }
    }


    /**
     * Stops handshakes from overlapping: if a step is already running, this returns false without
     * sending anything. Unknown opcodes also return false.
     */
    private suspend fun processOpCode(opcode : Byte) : Boolean {
        if (_state != AuthState.IDLE) return false
        _state = AuthState.PROCESSING
        val result = when (opcode) {
            CtrlCharCmd.SYS_DEV_INFO_GET -> sysDevInfoGet()
            CtrlCharCmd.REG_START_WO_PKI -> regStartWoPki()
            CtrlCharCmd.REG_VERIFY_SUCC -> regVerifySucc()
            CtrlCharCmd.REG_VERIFY_FAIL -> regVerifyFail()
            CtrlCharCmd.LOG_START_W_RANDOM -> logStartWRandom()
            CtrlCharCmd.SYS_DEV_MNG_GET -> sysDevMngGet()
            else -> false
        }
        // Reset after every handler returns, so the next step can run.
        _state = AuthState.IDLE
        return result
    }

    /**
     * Holds only Int constants; _state is a plain Int compared against them.
     */
    interface AuthState{
        companion object{
            const val IDLE = 0
            const val PROCESSING = 1
        }
    }

    /**
     * Expects one command segment with bytes 2 and 3 both zero, then a data transfer whose size
     * byte, byte 4, is passed to readAuthData.
     */
    private suspend fun sysDevInfoGet() : Boolean {
        log("SYS_DEV_INFO_GET ------------------")
        sendCtrlData(CtrlCharCmd.SYS_DEV_INFO_GET)
        val seg = readAuthCmd(2000)
        if (seg == null || seg.size < 6) return false
        if (seg[2] != 0.toByte() || seg[3] != 0.toByte()) return false
        sendAuthAck(1, 1)
        val data = readAuthData(seg[4].toInt(), 500)
        if(data == null) return false
        // A 4-byte payload means the scooter has no keys. A 24-byte payload keeps bytes 4 to 23
        // (20 bytes) as _deviceInfo. Any other size is acked with status 4 and fails.
        when(data.size){
            0x04 ->  {
                log("SYS_DEV_INFO_GET no keys ")
                sendAuthAck(1, 0)
                return true
            }
            0x18 -> {
                log("SYS_DEV_INFO_GET keys ")
                _deviceInfo = data.sliceArray(4 until data.size)
                sendAuthAck(1, 0)
                return true
            }
        }
        sendAuthAck(1, 4)
        return false
    }

    /**
     * Answers device-management segments whose byte 2 is 4: subtype 0 gets two bytes back and
     * subtype 1 gets sixteen. After the first handled segment it keeps reading with a 3500 ms
     * timeout until none arrives; an unhandled first segment ends the loop at once.
     */
    private suspend fun sysDevMngGet() : Boolean {
        sendCtrlData(CtrlCharCmd.SYS_DEV_MNG_GET)
        var handled = false
        var seg = readAuthCmd(1000)
        while(seg != null){
            if(seg.size >= 6 && seg[2] == 4.toByte()) {
                when(seg[3]){
                    0.toByte() -> {
                        sendAuthAck(5, 0, byteArrayOf(0x06, 0x12))
                        handled = true
                    }

                    1.toByte() -> {
                        val data = Hex.decode("12121212121212121212121212121212")
                        sendAuthAck(5, 1, data)
                        handled = true
                    }
                }
            }
            seg = if(handled) readAuthCmd(3500) else null
        }
        return handled
    }

    /**
     * Each step must return the exact status byte expected, and any mismatch returns null without
     * an error ack. The device's reply segment must be exactly 6 bytes, with bytes 2 to 4 equal to
     * 0, 3 and 4, and it may take up to 13 s to arrive.
     */
    private suspend fun regPublicExchange() : ByteArray? {
        log("REG_PUBLIC_EXCHANGE ------------------")
        val v1 = sendAuthCmd(0, 3, 64)
        if(v1 == null || v1 != 1.toByte()) return null
        val pubKeyData = Crypto.getPubKeyData(_appKeyPair) ?: return null
        val v2 = sendAuthData(pubKeyData, 500)
        if(v2 == null || v2 != 0.toByte()) return null
        val seg = readAuthCmd(13000)
        if(seg == null || seg.size != 6) return null
        if(seg[2] != 0.toByte() || seg[3] != 3.toByte() || seg[4] != 4.toByte()) return null
        sendAuthAck(1, 1)
        val devPubKey = readAuthData(seg[4].toInt(), 3000)
        if(devPubKey == null){ log("Dev Pub Key null") ; return null }
        log("Dev Pub Key size ${devPubKey.size}")
        // 0x40 is 64 bytes, the raw key form that createDevRegInfo passes to
        // Crypto.generatePubKeyFromRawData.
        if(devPubKey.size != 0x40) return null
        sendAuthAck(1, 0)
        return devPubKey
    }

    /**
     * Sends the control command, swaps public keys, builds the encrypted registration info and
     * pushes it after a 0x18 command. Returns true only if every status byte matches.
     */
    private suspend fun regStartWoPki() : Boolean {
        log("REG_START_WO_PKI ------------------")
        var re = false
        sendCtrlData(CtrlCharCmd.REG_START_WO_PKI)
        val devPubKey = regPublicExchange()
        if(devPubKey == null ) { return re }
        val devRegInfo = createDevRegInfo(devPubKey)
        if(devRegInfo == null) { return re }
        val regInfoState = sendAuthCmd(0, 0, 0x18, 300)
        if(regInfoState == null || regInfoState != 1.toByte()) { return re }
        val v4 = sendAuthData(devRegInfo)
        if(v4 == null || v4 != 0.toByte()) { return re }
        re = true
        return re
    }

    /**
     * Success comes either as 0x11 straight away, or as 0x12 followed within 3 s by a second
     * control byte of 0x11.
     */
    private suspend fun regVerifySucc() : Boolean {
        log("\nREG_VERIFY_SUCC ------------------")
        var re = false

        sendCtrlData(CtrlCharCmd.REG_VERIFY_SUCC, 3000)?.let {
            when(it){
                0x11.toByte() -> re = true
                0x12.toByte() -> {
                    readCtrlData(3000)?.let {
                        if(it == 0x11.toByte()) re = true
                    }
                }
            }
        }
        if(!re) return false

        // The UART data read here is only logged.
        val data = readUartData()

        log("ble122 data ${data?.toHexString()}")

        // Keys are written to preferences only here, after verification, so a registration that
        // stops partway never stores new keys.
        saveKeys()
        return re

    }

    /**
     * Writes the current in-memory values for this MAC, including any that are still null.
     */
    private fun saveKeys(){
        preferencesHelper.saveConfigurationElliptic(
            ConfigurationElliptic(
                _deviceInfo, _devToken, _beaconKey, macAddress
            )
        )
    }

    /**
     * Returns true after notifying the scooter; register ignores the result.
     */
    private suspend fun regVerifyFail() : Boolean {
        log("\nREG_VERIFY_FAIL ------------------")
        sendCtrlData(CtrlCharCmd.REG_VERIFY_FAIL)
        callback(CallbackElliptic.RegFail("REG_VERIFY_FAIL"))
        return true
    }

    /**
     * Clears both randoms first, so a failed exchange leaves them null rather than holding old
     * values.
     */
    private suspend fun logRandomExchange() : Boolean {
        var reEx = false
        log("LOG_RAND_EXCHANGE ------------------")
        _appRandom = null
        _devRandom = null
        val v1 = sendAuthCmd(0, 0x0b, 16)
        if(v1 == null || v1 != 1.toByte()) { return reEx }
        val rand = Crypto.generateRandomData(16)
        val v2 = sendAuthData(rand, 500)
        if(v2 == null || v2 != 0.toByte()) { return reEx }
        // Byte 3 must be 0x0d. The device answers either with a single command segment (byte 2 is
        // 0) followed by a separate data transfer, or with one 20-byte segment (byte 2 is 2) that
        // carries the random itself.
        var seg = readAuthCmd(5000)
        if(seg == null || seg.size < 6) { return reEx }
        if(seg[3] != 0x0d.toByte()) { return reEx }
        when(seg[2]){
            0.toByte() -> {
                log("rand AuthCharCmdType.SGL_CMD: ${seg.toHexString()}")
                if(seg.size != 6) { return reEx }
                sendAuthAck(1, 1)
                val devRand = readAuthData(seg[4].toInt(), 3000)
                if(devRand != null && devRand.size == 16){
                    sendAuthAck(1, 0)
                    reEx = true
                    _devRandom = devRand
                    _appRandom = rand
                    log("_devRandom: ${_devRandom?.toHexString()}")
                    log("_appRandom: ${_appRandom?.toHexString()}")
                }
            }
            2.toByte() -> {
                log("rand AuthCharCmdType.SEG_CMD: ${seg.toHexString()}")
                // 20 bytes minus the 4-byte prefix leaves exactly the 16-byte device random.
                if(seg.size != 20) { return reEx }
                sendAuthAck(3, 0)
                val devRand = seg.sliceArray(4 until seg.size)
                reEx = true
                _devRandom = devRand
                _appRandom = rand
                log("_devRandom: ${_devRandom?.toHexString()}")
                log("_appRandom: ${_appRandom?.toHexString()}")
            }
        }
        return reEx
    }

    /**
     * Must run after logRandomExchange, because both randoms feed the derivation. Reads the
     * device's 32-byte confirmation, derives the session material, checks that confirmation, and
     * then sends the app's own.
     */
    private suspend fun logConfirmationExchange() : Boolean {
        var re = false
        log("LOG_CONFIRMATION_EXCHANGE ------------------")
        var seg = readAuthCmd(5000)
        if(seg == null) { return re }
        if(seg.size != 6 || seg[2] != 0.toByte() || seg[3] != 0x0c.toByte()) { return re }
        sendAuthAck(1, 1)
        val devConfirm = readAuthData(seg[4].toInt(), 3000)
        if(devConfirm == null) { return re }
        if(devConfirm.size != 32) { return re }
        sendAuthAck(1, 0)
        // App random comes first, then device random; if either random is null, the result is
        // null.
        val logHkdfInfo = _devRandom?.let{ devRand -> _appRandom?.let {
            appRand -> appRand + devRand
        }}

        // The output must be at least 40 bytes: 0..15 devKey, 16..31 appKey, 32..35 devIv, 36..39
        // appIv.
        val hkdf = Crypto.hkdfSha256(_devToken, logHkdfInfo, "mible-login-info")
        if(hkdf == null){ return re }
        _devKey = hkdf.sliceArray(0 .. 15)
        _appKey = hkdf.sliceArray(16 .. 31)
        _devIv = hkdf.sliceArray(32 .. 35)
        _appIv = hkdf.sliceArray(36 .. 39)
        log("_devIv: ${_devIv?.toHexString()}")
        log("_appIv: ${_appIv?.toHexString()}")
        // The device's HMAC puts the device random first, while the app's HMAC below puts the app
        // random first; swapping the order here makes the comparison fail.
        val hmacData = _devRandom?.let{ devRand -> _appRandom?.let {
                appRand -> devRand + appRand
        }}
        log("hmacData: ${hmacData?.toHexString()}")

        val hmacDataDevKey = Crypto.hmacSha256(_devKey, hmacData) ?: return re

        // contentEquals compares the bytes themselves; == on arrays compares references.
        if(hmacDataDevKey.contentEquals(devConfirm)){
            val appLogHmacInfo = _devRandom?.let { devRand -> _appRandom?.let { appRand -> appRand + devRand }}
            val appConfirm = Crypto.hmacSha256(_appKey, appLogHmacInfo) ?: return re
            val result = sendAuthCmd(0, 0x0a, appConfirm.size, 300) ?: return re
            if(result != 1.toByte()) { return re }
            val v2 = sendAuthData(appConfirm)
            if(v2 == null || v2 != 0.toByte()) { return re }
            re = true
        } else  {
            // On a mismatch this fires RegFail and returns false, but the derived keys and IVs
            // stay set.
            callback(CallbackElliptic.RegFail("CONFIRMATION NOT EQUAL"))
            log("CONFIRMATION NOT EQUAL")
            log("devConfirmation ${devConfirm.toHexString()}")
            log("devConfirmationCalculated ${hmacDataDevKey.toHexString()}")
        }

        return re
    }

    /**
     * After both exchanges, the scooter must send LOG_SUCCESS on the control channel within 3 s.
     */
    private suspend fun logStartWRandom() : Boolean {
        var re = false
        log("LOG_START_W_RANDOM ------------------")

        sendCtrlData(CtrlCharCmd.LOG_START_W_RANDOM)
        if(!logRandomExchange()) { return re }
        if(!logConfirmationExchange()) { return re }
        readCtrlData(3000)?.let {
            if(it == CtrlCharCmd.LOG_SUCCESS) re = true
        }
        return re
    }

    /**
     * Generates device info only when none was read or loaded. The HKDF output must be at least 44
     * bytes: 0..11 device token, 12..27 beacon key, and 28..43 the AES key that encrypts
     * _deviceInfo with a fixed nonce.
     */
    private suspend fun createDevRegInfo(devPubKey: ByteArray): ByteArray? {
        var re: ByteArray? = null
        if(_deviceInfo == null)
            _deviceInfo = Crypto.generateDeviceInfo()

        val devPublicKey = Crypto.generatePubKeyFromRawData(devPubKey)
        val sharedSecret = Crypto.computeSharedSecret(_appKeyPair, devPublicKey)
        // If the shared secret or the HKDF step gives null, re stays null and regStartWoPki stops.
        if(sharedSecret != null) {
            val salt = Hex.decode("00000000000000000000000000000000")
            val hkdf = Crypto.hkdfSha256(sharedSecret, salt, "mible-setup-info")
            if (hkdf != null) {
                _devToken = hkdf.sliceArray(0 .. 11)
                _beaconKey = hkdf.sliceArray(12 .. 27)
                log("_deviceInfo: ${_deviceInfo?.toHexString()}")
                val nonce = Hex.decode("101112131415161718191a1b")
                val key = hkdf.sliceArray(28 .. 43)
                re = Crypto.aesCcmEncrypt(key, nonce, _deviceInfo, "devID")
            }
        }
        return re
    }

    /**
     * Frame layout: 55 AB, a length byte of data size plus 2, the low two counter bytes, the
     * Crypto output, and a CRC over everything after the first two bytes. The 12-byte nonce is
     * _appIv, four zero bytes and the four counter bytes. Example: counter 258 gives txIt 02 01 00
     * 00, so header bytes 3 and 4 are 02 01.
     */
    private fun encryptMsg(msg: ScooterMessage): ByteArray? {
        var re: ByteArray? = null
        val header = ByteArray(5)
        header[0] = 0x55.toByte()
        header[1] = 0xab.toByte()
        // decryptMsg uses this byte to find where the data ends; for example, 2 data bytes give 4.
        header[2] = (msg.data.size + 2).toByte()
        // apply runs after toByteArray has read the value, so this frame uses the counter value
        // from before the increment.
        val txIt = toByteArray(_msgItTx).apply { _msgItTx++ }
        header[3] = txIt[0]
        header[4] = txIt[1]
        // Four random bytes go after the data inside the encrypted frame; decryptMsg drops them
        // using the length byte.
        val rand4 = Crypto.generateRandomData(4)
        val frame = byteArrayOf(msg.addr, msg.cmd, msg.arg).plus(msg.data).plus(rand4)
        val aesInfo = _appIv?.plus(byteArrayOf(0, 0, 0, 0))
        val crypt = Crypto.aesCcmEncrypt(_appKey, aesInfo?.plus(txIt), frame)
        // If Crypto returns null, no frame is built, and callers skip the send.
        if(crypt != null) {
            crypt.let {
                val cryptFrame = header.plus(it)
                re = cryptFrame.plus(Crypto.crc16(cryptFrame.sliceArray(2 until cryptFrame.size)))
            }
        }
        return re
    }

    /**
     * Reverses encryptMsg using the dev key and IV. Only the two counter bytes from the header go
     * into the nonce, followed by two zero bytes. Frames not starting with 55 AB give null, and a
     * frame too short to index its header throws IndexOutOfBoundsException, which is logged and
     * gives null.
     */
    private fun decryptMsg(encMessage: ByteArray): List<String>? {
        var re: List<String>? = null
        try{
            if(encMessage.isNotEmpty()) {
                if (encMessage[0] == 0x55.toByte() && encMessage[1] == 0xab.toByte()) {
                    val devIvWithRand = _devIv?.plus(byteArrayOf(0x00, 0x00, 0x00, 0x00))
                    val nonce = devIvWithRand?.plus(byteArrayOf(encMessage[3], encMessage[4], 0x00, 0x00))
                    // frame: 5-byte header, ciphertext, 4-byte CCM tag, 2-byte CRC
                    val cypher = encMessage.sliceArray(5 until encMessage.size - 6)
                    val tag = encMessage.sliceArray(encMessage.size - 6 until encMessage.size - 2)
                    Crypto.aesCcmDecrypt(_devKey, nonce, cypher, tag)?.let { cPayload ->
                        val decPayload = mutableListOf(
                            "55",
                            "AB",
                            "00",
                            cPayload[0].toHex(),
                            cPayload[1].toHex(),
                            cPayload[2].toHex()
                        )

                        // Keeps plaintext bytes from index 3 up to the length byte plus 1, which
                        // is the data only, without the 4 random bytes. Example: length 4 (2 data
                        // bytes) keeps indices 3 and 4. Entry 2 of the result is always "00", not
                        // the length.
                        decPayload.addAll(cPayload.sliceArray(3 until ((encMessage[2].toInt() and 0xFF) + 1)).asSequence().map {
                            it.toHex()
                        })
                        re = decPayload
                    }
                }
            }
        } catch (e: IndexOutOfBoundsException){
            log(Log.getStackTraceString(e))
        }
        return re
    }

    /**
     * Logs pairs of expected and computed values for key generation, ECDH, HKDF, AES-CCM, HMAC,
     * CRC and one sample frame decryption, so they can be compared by eye; it changes no fields.
     */
    fun cryptoTest(){


        val pub1 = Crypto.generateKeyPair()
        val pubRaw1 = Crypto.getPubKeyData(pub1)
        log("pubKeyData1: ${pubRaw1?.toHexString()}")
        log("pubKeyData1 size: ${pubRaw1?.size}")

        val pub2 = Crypto.generateKeyPair()
        val pubRaw2 = Crypto.getPubKeyData(pub2)
        log("pubKeyData2: ${pubRaw2?.toHexString()}")
        log("pubKeyData2 size: ${pubRaw2?.size}")


        val pubKey1 = Crypto.generatePubKeyFromRawData(pubRaw1)
        val pubKey2 = Crypto.generatePubKeyFromRawData(pubRaw2)
        // Each side combines its own key pair with the other side's public key, so the two secrets
        // logged below should be the same.
        val sharedSecret1 = Crypto.computeSharedSecret(pub1, pubKey2)
        val sharedSecret2 = Crypto.computeSharedSecret(pub2, pubKey1)

        log("sharedSecret1: ${sharedSecret1?.toHexString()}")
        log("sharedSecret2: ${sharedSecret2?.toHexString()}")


        var salt = Hex.decode("337bf09b4106dd38acfeec1b8bd1f9d0526644f46993f507f306153ee7ef14b8")
        var info = Hex.decode("4d73b4d4c773c32c49ab72be")
        var data = Hex.decode("b043cfdf3f46722df9d9a6d3c731add76598deef41b458fab99caef10c554c52b21dbf796018b4cfd4c9fb616f997d3b97a37a2bd76733adbff3ec944914468a")

        var m = Crypto.hkdfSha256(info, salt, "mible-login-info")
        log("hkdfSha256: ${data?.toHexString()}")
        log("hkdfSha2561: ${m?.toHexString()}")

        //aes
        data = Hex.decode("477d9a14fce9b7911076bac0768ff6f4")
        salt = Hex.decode("000102030405060708090a0b0c0d0e0f")
        info = Hex.decode("000102030405060708090a0b")
        val value = "this is aes test".toByteArray()
         m = Hex.decode("b889b95f")
        val decData = Crypto.aesCcmDecrypt(salt, info, data, m, "devId")

        log("aesDecData: ${String(value)}")
        log("aesDecData1: ${decData?.let { String(it) }}")

        val enDecData = Crypto.aesCcmEncrypt(salt, info, value, "devId")
        log("aesEncData: ${data?.toHexString()}")
        // 0..(size - 5) keeps everything except the last 4 bytes, which is the ciphertext; the tag
        // line takes those last 4 bytes.
        log("aesEncData1: ${enDecData?.let { it.sliceArray(0..(it.size - 5)) }?.toHexString()}")
        log("aesTag: ${m?.toHexString()}")
        log("aesTag1: ${enDecData?.let { it.sliceArray((it.size - 4) until (it.size)) }?.toHexString()}")


        //hmac
        salt = Hex.decode("6598deef41b458fab99caef10c554c52")
        data = Hex.decode("337bf09b4106dd38acfeec1b8bd1f9d0526644f46993f507f306153ee7ef14b8")
        m = Hex.decode("951603313c7b86d97df97e9aa00b70913de3be9ca3f51bc1e570843c7e1dec9a")
        val hmac = Crypto.hmacSha256(salt, data)
        log("hmacData: ${m?.toHexString()}")
        log("hmacData1: ${hmac?.toHexString()}")

        //crc
        data = Hex.decode("030000b16bfa0313dfcecb0f59e317")
        m = Hex.decode("f6f9")
        val cr = Crypto.crc16(data)

        log("crc: ${m?.toHexString()}")
        log("crc1: ${cr?.toHexString()}")

        val currentHkdf = Hex.decode("b718dba65c0dab2c99d5b1d58f31ad04abda11b63b29ed81398564099fe2481a9329efd5189945dd7acbc4a1aabc7fa124c9b7953972f6e013a7ddea6e0e454d")
        data = Hex.decode("55ab1001003dc5e96956a97b49cba13a704f486c84567ec005080ac54b245bf5")
        m = Hex.decode("55ab03000055bc5b382e9ae3bf8241f2a693f9")

        val devKey = currentHkdf.sliceArray(0 .. 15)
        val appKey = currentHkdf.sliceArray(16 .. 31)

        val devIv = currentHkdf.sliceArray(32 .. 35)
        val appIv = currentHkdf.sliceArray(36 .. 39)


        // Builds the nonce the same way decryptMsg does, from the dev IV and header bytes 3 and 4.
        val iv = devIv.plus(byteArrayOf(0x00, 0x00, 0x00, 0x00)).plus(byteArrayOf(data[3], data[4], 0x00, 0x00))
        val d1 = Crypto.aesCcmDecrypt(devKey, iv, data.sliceArray(5 until data.size - 6), data.sliceArray(data.size - 6 until data.size - 2))
        log("decDevMsg: ${d1?.toHexString()}")



    }


    // Little-endian 4-byte form of an Int, used for the message counter

    private fun toByteArray(value: Int): ByteArray {
        // Example: 258 gives 02 01 00 00; negative values fill with FF bytes because shr is an
        // arithmetic shift, so -1 gives FF FF FF FF.
        var re = byteArrayOf()
        var i = value
        for (repetition in 0..3) {
            re = re.plus(i.toByte())
            i = i shr 8
        }
        return re
    }

    /**
     * Queues the command only; nothing is sent until the next initRequest round, and a second call
     * before then replaces the first.
     */
    fun changeCruise(enable: Boolean){
        val data = ByteArray(1)
        if(enable){
            data[0] = 0x01
        } else {
            data[0] = 0x00
        }
        listFeatureExtra[Type.CRUISE.value]?.let { itEx ->
            itEx.isChanged = true
            itEx.scooterMessage = ScooterMessage(0x20, 0x03, 0x7c, data)
        }

    }

    /**
     * Enable and disable use different arg bytes with the same one-byte data.
     */
    fun changeLock(enable: Boolean){
        val commandInt = if(enable)
            0x70
        else
            0x71
        listFeatureExtra[Type.LOCK.value]?.let { itEx ->
            itEx.isChanged = true
            itEx.scooterMessage = ScooterMessage(0x20, 0x03, commandInt.toByte(), byteArrayOf(0x01))
        }
    }


    /**
     * Queued like the other change methods; enabling sends data 0x02, not 0x01.
     */
    fun changeLight(enable: Boolean){
        val data = if(enable){
            byteArrayOf(0x02)
        } else {
            byteArrayOf(0x00)
        }
        listFeatureExtra[Type.LIGHT.value].scooterMessage = ScooterMessage(0x20, 0x03, 0x7d, data)
        listFeatureExtra[Type.LIGHT.value].isChanged = true
    }

    /**
     * Queued under DIRECT_POWER_CONTROL; while its flag is set, the periodic 0x76 read in
     * initRequest is skipped.
     */
    fun powerControl(enable: Boolean){
        val data = if(enable){
            byteArrayOf(0x01)
        } else {
            byteArrayOf(0x00)
        }
        listFeatureExtra[Type.DIRECT_POWER_CONTROL.value].let { itEx ->
            itEx.isChanged = true
            itEx.scooterMessage = ScooterMessage(0x20, 0x03, 0x76, data)
        }

    }

    /**
     * Modes 0 and 1 map to data 0 and 1; any other value, such as 5 or -1, maps to 2.
     */
    fun changeKers(mode: Int){
        listFeatureExtra[Type.KERS.value]?.let { itEx ->
            itEx.isChanged = true
            itEx.scooterMessage = when(mode){
                0 ->
                    ScooterMessage(0x20, 0x03, 0x7b, byteArrayOf(0x00))
                1 ->
                    ScooterMessage(0x20, 0x03, 0x7b, byteArrayOf(0x01))
                else ->
                    ScooterMessage(0x20, 0x03, 0x7b, byteArrayOf(0x02))
            }
        }

    }

}
