/*
 * Defines the three actions that can be sent for theme editing: deleting a theme, showing a toast
 * from a resource id, and importing.
 */
package lorvano.view.act.editSpeedometer.viewmodel.action

import lorvano.view.model.ThemeDto

sealed class ActionTheme {
    data class DeleteTheme(val themeDto: ThemeDto) : ActionTheme()
    data class ToastMessage(val message: Int) : ActionTheme()
    data class ImportTheme(val unit: Unit) : ActionTheme()
}
