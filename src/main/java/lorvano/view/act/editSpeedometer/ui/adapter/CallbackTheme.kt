/*
 * Events an item raises, after confirmation, toward the screen owning the adapter.
 */
package lorvano.view.act.editSpeedometer.ui.adapter

import lorvano.view.model.ThemeDto

sealed class CallbackTheme {
    data class OnClickTheme(val themeDto: ThemeDto) : CallbackTheme()
    data class OnDeleteTheme(val themeDto: ThemeDto) : CallbackTheme()
}
