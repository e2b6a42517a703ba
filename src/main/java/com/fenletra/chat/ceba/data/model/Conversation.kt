/*
 * Gson model of a conversation. The JSON keys id and systemEndpoint fill conversationId and
 * conversationEndpoint, and any absent key leaves its field null.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

class Conversation(
    @SerializedName("id")
    var conversationId: String?,

    @SerializedName("conversationDisclaimer")
    var conversationDisclaimer: String?,

    @SerializedName("mode")
    var mode: ConversationMode?,

    @SerializedName("systemEndpoint")
    var conversationEndpoint: ConversationEndpoint?
)
