package com.fenletra.productcatalogue.data.service.adapter

import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Base of the catalogue's Gson deserializers. The field readers never throw: a missing, null or
 * unreadable field gives 0, "" or false, the same values the adapters use for a missing object.
 */
abstract class AdapterBase<T> : JsonDeserializer<T> {

    protected fun extractIntValue(jsonElement: JsonObject, fieldName: String): Int =
        primitive(jsonElement, fieldName)?.let { runCatching { it.asInt }.getOrNull() } ?: 0

    protected fun extractStringValue(jsonElement: JsonObject, fieldName: String): String =
        primitive(jsonElement, fieldName)?.asString ?: ""

    protected fun extractBooleanValue(jsonElement: JsonObject, fieldName: String): Boolean =
        primitive(jsonElement, fieldName)?.asBoolean ?: false

    private fun primitive(jsonElement: JsonObject, fieldName: String): JsonElement? =
        jsonElement.get(fieldName)?.takeIf { it.isJsonPrimitive }
}
