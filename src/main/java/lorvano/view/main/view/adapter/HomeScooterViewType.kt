/*
 * Sealed adapter item types whose view type number comes from the Type enum, where SCOOTER is 0.
 */
package lorvano.view.main.view.adapter

import item.AdapterItem

sealed class HomeScooterViewType(viewType: Int) : AdapterItem(viewType) {

    open class Scooter : HomeScooterViewType(
        Type.SCOOTER.value
    )

    enum class Type(val value: Int) {
        SCOOTER(0)
    }
}
