/*
 * Gson model of one conversation message, whose metadata is parsed by MetadataDeserializer rather
 * than by Gson's default reflection.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.fenletra.assistant.respository.MetadataDeserializer

/**
 * metadata has no SerializedName, so Gson reads it from the JSON key named metadata.
 */
data class ConversationDtoMessage(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("senderId")
    val senderId: String,
    @SerializedName("messageId")
    val messageId: String?,
    @JsonAdapter(MetadataDeserializer::class)
    val metadata: Metadata?,
)
