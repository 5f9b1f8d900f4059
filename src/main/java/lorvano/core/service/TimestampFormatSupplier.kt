/*
 * Supplier that builds a new default-locale timestamp format on each call, so no SimpleDateFormat
 * instance is shared between threads.
 */
package lorvano.core.service

import java.text.SimpleDateFormat
import java.util.Locale

internal object TimestampFormatSupplier : Function0<SimpleDateFormat> {
    override operator fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SS", Locale.getDefault())
}
