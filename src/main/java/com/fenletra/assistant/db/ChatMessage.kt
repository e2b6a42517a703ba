package com.fenletra.assistant.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored row of the assistant chat history; message and nextBestQuestion hold encrypted text.
 * Rows are read back in the order they were inserted.
 */
@Entity(tableName = "chat_messages")
data class ChatMessage(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val messageId: String,
    val type: MessageType,
    val message: String,
    val nextBestQuestion: String,
)
