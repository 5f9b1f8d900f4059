/**
 * Supplies default display labels for eight series, keyed y0 through y7, each overridable by name
 * when building a chart.
 */
data class Names(
    val y0: String = "Speed",
    val y1: String = "Power",
    val y2: String = "Battery",
    val y3: String = "Ampere",

    val y4: String = "Voltage",
    val y5: String = "SpeedGPS",
    val y6: String = "TempBattery",
    val y7: String = "TempEcu"
)
