/*
 * Keeps the highest speed accepted so far and reports when it changes, rather than reading
 * anything from the scooter: requestString is empty and handleResponse ignores its input, so new
 * values arrive only through setMainValue. isResfresData copies maxSpeed into oldMaxSpeed when
 * they differ, and that copy is also the baseline the jump check in setMainValue measures against.
 */
package lorvano.core.request

import lorvano.helpers.PreferencesHelper
import lorvano.helpers.formatter
import kotlin.math.abs

class SpeedMax(preferencesHelper: PreferencesHelper):
    IRequest {

    override val requestString: ByteArray = ByteArray(0)

    override fun setMainValue(value: Any) {
        // Any value that is not a Double throws ClassCastException here.
        val newMaxSpeed = value as Double
        // only accept a new maximum that is not an implausible jump from the last reported one
        if (maxSpeed < newMaxSpeed && abs(newMaxSpeed - oldMaxSpeed) < 40) {
            // Example: with oldMaxSpeed 20, a value of 55 is kept (gap 35) but 65 is dropped (gap
            // 45). After reset, any value of 40 or more is dropped until isResfresData moves the
            // baseline.
            maxSpeed = newMaxSpeed
        }
    }

    override fun getMainValue(): Array<Any> = arrayOf(maxSpeed)

    override fun isResfresData():Boolean {
        if (maxSpeed!= oldMaxSpeed){
            oldMaxSpeed = maxSpeed
            return true
        }
        return false
    }
    val noDecimal: Boolean = preferencesHelper.isNotDecimal()
    override val delay: Long = 1000
    override val requestType: RequestType = RequestType.MAX_SPEED

    var maxSpeed: Double = 0.0
    var oldMaxSpeed: Double = 0.0

    /**
     * Zeroing both fields makes the next isResfresData return false until setMainValue accepts a
     * new value.
     */
    fun reset(){
        maxSpeed = 0.0
        oldMaxSpeed = 0.0
    }

    override fun toString(): String {
        return if (noDecimal) maxSpeed.formatter() else maxSpeed.formatter(2)
    }

    override fun is081(mask: Array<String>) {
        TODO("not implemented")
    }

    override fun isProtocol171() {
        TODO("not implemented")
    }

    override fun handleResponse(request: Array<String>) {}
}
