package lorvano.view

import android.content.DialogInterface

/**
 * A dialog button callback that does nothing.
 */
internal object TranslatorSelectorAction : (DialogInterface, Int) -> Unit {
    /**
     * Both the dialog and the button index are ignored, so any button can share this object.
     */
    override fun invoke(p1: DialogInterface, p2: Int) = Unit
}
