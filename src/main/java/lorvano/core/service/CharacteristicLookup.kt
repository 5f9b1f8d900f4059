/*
 * Single-argument function that passes a fixed characteristic UUID to the given e_2's b and
 * returns that result unchanged.
 */
package lorvano.core.service

import android.bluetooth.BluetoothGattCharacteristic

import java.util.UUID

import jd.v_2

import vc.e_2

internal object CharacteristicLookup : Function1<e_2, v_2<out BluetoothGattCharacteristic>> {
    override operator fun invoke(it: e_2): v_2<out BluetoothGattCharacteristic> = it.b(UUID.fromString("00000019-0000-1000-8000-00805f9b34fb"))
}
