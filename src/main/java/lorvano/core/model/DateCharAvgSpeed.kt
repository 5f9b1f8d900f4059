/*
 * Mutable holder pairing a date label with a value and total kilometres.
 */
package lorvano.core.model

data class DateCharAvgSpeed(var datee: String = "", var value :  Double = 0.0,  var totalKm : Double = 0.0)
