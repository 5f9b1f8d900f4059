/*
 * Bridges an RxAndroidBle connection to coroutine code. connect subscribes to notifications on
 * three characteristics and puts each received packet into a buffered channel for that
 * characteristic. read takes the next packet from the channel picked by its UUID string. send
 * writes bytes and turns the Rx result into a Boolean. All subscriptions share one
 * CompositeDisposable, so connect must run before read or send, and disconnect stops every stream
 * at once.
 */
package lorvano.core.protocol.elliptic

import lorvano.helpers.printLogD
import android.util.Log
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel

class BleSynchImpl : BleSynchIfc {

    private val dateFormat = SimpleDateFormat("ss:SSS")
    private var _rxBleConnection: RxBleConnection? = null

    /**
     * trySend on a full channel fails without suspending, so packets that arrive beyond 20, 4 or
     * 256 unread ones are dropped.
     */
    private val _channelAuth = Channel<ByteArray>(20)
    private val _channelCtrl = Channel<ByteArray>(4)
    private val _channelUart = Channel<ByteArray>(256)

    /**
     * A new container is made on each connect, because a disposed CompositeDisposable disposes
     * anything added to it straight away.
     */
    private var _compositeDisposable = CompositeDisposable()
    var callbackElliptic: ((CallbackElliptic) -> Unit)? = null

    /**
     * Returns true once the subscriptions are set up; the value is already in the local channel,
     * so receive does not suspend.
     */
    suspend fun connect(rxBleConnection: RxBleConnection): Boolean {
        _compositeDisposable = CompositeDisposable()
        val channel = Channel<Boolean>(1)
        initializeConnection(rxBleConnection)
        channel.trySend(true)
        return channel.receive()
    }

    fun disconnect() {
        _compositeDisposable.dispose()
    }

    private fun initializeConnection(rxBleConnection: RxBleConnection) {
        _rxBleConnection = rxBleConnection
        rxBleConnection
            .setupNotification(UUID.fromString("00000019-0000-1000-8000-00805f9b34fb"))
            ?.doOnNext { }
            ?.flatMap { notificationObservable: Observable<ByteArray> -> notificationObservable }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ bytes -> _channelAuth.trySend(bytes) }) {
                // An auth stream error disposes the shared container, which also stops the ctrl
                // and UART streams; the ctrl handler does the same, while the UART handler only
                // logs.
                _compositeDisposable.dispose()
                printLogD(this::class, Log.getStackTraceString(it))
            }
            ?.let(_compositeDisposable::add)

        rxBleConnection
            .setupNotification(UUID.fromString("00000010-0000-1000-8000-00805f9b34fb"))
            ?.doOnNext { }
            ?.flatMap { notificationObservable: Observable<ByteArray> -> notificationObservable }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { bytes ->
                    _channelCtrl.trySend(bytes)
                }
            ) {
                _compositeDisposable.dispose()
                printLogD(this::class, Log.getStackTraceString(it))
            }
            ?.let(_compositeDisposable::add)


        rxBleConnection
            .setupNotification(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e"))
            ?.doOnNext {  }
            ?.flatMap { notificationObservable: Observable<ByteArray> -> notificationObservable }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { bytes ->
                    _channelUart.trySend(bytes)
                }
            ) {
                printLogD(this::class, Log.getStackTraceString(it))
            }
            ?.let(_compositeDisposable::add)
    }


    /* -----------------------------------------------------------------------------------------------
     *                               Client/App Functions
     * -----------------------------------------------------------------------------------------------
     */

    override suspend fun send(message: ByteArray, serviceID: String): Boolean {
        // If no connection is stored, or the write neither succeeds nor fails within 250 ms,
        // withTimeoutOrNull gives null and the call returns false.
        val resp = withTimeoutOrNull(250) {
            val channelResult = Channel<Boolean>(1)
            _rxBleConnection?.let{
                it.writeCharacteristic(UUID.fromString(serviceID), message)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        when (serviceID) {
                            "6e400002-b5a3-f393-e0a9-e50e24dcca9e" -> { }
                            "00000010-0000-1000-8000-00805f9b34fb" -> { }
                            "00000019-0000-1000-8000-00805f9b34fb" -> { }
                        }
                        // Capacity 1 lets trySend succeed even after the timeout has cancelled
                        // receive, so the callback never blocks.
                        channelResult.trySend(true)
                    }, {
                        Log.d("FAIL", Log.getStackTraceString(it))
                        channelResult.trySend(false)
                    })
            }
            channelResult.receive()
        }
        return resp ?: false
    }

    override suspend fun read(serviceID: String, timeout: Long): ByteArray? {
        // An unknown UUID gives null at once; for a known one, a packet that arrives after the
        // timeout stays buffered and is returned by the next read.
        return withTimeoutOrNull(timeout) {
            when(serviceID) {
                "6e400003-b5a3-f393-e0a9-e50e24dcca9e" -> _channelUart.receive()
                "00000010-0000-1000-8000-00805f9b34fb" -> _channelCtrl.receive()
                "00000019-0000-1000-8000-00805f9b34fb" -> _channelAuth.receive()
                else -> { null }
            }
        }
    }

    override fun log(message: String) {
    }

    override fun callBackStateElliptic(callbackElliptic: CallbackElliptic) {
        // Passes the state to the listener in callbackElliptic; if none is set, nothing happens.
        this.callbackElliptic?.let { it(callbackElliptic) }
    }
}
