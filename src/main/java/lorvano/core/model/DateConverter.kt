/*
 * Converts between nullable epoch-millisecond Longs and Dates, passing null straight through.
 */
package lorvano.core.model

import java.util.Date

class DateConverter {
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    fun toLong(value: Date?): Long? {
        return value?.time
    }
}
