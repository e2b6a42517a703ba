/*
 * Gson deserializer that checks that the JSON object's "kind" is "Template" and dispatches on
 * "name" to ResultTemplate or OpenTemplate. The context then deserializes the same object as that
 * class. Unlike the spacing adapter, it fails loudly: an unexpected kind or name throws
 * JsonParseException instead of returning null.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.OpenTemplate
import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplate
import com.fenletra.authorize3dsecure.payments.data.model.Template
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

/**
 * TemplateTypeAdapter deserialises a Template object and parses it based
 * on its kind and name.
 */
class TemplateTypeAdapter : JsonDeserializer<Template> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): Template {
        val jsonObject = json.asJsonObject

        // Both fields are required here: get returns null for an absent member, so a missing kind
        // or name throws at these calls before the checks below run.
        val kind = jsonObject.get("kind").asString
        val name = jsonObject.get("name").asString

        if (kind != "Template") {
            throw JsonParseException(errorMessage("Unknown kind: $kind"))
        }

        return when (name) {
            "ResultTemplate",
            "CustomBodyResultTemplate",
            ->
                context.deserialize(jsonObject, ResultTemplate::class.java)
            "OpenTemplate" ->
                context.deserialize(jsonObject, OpenTemplate::class.java)
            else -> {
                throw JsonParseException("Unknown Template name: $name")
            }
        }
    }
}
