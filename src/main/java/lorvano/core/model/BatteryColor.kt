/*
 * Pairs a background color with a text color, both mutable Ints.
 */
package lorvano.core.model

data class BatteryColor(var backgroundColor:Int, var textColor: Int)
