/*
 * Converts java.util.Date values to and from JSON strings in one fixed text pattern, always
 * formatted and parsed in UTC, for use as a Gson type adapter. Each instance holds one
 * SimpleDateFormat, which keeps state while it works, so both directions are synchronized on the
 * adapter.
 */
package lorvano.view.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class GsonUTCDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    private val dateFormat: DateFormat
    init {
        dateFormat = SimpleDateFormat("E, d MMM yyyy HH:mm:ss Z", Locale.UK)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC") //Dates are formatted and parsed in UTC
    }

    @Synchronized
    override fun serialize(
        date: Date,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        return JsonPrimitive(dateFormat.format(date))
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        return try {
            // A null parse result falls back to the current time. Text that does not match the
            // pattern raises ParseException, which is rethrown as JsonParseException.
            dateFormat.parse(jsonElement.asString) ?: Date()
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

}
