package lorvano.core.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the dashboard's options sheet. A row with an image opens something on a click; the
 * others hold a switch. typeOption (id) says which option it is.
 */
class OptionSheetOnMovement(
    @StringRes titleString: Int,
    isVisible: Boolean = false,
    @DrawableRes imageDrawable: Int,
    id: Int,
    state: Boolean = false,
    isVisibleDivider: Boolean = false,
    isEnable: Boolean = true,
    isCamibleEnable: Boolean = false,
    isDeviceConnected: Boolean = true,
    isVisibleIndicatorNewSetting: Boolean = false
) {
    val name = titleString
    val iconImage = imageDrawable
    val image = isVisible
    val typeOption = id
    var switch = state
    val camible = isVisibleDivider
    val enable = isEnable
    val camiBleEnable = isCamibleEnable
    val offline = !isDeviceConnected
    val alertVisible = isVisibleIndicatorNewSetting
}
