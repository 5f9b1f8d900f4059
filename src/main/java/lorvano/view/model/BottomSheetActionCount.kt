/*
 * Bottom sheet warnings, each pairing a string resource with a display time in milliseconds. For
 * example, 7 seconds becomes 7000 ms.
 */
package lorvano.view.model

import lorvano.m365dashboard.R
import java.util.concurrent.TimeUnit

enum class BottomSheetActionCount(val message: Int, val time: Long) {
    WARNING_MI_HOME(R.string.reconnect_miHome, TimeUnit.SECONDS.toMillis(7)),
    /**
     * The only entry that is given twice the time of the others: 14000 ms.
     */
    WARNING_RECONNECT(R.string.reconnect, TimeUnit.SECONDS.toMillis(14)),
    WARNING_TRANSLATE(R.string.title_translate, TimeUnit.SECONDS.toMillis(7)),
    WARNING_LOCK(R.string.warning_lock, TimeUnit.SECONDS.toMillis(7))
}
