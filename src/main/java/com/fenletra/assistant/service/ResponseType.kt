/*
 * Maps a message's type string to the enum through fromString; the deserializer picks its branch
 * from the result.
 */
package com.fenletra.assistant.service

import com.google.gson.annotations.SerializedName

/**
 * Enum used to identify the type of messages received
 */
enum class ResponseType(private val value: String) {
    @SerializedName("html")
    HTML("html"),

    @SerializedName("plain_text")
    PLAIN("plain_text"),

    @SerializedName("widget")
    WIDGET("widget"),

    @SerializedName("image")
    IMAGE("image"),

    UNKNOWN("unknown");

    companion object {
        /**
         * The match on value is exact and case-sensitive, so "HTML" or any unlisted string returns
         * null rather than UNKNOWN.
         */
        fun fromString(type: String) = values().find { it.value == type }
    }
}
