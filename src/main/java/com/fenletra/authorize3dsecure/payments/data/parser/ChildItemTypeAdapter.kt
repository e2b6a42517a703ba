/*
 * Gson deserializer for ChildItem that dispatches on two string fields: kind chooses between
 * components and containers, then name chooses the concrete model class, which the context binds
 * from the same JSON object. VerticalStackDetails.children holds ChildItem values, so nested
 * children in a stack pass through this adapter again when it is registered for ChildItem. Unlike
 * the Action, Color, Sizing and Source adapters, unknown values throw JsonParseException rather
 * than returning null.
 */
package com.fenletra.authorize3dsecure.payments.data.parser

import com.fenletra.authorize3dsecure.payments.data.model.Button
import com.fenletra.authorize3dsecure.payments.data.model.ChildItem
import com.fenletra.authorize3dsecure.payments.data.model.Divider
import com.fenletra.authorize3dsecure.payments.data.model.HorizontalStack
import com.fenletra.authorize3dsecure.payments.data.model.Icon
import com.fenletra.authorize3dsecure.payments.data.model.MessageContextual
import com.fenletra.authorize3dsecure.payments.data.model.Text
import com.fenletra.authorize3dsecure.payments.data.model.VerticalStack
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type

class ChildItemTypeAdapter : JsonDeserializer<ChildItem> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): ChildItem {
        val jsonObject = json.asJsonObject
        // Both fields are read before kind is checked, so an object missing either one fails here
        // with an exception, not with the unknown-kind message.
        val kind = jsonObject.get(KIND).asString
        val name = jsonObject.get(NAME).asString
        return when (kind) {
            COMPONENT -> deserializeComponent(name, jsonObject, context)
            CONTAINER -> deserializeContainer(name, jsonObject, context)
            else -> throw JsonParseException("$UNKNOWN_KIND$kind")
        }
    }

    /**
     * Maps a component name to its class; for example, {"kind":"Component","name":"Button"}
     * becomes a Button, while name "Image" throws "Unknown name: Image".
     */
    private fun deserializeComponent(
        name: String,
        jsonObject: JsonElement,
        context: JsonDeserializationContext
    ): ChildItem {
        return when (name) {
            DIVIDER -> context.deserialize(jsonObject, Divider::class.java)
            MESSAGE_CONTEXTUAL -> context.deserialize(jsonObject, MessageContextual::class.java)
            ICON -> context.deserialize(jsonObject, Icon::class.java)
            TEXT -> context.deserialize(jsonObject, Text::class.java)
            BUTTON -> context.deserialize(jsonObject, Button::class.java)
            else -> throw JsonParseException("$UNKNOWN_NAME$name")
        }
    }

    private fun deserializeContainer(
        name: String,
        jsonObject: JsonElement,
        context: JsonDeserializationContext
    ): ChildItem {
        return when (name) {
            VERTICAL_STACK -> context.deserialize(jsonObject, VerticalStack::class.java)
            HORIZONTAL_STACK -> context.deserialize(jsonObject, HorizontalStack::class.java)
            else -> throw JsonParseException("$UNKNOWN_NAME$name")
        }
    }
}
