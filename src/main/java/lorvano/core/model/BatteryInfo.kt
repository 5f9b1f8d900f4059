/*
 * Holds one battery item for display. Its value defaults to "n/d" and its flags control whether it
 * is enabled, shown as a switch, or shown as a list.
 */
package lorvano.core.model

import androidx.databinding.BaseObservable

/**
 * The class extends BaseObservable, but its setters do not call notifyPropertyChanged, so changing
 * a property does not by itself refresh bound views.
 */
class BatteryInfo(
    var name : Int,
    val infoType: ItemInfoType? = null,
    var value: String = "n/d",
    var imageCell: Int = 0,
    var description: String = "",
    var isEnable: Boolean = false,
    var switchBatteryOption: Boolean = false,
    var onlySwith: Boolean = false,
    var isList: Boolean = false,
    var recoverySelected: Int = -1,
    var helpText: Int = -1
) : BaseObservable()
