/*
 * b prefixes text with a bold blue "Modify: " HTML font tag and ignores context, and a returns the
 * fixed string "modify".
 */
package lorvano.view.deviceconnected.view

import android.content.Context
import tc.d_2

class ModifyLabelProvider internal constructor() : d_2 {
    override fun b(context: Context, text: String): String {
        val color = "#0000FF"
        val label = "Modify: "
        return "<font color=\"$color\"><b>$label</b></font>$text"
    }

    override fun a(): String {
        return "modify"
    }
}
