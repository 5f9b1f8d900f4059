/*
 * Lists item info kinds; it has one value, DIRECT_POWER_CONTROL.
 */
package lorvano.core.model

enum class ItemInfoType {
    DIRECT_POWER_CONTROL
}
