/*
 * Gson-mapped conversation summary in which each field is nullable, so a missing JSON key leaves
 * that field null.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as raw strings, and an absent unread count is null rather than zero.
 */
data class Conversation (
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("externalType")
    val externalType: String?,
    @SerializedName("id") val id: String?,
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
