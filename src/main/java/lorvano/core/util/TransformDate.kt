package lorvano.core.util

import android.content.Context
import android.text.format.DateFormat
import java.util.Calendar

/**
 * Battery manufacturing date: a little-endian word holding year since 2000 (7 bits), month
 * (4 bits) and day (5 bits).
 */
class TransformDate {
    fun getDate(context: Context, value: ByteArray): String {
        val date = (value[0].toInt() and 0xFF) or ((value[1].toInt() and 0xFF) shl 8)
        val calendar = Calendar.getInstance().apply {
            clear()
            set(2000 + (date shr 9), ((date shr 5) and 0x0F) - 1, date and 0x1F)
        }
        return DateFormat.getDateFormat(context).format(calendar.time)
    }
}
