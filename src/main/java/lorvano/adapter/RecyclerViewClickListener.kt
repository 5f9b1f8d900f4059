/*
 * Callbacks of the theme list: a row click, the chosen theme, and new primary and secondary
 * colours.
 */
package lorvano.adapter

import lorvano.view.model.Theme

import android.view.View

interface RecyclerViewClickListener {
    fun onClick(view: View, position: Int)
    fun updateThemeActuality(theme: Theme)
    fun changePrimaryColor(color: Int, colorToolbar: Int)
    fun changeSecondaryColor(newColor: Int)
}
