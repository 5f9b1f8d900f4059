/*
 * A single callback that carries a distance as a Double.
 */
package lorvano.listener

interface ToothServiceListener {
    fun messageDistanceNotSaveOnDatabase(distance: Double)
}
