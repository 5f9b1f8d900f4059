/*
 * Single-argument function built the same way as CharacteristicLookup, with the identical UUID, so
 * both objects give the same result.
 */
package lorvano.core.service

import android.bluetooth.BluetoothGattCharacteristic

import java.util.UUID

import jd.v_2

import vc.e_2

internal object CharacteristicLookupAlt : Function1<e_2, v_2<out BluetoothGattCharacteristic>> {
    override operator fun invoke(it: e_2): v_2<out BluetoothGattCharacteristic> = it.b(UUID.fromString("00000019-0000-1000-8000-00805f9b34fb"))
}
