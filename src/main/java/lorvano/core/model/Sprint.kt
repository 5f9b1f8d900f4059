package lorvano.core.model

import lorvano.core.util.getTimeInFormat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

/**
 * One ride. A hidden ride (visible false) only books km. The last five parameters are flags some
 * callers pass under other names: a finished (merged) or recovered (imported) ride carries its
 * points, importRoute marks it imported, routeServer marks it read from a file; favorite changes
 * nothing stored.
 */
@Entity
class Sprint @JvmOverloads constructor(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var date: Date = Date(),
    var dateEnd: Date = Date(),
    var km: Double = 0.0,
    var sAverage: Double = 0.0,
    var name: String = "",
    var hasRoute: Boolean = false,
    @ColumnInfo(name = "isVisible") @get:JvmName("isVisible") var visible: Boolean = true,
    var imported: Boolean = false,
    var routeFromFile: Boolean = false,
    var unitSpeed: String? = null,
    favorite: Boolean = false,
    finished: Boolean = false,
    importRoute: Boolean = false,
    recovered: Boolean = false,
    routeServer: Boolean = false
) {
    @Ignore
    var listSprintValue: MutableList<SprintValue> = mutableListOf()

    @Ignore
    var listValueRoute: List<Route> = listOf()

    init {
        if (finished || recovered) hasRoute = true
        if (importRoute) imported = true
        if (routeServer) routeFromFile = true
    }

    /**
     * Ride duration as hh:mm.
     */
    val time: String
        get() = getTimeInFormat((dateEnd.time - date.time) / 1000)

    /**
     * A value as the ride screens show it: format 1 gives two decimals, '.' separator, truncated.
     */
    fun formatter(value: Double, format: Int): String =
        DecimalFormat(arrayOf("#0.000", "#0.00", "#0.0", "##0").getOrElse(format) { "###" },
            DecimalFormatSymbols(Locale.US)).apply { roundingMode = RoundingMode.DOWN }.format(value)
}
