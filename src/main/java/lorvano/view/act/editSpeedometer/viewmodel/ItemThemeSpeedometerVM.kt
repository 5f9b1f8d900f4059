/*
 * Backs one theme row: decides whether the delete icon shows and asks for confirmation before
 * reporting a click or delete through the callback. Both dialogs send their event only on OK;
 * cancel just dismisses.
 */
package lorvano.view.act.editSpeedometer.viewmodel

import lorvano.m365dashboard.R
import lorvano.view.act.editSpeedometer.ui.adapter.CallbackTheme
import lorvano.view.model.ThemeDto

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ItemThemeSpeedometerVM(
    private val nameRanking: String,
    val callback: (CallbackTheme) -> Unit,
    val themeDto: ThemeDto
) : ViewModel() {

    /**
     * The trash icon is shown only when the theme's user equals nameRanking; otherwise it is GONE
     * and takes no space.
     */
    fun visibleTrash(): Int {
        return if (nameRanking == themeDto.user) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onClickTheme(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.import_config))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callback(CallbackTheme.OnClickTheme(themeDto))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun deleteTheme(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(context.getString(R.string.sure_delete, themeDto.name))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                callback(CallbackTheme.OnDeleteTheme(themeDto))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
