/*
 * Gson deserializer that turns an object with kind "Source" into Source.ResourceIdentifier or
 * Source.URL by name, binding the fields through the context.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Source
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SourceTypeAdapter : JsonDeserializer<Source> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Source? {
        val jsonObject = json.asJsonObject
        val kind = jsonObject.get(KIND)?.asString
        val name = jsonObject.get(NAME)?.asString
        // Name matching is exact, so "Url" or "url" counts as unlisted and returns null, as does
        // any other kind or a missing field.
        if(kind == SOURCE) {
            return when (name) {
                RESOURCE_IDENTIFIER -> context.deserialize(jsonObject, Source.ResourceIdentifier::class.java)
                URL -> context.deserialize(jsonObject, Source.URL::class.java)
                else -> null
            }
        } else {
            return null
        }
    }
}
