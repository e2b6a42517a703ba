/*
 * Gson deserializer that picks a concrete Spacing subtype from the JSON object's "kind" and "name"
 * fields. It then hands the same object back to the context, which fills in that subtype's fields.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Spacing
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * SpacingTypeAdapter deserialises a Spacing object
 */
class SpacingTypeAdapter : JsonDeserializer<Spacing> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Spacing? {
        val jsonObject = json.asJsonObject

        val kind = jsonObject.get("kind")?.asString
        val name = jsonObject.get("name")?.asString

        // Any other combination yields null rather than an error. For example, kind "Spacing" with
        // name "Relative" returns null, as does a missing name.
        return if (kind == "Spacing" && name != null) {
            when (name) {
                "Absolute" ->
                    context.deserialize(jsonObject, Spacing.AbsoluteSpacing::class.java)
                "Semantic",
                "SemanticBase",
                ->
                    context.deserialize(
                        jsonObject,
                        Spacing.SemanticSpacing::class.java,
                    )
                else -> null
            }
        } else {
            null
        }
    }
}
