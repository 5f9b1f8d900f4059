/*
 * Names the data items that can be requested from an Inmotion device, typed as BatteryDataRequest.
 */
package lorvano.core.request

import requests.BatteryDataRequest

enum class BatteryDataInmotion : BatteryDataRequest {
    DEVICE_INFO,
    SERIAL_DEVICE,
    MODEL,
    VERSION,
    TOTALKM,
    MOST_TEMP,
    BOARD_TEMP,
    SPEED_LIMIT,
    CURRENT_LIMIT,
    PITCH_ANGLE,
    ROLL_ANGLE,
    SPEAKER_VOLUME,
    RIDE_MODE,
    LED,
    BUTTON_DISABLED,
    PEDAL_HARD_NESS,
    PEDALS_ADJUSTMENT;

    /**
     * Each enum constant is a single instance, so a description set here is seen by every user of
     * that constant.
     */
    override var description: String? = null
}
