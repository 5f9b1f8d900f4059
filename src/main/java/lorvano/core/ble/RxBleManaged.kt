package lorvano.core.ble

import com.polidea.rxandroidble2.RxBleClient

/**
 * Holds the app's one BLE client.
 */
class RxBleManaged(val rxBleClient: RxBleClient)
