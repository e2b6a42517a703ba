/*
 * Repository view of a conversation. The id, last message and both timestamps are non-null, which
 * the mapper enforces.
 */
package com.fenletra.businesscashflowcoach.data.repository.model

import java.time.ZonedDateTime

data class Conversation(
    val createdAt: ZonedDateTime,
    val externalId: String?,
    val externalType: String?,
    val id: String,
    val engagementTitle: String?,
    val lastMessage: String,
    val lastMessageAt: ZonedDateTime,
    val status: String?,
    val numberOfUnreadMessages: Int?,
)
