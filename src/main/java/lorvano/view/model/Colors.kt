/*
 * Holds eight string values, one per field from y0 to y7.
 */
package lorvano.view.model

data class Colors( val y0: String, val y1: String,val y2: String, val y3: String, val y4: String, val y5: String, val y6: String, val y7: String)
