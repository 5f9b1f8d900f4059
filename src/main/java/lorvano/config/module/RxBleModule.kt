package lorvano.config.module

import lorvano.core.ble.RxBleManaged

import android.content.Context

import com.polidea.rxandroidble2.RxBleClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RxBleModule(mContext: Context) {
    private val rxBleManaged: RxBleManaged

    /**
     * The BLE client is created as soon as the module is constructed. The rxBleClient method then
     * returns the same RxBleManaged wrapper every time.
     */
    init {
        val rxBleClient =
            RxBleClient.create(mContext)
        rxBleManaged =
            RxBleManaged(rxBleClient)
    }

    @Singleton
    @Provides
    fun rxBleClient(): RxBleManaged {
        return rxBleManaged
    }
}
