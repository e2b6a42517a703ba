package com.fenletra.assistant.service.models

import json.JsonFieldName

/**
 * The request body sends the given messages under the "messages" key.
 */
internal data class CreateConversationRequest(@JsonFieldName("messages") val messages: List<ConversationMessage>)
