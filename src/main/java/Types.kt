/**
 * Sets the x key to the type "x" and defaults each of seven series, y0 through y6, to "line".
 */
data class Types(
    val x: String = "x",
    val y0: String = "line",
    val y1: String = "line",
    val y2: String = "line",
    val y3: String = "line",
    val y4: String = "line",
    val y5: String = "line",
    val y6: String = "line"
)
