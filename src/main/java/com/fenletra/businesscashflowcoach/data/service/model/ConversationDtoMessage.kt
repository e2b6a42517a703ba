/*
 * Holds one conversation message as Gson reads it from a service reply; messageId, metadata and
 * supportedLinks may be null.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The metadata field has no SerializedName, so Gson reads its JSON key from the property name and
 * parses it with MetadataDeserializer.
 */
data class ConversationDtoMessage(
    @SerializedName("type") val type: String,
    @SerializedName("content") val content: String,
    @SerializedName("senderId") val senderId: String,
    @SerializedName("messageId") val messageId: String?,
    @JsonAdapter(MetadataDeserializer::class) val metadata: Metadata?,
    @SerializedName("supportedLinks") val supportedLinks: List<SupportedLinks>?,
)
