package com.fenletra.assistant.service.models

import Na.c_2

/**
 * Every field is nullable, so a conversation can be built from a partial payload; callers must
 * handle null counts.
 */
data class Conversation (
    @c_2("createdAt")
    val createdAt: String?,
    @c_2("externalId")
    val externalId: String?,
    @c_2("externalType")
    val externalType: String?,
    @c_2("id") val id: String?,
    @c_2("engagementTitle")
    val engagementTitle: String?,
    @c_2("lastMessage")
    val lastMessage: String?,
    @c_2("lastMessageAt")
    val lastMessageAt: String?,
    @c_2("status")
    val status: String?,
    @c_2("numberOfUnreadMessages")
    val numberOfUnreadMessages: Int?
)
