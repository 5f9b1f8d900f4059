/*
 * Defines the row kinds for a battery info list adapter, where each nested subclass passes one
 * Type value to AdapterItem as its view type.
 */
package lorvano.view.fragment.batteryinfo.view.adapter

import d.AdapterItem

open class BatteryThreadViewType(viewType: Int) : AdapterItem(viewType = viewType) {

    /**
     * The int values are what the adapter sees, so they must stay distinct.
     */
    enum class Type(val value: Int){
        HEADER_INFO(value = 0),
        BATTERY_INFO(value = 1),
        CELL_INFO(value = 2)
    }
    open class HeaderInfoViewType : BatteryThreadViewType(viewType = Type.HEADER_INFO.value)
    open class BatteryInfoViewType : BatteryThreadViewType(viewType = Type.BATTERY_INFO.value)
    open class CellInfoViewType : BatteryThreadViewType(viewType = Type.CELL_INFO.value)
}
