/*
 * Holds the text value and image for one cell at a given position; the value defaults to "n/d".
 */
package lorvano.core.model

data class Cellpack(
    val position: Int,
    var value: String = "n/d",
    var imageCell: Int = 0
)
