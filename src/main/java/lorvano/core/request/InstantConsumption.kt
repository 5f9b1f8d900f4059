package lorvano.core.request

import lorvano.helpers.formatter

class InstantConsumption : IRequest {

    override val delay: Long = 100
    override val requestType: RequestType = RequestType.INSTANT_CONSUMPTION
    /**
     * Sends no frame of its own. The value comes from refreshData.
     */
    override val requestString: ByteArray = byteArrayOf()
    /**
     * valor a mostrar usando formatter()
     */
    var calculate = 0.0
    /**
     * util para saber si ya cambio el valor y notificar a la ui
     */
    var lastCalculate = 0.0

    /**
     * Computes power divided by speed, e.g. 36 V × 10 A / 20 = 18.0. Below 1.5 or without positive
     * current it keeps the raw power, which also avoids dividing by zero. Returns true only on
     * change.
     */
    fun refreshData(ampere: Double, voltage: Double, speed: Double): Boolean {
        /**
         * mejorar algorithm en caso de que no se encuentre en movimiento, si la velocidad es menor a 1.5 km/h
         * calculo: (voltaje * amperio) / (speed)
         */
        var consumption = ampere * voltage
        if (speed >= 1.5 && ampere > 0) {
            consumption /= speed
        }

        calculate = consumption
        return if (lastCalculate != calculate) {
            lastCalculate = consumption
            true
        } else {
            false
        }
    }

    override fun toString(): String {
        return calculate.formatter()
    }

    override fun getMainValue(): Array<Any> = emptyArray()

    override fun is081(mask: Array<String>) {
        TODO("not implemented")
    }

    override fun isProtocol171() {
        TODO("not implemented")
    }

    override fun handleResponse(request: Array<String>) {

    }

    override fun isResfresData(): Boolean = false

    override fun setMainValue(value: Any) {
    }
}
