/*
 * Gson deserializer for the Container type that accepts only kind "Container" and picks
 * VerticalStack or HorizontalStack from the name, binding the rest through the context.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Container
import com.fenletra.authorize3dsecure.payments.data.model.HorizontalStack
import com.fenletra.authorize3dsecure.payments.data.model.VerticalStack
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class ContainerTypeAdapter : JsonDeserializer<Container> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Container {
        val jsonObject = json.asJsonObject
        // A missing kind or name field fails with an exception. A present but different kind, such
        // as "Component" with name "Text", throws "Unknown kind: Component" even though
        // ChildItemTypeAdapter would accept it.
        val kind = jsonObject.get(KIND).asString
        val name = jsonObject.get(NAME).asString
        return when (kind) {
            CONTAINER -> {
                when (name) {
                    VERTICAL_STACK -> context.deserialize<VerticalStack>(jsonObject, VerticalStack::class.java)
                    HORIZONTAL_STACK -> context.deserialize<HorizontalStack>(jsonObject, HorizontalStack::class.java)
                    else -> throw JsonParseException("$UNKNOWN_NAME$name")
                }
            }
            else -> throw JsonParseException("$UNKNOWN_KIND$kind")
        }
    }
}
