/*
 * Turns a JSON chat message into a ChatWidgetDtoMessage subtype, picked first by its type field
 * and, for widgets, by its contentType field. The deserialize entry point builds HTML and plain
 * messages itself, hands widget messages to the widgetMappers lookup, and turns every other type
 * into an UnsupportedDtoMessage carrying the fallback text.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.respository.di.CONTENT_TYPE_UNKNOWN
import com.fenletra.assistant.service.ResponseType
import com.fenletra.assistant.service.models.ChatWidgetDtoMessage
import com.fenletra.assistant.service.models.HtmlWidgetDtoMessage
import com.fenletra.assistant.service.models.PlainDtoMessage
import com.fenletra.assistant.service.models.UnsupportedDtoMessage
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import timber.log.Timber
import java.lang.reflect.Type

/**
 * widgetMappers keys are contentType strings; each value is the class that the whole message
 * object is deserialized into.
 */
internal class WidgetContentDeserializer(
    private val widgetMappers: Map<String, Class<out ChatWidgetDtoMessage>>
) : JsonDeserializer<ChatWidgetDtoMessage> {

    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ChatWidgetDtoMessage {
        val jsonObject = jsonElement.asJsonObject

        // The cast needs the type field to be present as a primitive; a string matching no
        // ResponseType value yields null and reaches the else branch, as IMAGE and UNKNOWN do.
        return when (val messageType = ResponseType.fromString((jsonObject[DATA_TYPE] as JsonPrimitive).asString)) {
            ResponseType.HTML -> {
                val fallbackContent = getFallbackContent(jsonObject)
                val htmlContent = formatHtml((jsonObject[DATA_CONTENT] as JsonPrimitive).asString)

                HtmlWidgetDtoMessage(
                    message = htmlContent, fallbackContent = fallbackContent
                )
            }

            ResponseType.PLAIN -> PlainDtoMessage(message = (jsonObject[DATA_CONTENT] as JsonPrimitive).asString)

            ResponseType.WIDGET -> mapWidgetContent(
                jsonObject = jsonObject,
                context = context,
                json = jsonElement,
                fallbackContent = getFallbackContent(jsonObject)
            )

            else -> {
                UnsupportedDtoMessage(fallbackContent = getFallbackContent(jsonObject))
            }
        }
    }

    private fun mapWidgetContent(
        jsonObject: JsonObject,
        context: JsonDeserializationContext,
        json: JsonElement,
        fallbackContent: String
    ): ChatWidgetDtoMessage = (jsonObject[DATA_CONTENT_TYPE] as JsonPrimitive?)
        ?.asString
        .let {
            // A missing contentType is looked up as CONTENT_TYPE_UNKNOWN; a key absent from
            // widgetMappers gives null, so the message becomes an UnsupportedDtoMessage with the
            // fallback text.
            mapWidgetContent(context, it ?: CONTENT_TYPE_UNKNOWN, json)
        } ?: UnsupportedDtoMessage(fallbackContent = fallbackContent)

    /**
     * The context receives the full message element with the mapped class, not only its content
     * field.
     */
    private fun mapWidgetContent(
        context: JsonDeserializationContext, contentType: String, json: JsonElement
    ): ChatWidgetDtoMessage? = widgetMappers[contentType]?.let { context.deserialize<ChatWidgetDtoMessage>(json, it) }

    private fun formatHtml(content: String): String {
        return when {
            // A '<' anywhere counts as markup, so "a < b" is kept as it is, while "Hello" becomes
            // "<p>Hello</p>".
            content.contains("<") -> {
                content
            }

            else -> {
                Timber.tag("GenAI").w("Missing tags on the html content")
                "<p>$content</p>"
            }
        }
    }

    /**
     * A missing or non-primitive fallbackContent gives an empty string instead of failing.
     */
    private fun getFallbackContent(jsonObject: JsonObject) =
        (jsonObject[DATA_FALLBACK_CONTENT_TEXT] as? JsonPrimitive)?.asString ?: ""
}
