/*
 * Gson deserializer that turns an object with kind "Sizing" into a SemanticSize or an AbsoluteSize
 * chosen by its name, binding the fields through the context.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Size
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class SizingTypeAdapter : JsonDeserializer<Size> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Size? {
        val jsonObject = json.asJsonObject
        val kind = jsonObject.get(KIND)?.asString
        val name = jsonObject.get(NAME)?.asString
        // A different or missing kind, or a missing or unlisted name, gives null rather than an
        // exception.
        if(kind == SIZING) {
            return when (name) {
                SEMANTIC -> context.deserialize(jsonObject, Size.SemanticSize::class.java)
                ABSOLUTE -> context.deserialize(jsonObject, Size.AbsoluteSize::class.java)
                else -> null
            }
        } else {
            return null
        }
    }
}
