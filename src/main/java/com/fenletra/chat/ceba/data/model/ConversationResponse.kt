/*
 * Pairs a conversation with its initial chat messages, which are read from the JSON key
 * initialResponseActivities.
 */
package com.fenletra.chat.ceba.data.model

import com.google.gson.annotations.SerializedName

class ConversationResponse(

    @SerializedName("conversation")
    var conversation: Conversation?,

    @SerializedName("initialResponseActivities")
    var chatMessages: List<ChatMessage>?
)
