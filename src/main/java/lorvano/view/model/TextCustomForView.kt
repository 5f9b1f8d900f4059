/*
 * Describes one dashboard reading or action button for a single request type, built in one step at
 * construction. The init block picks a description string resource, an icon drawable and a literal
 * unit suffix for the request type, and may replace the placeholder value. It can overwrite values
 * passed to the constructor. A final flag check can then blank the name and suffix. `toFormat` and
 * `getData` only read the resulting fields, so the text they return is fixed by the request type
 * and the flag unless a caller reassigns the public vars.
 */
package lorvano.view.model

import lorvano.core.request.RequestType
import lorvano.m365dashboard.R

import android.content.Context
import android.util.Log

/**
 * Text item with its description, unit and image, filled in from the request type
 * */
class TextCustomForView(
    var name: String = "",
    val key: String,
    var value: String = "0",
    var description: Int = -1,
    val request: RequestType,
    var unitOdometer: String,
    var unit: Int = -1,
    var image: Int = 0,
    val isDescriptionCustomView: Boolean
) {
    /**
     * Every other field keeps its default, and the given unit becomes `unitOdometer`. Most
     * branches below overwrite that unit; only DISTANCE_REMAINING, DISTANCE_REMAINING_V2,
     * DISTANCE_TRAVELED and TOTAL_KM keep the caller's suffix.
     */
    constructor(key: String, request: RequestType, unit: String, visibleDescription: Boolean) :
        this(key = key, request = request, unitOdometer = unit, isDescriptionCustomView = visibleDescription)

    init {
        // Each listed type sets `name` to "" and replaces `description` and `image`. A request
        // type with no branch only logs and keeps the constructor values, including `description`
        // = -1 and `image` = 0.
        when (request) {
            /**
             * Speed
             * */
            RequestType.SPEED -> {
                name = ""
                description = R.string.speed
                unitOdometer = ""
                image = R.drawable.ic_average_speed
            }
            RequestType.SPEED_AVERAGE -> {
                name = ""
                description = R.string.title_speed_average
                unitOdometer = ""
                image = R.drawable.ic_average_speed
            }
            RequestType.MAX_SPEED -> {
                name = ""
                description = R.string.speedmax
                // `unit` holds a string resource id that `toFormat` resolves. The literal suffix
                // is cleared, so the shown unit comes only from the resource.
                unit = R.string.speedmax_cort
                unitOdometer = ""
                image = R.drawable.ic_max_speed_color
            }

            /**
             * Altri data
             * */
            RequestType.VOLTAGE -> {
                name = ""
                description = R.string.title_voltage
                unitOdometer = " V"
                image = R.drawable.ic_power_color
            }

            RequestType.AMPERE -> {
                name = ""
                description = R.string.amperios
                unit = R.string.amperios_min
                unitOdometer = ""
                image = R.drawable.ic_power_color
            }

            RequestType.POWER -> {
                name = ""
                description = R.string.power
                unit = R.string.power_min
                unitOdometer = ""
                image = R.drawable.ic_power_color
            }

            /**
             * Autonomous
             * */
            RequestType.DISTANCE_REMAINING -> {
                name = ""
                description = R.string.title_distance_remaining
                image = R.drawable.ic_distance_remaining
            }
            RequestType.DISTANCE_REMAINING_V2 -> {
                name = ""
                description = R.string.title_distance_remaining
                image = R.drawable.ic_distance_remaining
            }
            RequestType.CONSUMPTION_BY_KM -> {
                name = ""
                description = R.string.cosumption_mah_km
                unitOdometer = "mA/km"
                image = R.drawable.ic_energy_consumption
            }
            RequestType.DISTANCE_TRAVELED -> {
                name = ""
                description = R.string.title_distance_traveled
                image = R.drawable.ic_distance_remaining
            }
            RequestType.REMAINING_MAH -> {
                name = ""
                description = R.string.inf_bat_mah
                unitOdometer = "mAh"
                image = R.drawable.ic_distance_remaining
            }

            /**
             * Battery
             * */
            RequestType.BATTERY_PERCENT -> {
                name = ""
                description = R.string.battery
                unitOdometer = "%"
                image = R.drawable.ic_battery_color
            }
            RequestType.TOTAL_KM -> {
                name = ""
                image = R.drawable.ic_distance_remaining
                // The description depends on the unit passed in: "km" or "km/h" gives the km text,
                // while "mi" gives the miles text. The match is case-sensitive, and `unitOdometer`
                // is kept as the displayed suffix.
                description = if (unitOdometer.contains("km")) R.string.inf_bat_total_km else R.string.inf_bat_total_mi
            }
            RequestType.TEMPERATURE_BATTERY -> {
                name = ""
                description = R.string.temp_controler_batt
                // The starting value is "0/0" instead of "0", so `getData` shows that pair until a
                // reading replaces it.
                value = "0/0"
                unitOdometer = ""
                image = R.drawable.ic_thermometer
            }

            /**
             * Action data
             * */
            RequestType.ACTION_TIME -> {
                name = ""
                description = R.string.system_time
                unitOdometer = ""
                image = R.drawable.ic_clock
            }
            RequestType.SECONDS_TRAVELED -> {
                name = ""
                description = R.string.inf_bat_travel_time
                unitOdometer = ""
                image = R.drawable.ic_travel_time
            }

            /**
             * Action buttons
             * */
            RequestType.LOCK -> {
                name = ""
                description = R.string.mode_lock
                unitOdometer = ""
                image = R.drawable.ic_lock_black_24dp
                // An empty value with an empty name makes `getData` return "" for these buttons.
                value = ""
            }
            RequestType.CRUISE -> {
                name = ""
                description = R.string.mode_lock
                unitOdometer = ""
                image = R.drawable.ic_cruise_control
                value = ""
            }
            RequestType.RECOVERY -> {
                name = ""
                description = R.string.mode_kers
                unitOdometer = ""
                image = R.drawable.ic_brake
                value = ""
            }
            else -> Log.d("TextCustomForView", "No implementado $request")
        }

        /**
         * Cuando es la descripcion de los botones se usa un CustomView, por lo que
         * el nombre y la unidad quedan en blanco
         * */
        if (isDescriptionCustomView) {
            // This check runs after the when, so it overrides any suffix set there. `unit` is left
            // as it is, so `toFormat` still appends a resource unit for MAX_SPEED, AMPERE or
            // POWER.
            name = ""
            unitOdometer = ""
        }
    }

    /**
     * It puts the literal suffix before the resolved resource unit. VOLTAGE gives " V" + "" = "
     * V", and MAX_SPEED gives "" followed by the text of `speedmax_cort`. -1 means no resource.
     */
    fun toFormat(context: Context) : String {
        return "$unitOdometer${if (unit != -1) context.getString(unit) else ""}"
    }

    /**
     * `name` is "" for every listed type, so this returns just the value, e.g. "0".
     */
    fun getData(): String = "$name$value"
}
