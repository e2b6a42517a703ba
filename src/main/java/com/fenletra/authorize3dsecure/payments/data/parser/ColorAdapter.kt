/*
 * Gson deserializer that turns an object with kind "Color" into a SemanticColor or an
 * AbsoluteColor chosen by its name, binding the fields through the context.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Color
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class ColorAdapter : JsonDeserializer<Color> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Color? {
        val jsonObject = json.asJsonObject
        val kind = jsonObject.get(KIND)?.asString
        val name = jsonObject.get(NAME)?.asString
        // Any other kind, a missing kind, or a missing or unlisted name returns null instead of
        // throwing.
        if(kind == COLOR) {
            return when (name) {
                SEMANTIC -> context.deserialize(jsonObject, Color.SemanticColor::class.java)
                ABSOLUTE -> context.deserialize(jsonObject, Color.AbsoluteColor::class.java)
                else -> null
            }
        } else {
            return null
        }
    }
}
