/*
 * Runs the connect, registration and login sequence with a scooter over an RxAndroidBle
 * connection, and passes control calls on to MijiaStdAuth. initialize starts an IO coroutine that
 * connects BleSynchImpl, builds MijiaStdAuth and then chooses login or register from
 * scooterIsRegister. A true register result leads on to login, while false reports
 * RegFail("REG_VERIFY_FAIL"). Events from BleSynchImpl are forwarded to callbackElliptic. The
 * control methods do nothing until MijiaStdAuth exists.
 */
package lorvano.core.protocol.elliptic

import lorvano.helpers.PreferencesHelper
import lorvano.helpers.printLogD
import com.polidea.rxandroidble2.RxBleConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ElipticVM {
    /**
     * Receives forwarded BleSynchImpl events and registration failures; while null, those events
     * are dropped.
     */
    var callbackElliptic: ((CallbackElliptic) -> Unit)? = null

    /**
     * Holds only the coroutine launched most recently, since initialize, register and login each
     * replace it, so disconnect cancels just that one.
     */
    private var job: Job? = null
    /**
     * Stays null until the initialize coroutine has connected, and until then every control method
     * below does nothing.
     */
    private var _mijiaStdAuth: MijiaStdAuth? = null
    private var _bleSynchImpl = BleSynchImpl()

    fun initialize(
        ssid: String,
        preferencesHelper: PreferencesHelper,
        _rxBleConnection: RxBleConnection
    ) {
        val newJob = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            _bleSynchImpl.connect(_rxBleConnection)
            _mijiaStdAuth = MijiaStdAuth(ssid, preferencesHelper, _bleSynchImpl)
            checkDeviceIsRegisterAndInit()
        }
        // The job is stored before start is called, so it is already in place when the body begins
        // to run.
        job = newJob
        newJob.start()

        _bleSynchImpl.callbackElliptic = {
            callbackElliptic?.invoke(it)
        }
    }

    private fun checkDeviceIsRegisterAndInit() {
        if (_mijiaStdAuth?.scooterIsRegister() == true)
            login()
        else register()
    }

    private fun register() {
        job = CoroutineScope(Dispatchers.IO).launch {
            // This is null when MijiaStdAuth is absent, and in that case neither login nor a
            // failure callback follows.
            val registered = _mijiaStdAuth?.register()
            registered?.let {
                launch {
                    if (it) {
                        login()
                        printLogD(
                            this::class,
                            "device register = $it"
                        )
                    } else
                        callbackElliptic?.invoke(CallbackElliptic.RegFail("REG_VERIFY_FAIL"))
                }
            }
        }
    }

    private fun login() {
        job = CoroutineScope(Dispatchers.IO).launch {
            _mijiaStdAuth?.let {
                it.login()
            }
        }
    }

    fun disconnect() {
        _bleSynchImpl.disconnect()
        job?.cancel("stop")
    }

    fun enableDataBattery(enable: Boolean) {
        _mijiaStdAuth?.enableDataBattery = enable
    }

    fun changeCruise(enable: Boolean) {
        _mijiaStdAuth?.changeCruise(enable)
    }

    fun changeLock(enable: Boolean) {
        _mijiaStdAuth?.changeLock(enable)
    }

    fun enableLight(enable: Boolean) {
        _mijiaStdAuth?.changeLight(enable)
    }

    /**
     * Returns null while MijiaStdAuth is not yet created, and Unit once the call has been
     * delegated.
     */
    fun changeKers(mode: Int): Unit? {
        return _mijiaStdAuth?.changeKers(mode)
    }

    fun changePowerControl(enable: Boolean): Unit? {
        return _mijiaStdAuth?.powerControl(enable)
    }
}
