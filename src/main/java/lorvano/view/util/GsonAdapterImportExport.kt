/*
 * Converts java.util.Date values to and from JSON as a plain count of milliseconds since the
 * epoch, for use as a Gson type adapter. Both directions are synchronized on the adapter instance.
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
import java.text.ParseException
import java.util.Date

class GsonAdapterImportExport : JsonSerializer<Date>, JsonDeserializer<Date> {

    @Synchronized
    override fun serialize(
        date: Date,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        // The result is a JSON number with no time zone, so a Date holding 1500 ms becomes 1500.
        return JsonPrimitive(date.time)
    }

    @Synchronized
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date {
        return try {
            Date(jsonElement.asLong)
        } catch (e: ParseException) {
            throw JsonParseException(e)
        }
    }

}
