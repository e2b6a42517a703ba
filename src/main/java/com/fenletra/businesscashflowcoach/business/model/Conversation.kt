/*
 * Summary of one conversation: title, latest message and its time, unread count, and status.
 */
package com.fenletra.businesscashflowcoach.business.model

import java.time.ZonedDateTime

data class Conversation(
    val id: String,
    val title: String,
    val lastMessage: String,
    val lastMessageAt: ZonedDateTime,
    val unReadMsgCount: Int,
    val status: ConversationStatus
)
