/*
 * Switch state keyed by a type string, with enable and visibility flags and two colors.
 */
package lorvano.view.model

data class OptionStateSwitch(val typeSwitch: String, var isEnable: Boolean = false,var isVisible:Boolean = false,val colorEnable:Int = -1,val colorDisable:Int = -1)
