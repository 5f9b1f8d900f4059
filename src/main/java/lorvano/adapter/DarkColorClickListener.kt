/*
 * Passes a click on the dark button to the holder's setColor, along with that button, the current
 * dark color and the shared click listener.
 */
package lorvano.adapter

import android.view.View

/**
 * Listener to dark color click
 */
internal class DarkColorClickListener(private val holder: ThemeAdapter.HolderCustomTheme, private val listener: RecyclerViewClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.setColor(view.context, holder.btnDark, holder.colorDark, listener)
    }
}
