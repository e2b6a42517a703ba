/*
 * Models the rows of a conversation list as a sealed hierarchy: section headers, a single
 * informational row, dispute rows and regular conversation rows. The base class gives defaults for
 * status, title, unread flag and last message, which only the dispute and conversation rows
 * override, so any row can be read without a type check. A string extension turns raw status text
 * into the enum.
 */
package com.fenletra.chat.conversationhub.ui

import com.fenletra.chat.ceba.data.model.ApiModel
import java.util.Locale

sealed class ConversationItem {
    enum class ConversationStatus(val value: String) {
        Open(value = "open"),
        Transferred(value = "transferred"),
        Autoclosed(value = "autoclosed"),
        Closed(value = "closed"),
        NoStatus(value = "nostatus")
    }

    /**
     * Section and InformationalMessage keep these defaults, so they read as NoStatus, no title,
     * read, and with no last message or timestamp.
     */
    open val conversationStatus: ConversationStatus = ConversationStatus.NoStatus
    open val engagementTitle: String? = null
    open val hasUnreadMessage: Boolean = false
    open val lastMessage: String? = null
    open val lastMessageTimestamp: Long? = null

    data class Section(
        val title: String?
    ) : ConversationItem()

    data object InformationalMessage : ConversationItem()

    /**
     * Unlike the base defaults, the timestamp and title here are non-null.
     */
    data class DisputeMessage(
        val conversationId: String,
        override val lastMessageTimestamp: Long,
        override val hasUnreadMessage: Boolean,
        override val lastMessage: String?,
        override val engagementTitle: String,
        override val conversationStatus: ConversationStatus
    ) : ConversationItem()

    data class Conversation(
        val conversationId: Int?,
        val externalConversationId: String?,
        override val conversationStatus: ConversationStatus,
        val campaignId: String?,
        override val engagementTitle: String?,
        val timestamp: Long?,
        override val hasUnreadMessage: Boolean,
        override val lastMessage: String?,
        val lastActivity: ApiModel.LastActivity?,
        override val lastMessageTimestamp: Long?
    ) : ConversationItem()

    /**
     * Matching is case-insensitive, so "CLOSED" gives Closed; any unmatched text, including
     * "nostatus" itself, falls to the else branch and gives NoStatus. As a member extension it can
     * only be called where a ConversationItem is the receiver.
     */
    fun String.toConversationStatus(): ConversationStatus {
        return when (this.lowercase(Locale.getDefault())) {
            ConversationStatus.Open.value -> ConversationStatus.Open
            ConversationStatus.Transferred.value -> ConversationStatus.Transferred
            ConversationStatus.Autoclosed.value -> ConversationStatus.Autoclosed
            ConversationStatus.Closed.value -> ConversationStatus.Closed
            else -> ConversationStatus.NoStatus
        }
    }
}
