/*
 * Gson deserializer that lets a result template body be either a plain string or a JSON object
 * holding a container.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Container
import com.fenletra.authorize3dsecure.payments.data.model.ResultTemplateBodyContent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class ResultTemplateBodyTypeAdapter : JsonDeserializer<ResultTemplateBodyContent> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ResultTemplateBodyContent {
        return when {
            // A string such as "Payment approved" becomes a text body, and an object is parsed
            // through the context as a Container. Numbers, booleans and arrays fall through to the
            // exception.
            json.isJsonPrimitive && json.asJsonPrimitive.isString ->
                ResultTemplateBodyContent.ResultTemplateWithTextBody(json.asString)
            json.isJsonObject ->
                ResultTemplateBodyContent.ResultTemplateWithCustomBody(
                    context.deserialize(json.asJsonObject, Container::class.java)
                )
            else -> throw JsonParseException("Unexpected BodyContent type: $json")
        }
    }
}
