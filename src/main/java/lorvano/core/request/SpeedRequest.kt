/*
 * Reads the speed, average speed and battery fields from the scooter. is081 or isProtocol171
 * replaces the default requestString with a framed read, and handleResponse decodes the reply,
 * given as hex byte strings, at indexes shifted by PROTOCOL171. Each two-byte field is joined with
 * the higher index first. The speed and averageSpeed setters pass every assigned value through
 * recalculateKmToMiles and then recalculateDistance using configuration. isResfresData compares
 * speed with lastSpeed, and lastSpeed is also the reference handleResponse uses to reject sudden
 * jumps.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.core.service.ToothService.Companion.PROTOCOL171
import lorvano.core.util.NbCommands
import lorvano.core.util.NbMessage
import lorvano.core.util.NbMessageProtocol171
import lorvano.core.util.recalculateDistance
import lorvano.core.util.recalculateKmToMiles
import lorvano.core.util.toDataHexToInt
import lorvano.helpers.formatter
import kotlin.math.abs

class SpeedRequest(private val configuration: ConfigService):
    IRequest {
    override fun is081(mask: Array<String>) {
        requestString = NbMessage(isMask = true, mask = mask)
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(0xB4)
            .setPayload(0x06)
            .build()
    }

    override fun isProtocol171() {
        requestString = NbMessageProtocol171()
            .setDirection(NbCommands.MASTER_TO_M365)
            .setRW(NbCommands.READ)
            .setPosition(0xB4)
            .setPayload(0x06)
            .build()
    }

    override fun handleResponse(request: Array<String>) {

        // The battery field is built from bytes 7 and 6, with byte 7 written first.
        batteryPercent = toDataHexToInt(request[PROTOCOL171+7] + request[PROTOCOL171+6])
        // The toShort step makes the value signed 16-bit. For example, "C3"+"50" is 0xC350, which
        // is 50000, and it becomes -15536.
        var velint = (request[PROTOCOL171+9]+ request[PROTOCOL171+8]).toInt(16).toShort().toInt()
        //variable utilizada para calcular la velocidad maxima en caso de que el patin
        //supere los 50km/h
        if (!configuration.speedTo70) {
            // A result below -5000 is treated as a wrapped unsigned value. For example, -15536 +
            // 65536 gives 50000, which is 50.0.
            if (velint < -5000) velint += 65536
        } else {
            // Above 65535 the raw value wraps to a small positive number. While velMayor50 is set,
            // 65536 is added back, so 70000 read as 4464 becomes 70000 again.
            if (velint < -5000) {
                velint += 65536
            } else if (velint <= 0) {
                if (velMayor50) velint += 65536
            } else {
                if (velMayor50) velint += 65536
            }
            if (!velMayor50 && velint > 50000) velMayor50 = true
            // Because && binds tighter than ||, this clears the flag when velint is 0, whatever
            // the flag's state.
            if (velMayor50 && velint <= 50000 || velint == 0) velMayor50 = false
        }
        var speedReceiver = velint/1000.0
        // If the speed was 10 or less and the new reading is more than 50 away, the reading is
        // discarded. For example, with lastSpeed 3 a reading of 60 leaves the speed at 3.
        if(abs(speedReceiver - this.lastSpeed) > 50 && this.lastSpeed <= 10){
            speedReceiver = lastSpeed
        }
        this.speed = speedReceiver

        // The average is read as signed 16-bit and divided by 1000, with none of the wrap
        // adjustment applied to velint.
        this.averageSpeed = (request[PROTOCOL171+11] + request[PROTOCOL171+10]).toInt(16).toShort()/1000.0
    }
    var averageSpeed:Double = 0.0
        set(value) {
            field = recalculateDistance(recalculateKmToMiles(value, configuration.unitSpeedInKm), configuration.difWheelEnabled, configuration.difWheelSpeed)
        }
    var batteryPercent:Int = 0
    var velMayor50:Boolean = false
    /**
     * This default frame is used until is081 or isProtocol171 replaces it.
     */
    override var requestString: ByteArray = NbMessage()
        .setDirection(NbCommands.MASTER_TO_M365)
        .setRW(NbCommands.READ)
        .setPosition(0xB4)
        .setPayload(0x06)
        .build()


    override fun setMainValue(value: Any) {
        speed = value as Double
    }

    override fun getMainValue(): Array<Any> = arrayOf(speed)

    override fun isResfresData():Boolean {
        if (speed!= lastSpeed){
            lastSpeed = speed
            return true
        }
        return false
    }
    override val delay: Long = 500
    override val requestType: RequestType
        get() = RequestType.SPEED

    var speed:Double = -0.0
        set(value) {
            field = recalculateDistance(recalculateKmToMiles(value, configuration.unitSpeedInKm), configuration.difWheelEnabled, configuration.difWheelSpeed)
        }
    /**
     * Starting at -0.01 makes the first isResfresData return true even when the first speed is
     * 0.0.
     */
    var lastSpeed = -0.01
    var lastAvgSpeed = -0.01

    override fun toString(): String {
        return if (configuration.noDecimal) speed.formatter() else speed.formatter(configuration.numberExceptionDecimal)
    }

    companion object {
        const val REQUESTBIT = "B4"
    }
}
