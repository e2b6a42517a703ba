package com.fenletra.assistant.service.models

import Na.b_2
import Na.c_2
import com.fenletra.assistant.respository.MetadataDeserializer

/**
 * Metadata goes through MetadataDeserializer rather than field mapping; messageId and metadata may
 * be null.
 */
data class ConversationDtoMessage(
    @c_2("type")
    val type: String,
    @c_2("content")
    val content: String,
    @c_2("senderId")
    val senderId: String,
    @c_2("messageId")
    val messageId: String?,
    @b_2(MetadataDeserializer::class)
    val metadata: Metadata?,
)
