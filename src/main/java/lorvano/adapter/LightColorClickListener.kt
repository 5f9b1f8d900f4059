/*
 * Passes a click on the light button to the holder's setColor, along with that button, the current
 * light color and the shared click listener.
 */
package lorvano.adapter

import android.view.View

/**
 * Listener to light color click
 */
internal class LightColorClickListener (private val holder: ThemeAdapter.HolderCustomTheme, private val listener: RecyclerViewClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.setColor(view.context, holder.btnLight, holder.colorLight, listener)
    }
}
