/*
 * JSON field names that the widget deserializer reads from each incoming chat message.
 */
@file:JvmName("WidgetContentDeserializerKt")

package com.fenletra.assistant.respository

const val DATA_CONTENT = "content"
const val DATA_CONTENT_TYPE = "contentType"
const val DATA_FALLBACK_CONTENT_TEXT = "fallbackContent"
const val DATA_TYPE = "type"
