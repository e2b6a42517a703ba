/*
 * Request body that carries the conversation's opening messages, serialized by Gson under the key
 * "messages".
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class CreateConversationRequest(@SerializedName("messages") val messages: List<ConversationMessage>)
