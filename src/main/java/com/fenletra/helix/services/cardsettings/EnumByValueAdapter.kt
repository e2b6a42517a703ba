/*
 * Gson adapter that writes an enum as its HasValue string rather than its constant name, and reads
 * it back the same way. Serializing emits value as a JSON string. Deserializing looks the incoming
 * string up in a value-to-constant map, built from the enum class's constants on the first call
 * and reused afterwards.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class EnumByValueAdapter<T> : JsonDeserializer<T>, JsonSerializer<T>
    where T : Enum<T>, T : HasValue {

    /**
     * After the first lookup, the type argument is ignored, so each adapter instance should serve
     * a single enum type.
     */
    private var values: Map<String, T>? = null

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): T? {
        // A string that matches no constant's value yields null rather than an exception.
        return getValues(type)[json.asString]
    }

    override fun serialize(src: T, type: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.value)
    }

    // Builds the value-to-constant lookup on first use and caches it.
    private fun getValues(type: Type): Map<String, T> {
        values?.let { return it }

        @Suppress("UNCHECKED_CAST")
        val items = (type as Class<T>).enumConstants ?: error("This adapter should be used only with type 'enum'")

        // If two constants share a value, associateBy keeps the later one.
        val map = items.associateBy { it.value }
        values = map
        return map
    }
}
