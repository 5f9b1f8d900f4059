package lorvano.core.model

import android.graphics.Color

import com.github.anastr.speedviewlib.Speedometer
import com.github.anastr.speedviewlib.components.indicators.Indicator

/**
 * How a dashboard speedometer looks; stored as JSON in the preferences and shared in themes. The
 * speedometer editor changes it by copy() with its own names (styleSpeedometer, speedometerType,
 * indicatorIndex, ...), which the sv_ and style getters below read; the Int positions are what count.
 */
data class ConfigSpeedometer(
    val styleSpeedometer: Int = 0,
    val adjustMaxSpeed: Boolean = true,
    val sv_startDegree: Int = 135,
    val sv_endDegree: Int = 405,
    val sv_indicatorWidth: Float = 4f,
    val sv_rayMarkWith: Float = 3f,
    val sv_degreeBeetweenMark: Int = 5,
    val tickPadding: Int = 0,
    val speedometerType: Int = 0,
    val indicatorIndex: Int = 1,
    val sv_speedometerWith: Float = 20f,
    val sv_tickRotation: Boolean = false,
    val sv_tickNumber: Int = 8,
    val sv_wifiLevelSpeedTextSize: Float = 0f,
    val sv_maxSpeed: Float = 35f,
    val sv_indicatorColor: Int = Color.RED,
    val sv_markColor: Int = Color.WHITE,
    val sv_wifiBackLevelRadiusPosition: Float = 0f,
    val sv_wifiBackLevelColor: Int = Color.WHITE,
    val sizeSpeedometer: Int = 0,
    val textSize: Float = 50f,
    val unitTextSize: Float = 15f,
    val majorTickSize: Int = 0,
    val minorTickCount: Int = 0,
    val showUnit: Boolean = true,
    val showMaxSpeed: Boolean = false,
    val onlyText: Boolean = false,
    val backgroundColor: Int = 0,
    val speedometerMode: Speedometer.Mode = Speedometer.Mode.NORMAL,
    val indicator: Indicator.Indicators = Indicator.Indicators.NormalIndicator
) {
    val speedometerStyle get() = styleSpeedometer
    val speedometerSize get() = sizeSpeedometer
    val indicatorStyleID get() = indicatorIndex
    val sv_speedometerModePosition get() = speedometerType
    val sv_speedometerMode get() = Speedometer.Mode.values()[speedometerType]
    val sv_tickPadding get() = tickPadding
    val visibleSpeedometerAndText get() = !onlyText
    val indicatorStyle get() = Indicator(Indicator.Indicators.values()[indicatorIndex])
}

/**
 * The config at index, or null past the end of the list.
 */
fun getFromList(list: List<ConfigSpeedometer>?, index: Int): ConfigSpeedometer? = list?.getOrNull(index)
