package com.fenletra.assistant.service.models

import Na.c_2

/**
 * The messages key is expected to be present; its list may be empty.
 */
data class ConversationHistoryResponse(
    @c_2("messages")
    val messages: List<ConversationDtoMessage>,
)
