package com.fenletra.assistant.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * When a conversation was last read, one row per conversation; writing a row again replaces it.
 */
@Entity(tableName = "conversation_messages")
data class ConversationMessage(
    @PrimaryKey
    val conversationId: String,
    val lastReadTimestamp: Long,
)
