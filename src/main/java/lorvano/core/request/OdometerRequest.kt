/*
 * Tracks distance travelled from the cumulative distance a scooter reports over Bluetooth.
 * addDistance sends the first reading to firstDistance, which reconciles it with the reading
 * stored on deviceBluetooth. Later readings go to calculateDistance, which adds each delta to both
 * the sprint total and the odometer. The odometer value and the last reading are written back to
 * deviceBluetooth, which reset clears.
 */
package lorvano.core.request

import lorvano.core.model.ConfigService
import lorvano.core.model.DeviceBluetooth
import lorvano.core.util.recalculateDistance
import lorvano.helpers.formatter
import lorvano.helpers.printLogD
import lorvano.listener.ToothServiceListener
import kotlin.math.abs

class OdometerRequest(private val configService: ConfigService, private val deviceBluetooth: DeviceBluetooth) : IRequest {

  override val requestType = RequestType.ODOMETER

  override val requestString = "".toByteArray()

  override val delay = 0L

  private var distanceScooter = 0.0

  var totalKmWitOutRanking = 0

  var messageForDistanceNotSaveOnDatabase = false

  var distanceNotSaveOnDatabase = 0.0

  var distanceOdometer = deviceBluetooth.km

  var distanceSprint = 0.0

  var consumptionByKm = 0.0

  override fun isProtocol171() {
    TODO("not implemented")
  }

  override fun isResfresData() = true

  override fun is081(mask: Array<String>) {
    TODO("not implemented")
  }

  override fun handleResponse(request: Array<String>) {}

  override fun getMainValue(): Array<Any> {
    return arrayOf(distanceOdometer)
  }

  override fun setMainValue(value: Any) {
    // Any value that is not a Double throws ClassCastException here.
    distanceOdometer = value as Double
  }

  fun addDistance(scooterKm: Double, listener: ToothServiceListener): Boolean {
    var updated = false
    // A zero distanceScooter means no reading has arrived yet, so a reading of 0.0 keeps later
    // calls on this first path.
    if (distanceScooter == 0.0) {
      this.firstDistance(scooterKm, listener)
      updated = true
    } else {
      updated = calculateDistance(scooterKm)
    }
    return updated
  }

  private fun calculateDistance(scooterKm: Double): Boolean {
    // For example, a previous reading of 12.5 and a new one of 12.8 give 0.3, which
    // recalculateDistance then adjusts using the wheel settings.
    var value = scooterKm - distanceScooter
    value = recalculateDistance(value, configService.difWheelEnabled, configService.difWheelSpeed)
    distanceSprint = distanceSprint.plus(value)
    distanceOdometer = distanceOdometer.plus(value)
    printLogD(this::class, "distanceSprint ->" + distanceSprint)
    deviceBluetooth.km = distanceOdometer
    distanceScooter = scooterKm
    deviceBluetooth.lastDistance = scooterKm
    // State is updated even when the adjusted delta is zero or negative, but only a positive delta
    // reports true.
    return value > 0
  }

  // First reading: compares the scooter's distance with the last stored one and reports any gap once
  private fun firstDistance(scooterKm: Double, listener: ToothServiceListener) {
    var lastDistance = deviceBluetooth.lastDistance
    distanceScooter = scooterKm

    if (lastDistance == 0.0) {
      distanceOdometer = 0.001
    } else if (scooterKm != lastDistance && !messageForDistanceNotSaveOnDatabase) {
      messageForDistanceNotSaveOnDatabase = true
      distanceOdometer = distanceOdometer.plus(scooterKm - lastDistance)
      distanceNotSaveOnDatabase = scooterKm - lastDistance
      listener.messageDistanceNotSaveOnDatabase(distanceNotSaveOnDatabase)
    } else {
      distanceScooter = scooterKm
      deviceBluetooth.lastDistance = scooterKm
      distanceOdometer = deviceBluetooth.km
    }
  }

  fun calculateConsuptionByKm(distanceSprint: Double, initialMah: Int, currentMah: Int): String {
    var result: String
    // "0" whenever the sprint distance is still zero.
    if (distanceSprint == 0.0) {
      result = "0"
    } else {
      // For example, going from 5000 to 4700 mAh over 3.0 km gives 100 per km. abs makes the order
      // of the charge readings irrelevant.
      consumptionByKm = abs(initialMah - currentMah).toDouble() / distanceSprint
      result = consumptionByKm.formatter()
    }
    return result
  }

  fun reset() {
    distanceOdometer = 0.0
    deviceBluetooth.km = 0.001
    // Clearing lastDistance makes a later firstDistance take its no-stored-reading branch.
    deviceBluetooth.lastDistance = 0.0
  }

  override fun toString(): String = distanceOdometer.formatter(configService.numberExceptionDecimal)
}
