/*
 * Names the data items requestable from an Inmotion V12 device, including firmware, BLE, CPU and
 * IMU entries.
 */
package lorvano.core.request

import requests.BatteryDataRequest

enum class BatteryDataInmotionV12 : BatteryDataRequest {
    DEVICE_INFO,
    SERIAL_DEVICE,
    VERSION,
    VERSION_INVERSOR,
    BLE_VERSION,
    MODEL,
    TOTALKM,
    MOST_TEMP,
    BOARD_TEMP,
    CPU_TEMP,
    IMU_TEMP,
    SPEED_LIMIT,
    CURRENT_LIMIT,
    PITCH_ANGLE,
    ROLL_ANGLE;

    override var description: String? = null
}
