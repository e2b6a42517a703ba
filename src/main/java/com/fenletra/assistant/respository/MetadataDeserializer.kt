/*
 * Builds a Metadata subtype from JSON, choosing it by the string in the "for" field and handing
 * known kinds back to Gson's context.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.service.models.Metadata
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

const val DATA_CONTENT_TYPE_FOR = "for"

internal class MetadataDeserializer : JsonDeserializer<Metadata> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Metadata {
        // A missing "for" field gives null and falls through to Unsupported. For example, "prompt"
        // yields PromptSelector and "delivery-date" yields DatePrompt. asJsonObject throws if the
        // element is not an object.
        val discriminator: String? = json.asJsonObject.get(DATA_CONTENT_TYPE_FOR)?.asString
        return when (discriminator) {
            "prompt" -> context.deserialize(
                json,
                Metadata.PromptSelector::class.java,
            )

            "delivery-date" -> context.deserialize(
                json,
                Metadata.DatePrompt::class.java,
            )

            else -> Metadata.Unsupported()

        }
    }
}
