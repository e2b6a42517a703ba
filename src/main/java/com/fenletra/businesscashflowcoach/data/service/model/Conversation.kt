/*
 * Gson model of one conversation summary. Every field is nullable, so absent JSON keys become
 * null; timestamps arrive as unparsed strings and the unread count as a nullable Int, so callers
 * must handle null before comparing or counting.
 */
package com.fenletra.businesscashflowcoach.data.service.model

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("externalType")
    val externalType: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("engagementTitle")
    val engagementTitle: String?,
    @SerializedName("lastMessage")
    val lastMessage: String?,
    @SerializedName("lastMessageAt")
    val lastMessageAt: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("numberOfUnreadMessages")
    val numberOfUnreadMessages: Int?
)
