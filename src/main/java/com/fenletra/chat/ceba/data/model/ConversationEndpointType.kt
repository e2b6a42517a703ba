/*
 * Kinds of conversation participant, bound to PascalCase JSON strings. Gson yields null for a type
 * string that matches none of them.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

enum class ConversationEndpointType {
    @SerializedName("User")
    USER,

    @SerializedName("AutomatedAgent")
    AUTOMATED_AGENT,

    @SerializedName("LiveAgent")
    LIVE_AGENT,

    @SerializedName("AsyncMessageAgent")
    ASYNC_MESSAGE_AGENT
}
