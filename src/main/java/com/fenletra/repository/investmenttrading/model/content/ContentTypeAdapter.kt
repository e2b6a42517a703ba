/*
 * Converts brace placeholders in JSON strings to %s while reading, yielding Java format strings;
 * writing emits strings unchanged.
 */
package com.fenletra.repository.investmenttrading.model.content

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ContentTypeAdapter : TypeAdapter<String?>() {

    override fun read(reader: JsonReader): String? {
        // A JSON null is consumed via nextNull so the reader moves past it.
        return if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            // Lazy matching ends each span at its first closing brace: "Hi {name} {/b}" becomes
            // "Hi %s %s".
            reader.nextString().let { value ->
                if (contentStringPlaceholder.containsMatchIn(value)) {
                    // Content placeholders such as {name} become Java format placeholders
                    value.replace(
                        regex = contentStringPlaceholder,
                        replacement = "%s"
                    )
                } else {
                    value
                }
            }
        }
    }

    override fun write(writer: JsonWriter, value: String?) {
        if (value == null) {
            writer.nullValue()
        } else {
            if (writer.value(value) == null) writer.nullValue()
        }
    }
}
