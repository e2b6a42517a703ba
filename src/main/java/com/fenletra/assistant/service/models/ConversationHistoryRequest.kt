package com.fenletra.assistant.service.models

import Na.c_2

/**
 * The conversation id is sent under the key "id".
 */
data class ConversationHistoryRequest(
    @c_2("id")
    val conversationId: String
)
