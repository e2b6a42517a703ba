package com.fenletra.assistant.business.api.model

/**
 * Data model for an AI Assistant Conversation list item.
 *
 * @property id unique identifier of the conversation
 * @property title title of the conversation
 * @property lastMessage text content of last message in the conversation
 * @property lastMessageAtInMilliSecs unix timestamp of when the last message was added to the conversation
 * @property unReadMsgCount number of unread messages in the conversation
 * @property status status of the conversation
 */
data class Conversation(
    val id: String,
    val title: String,
    val lastMessage: String,
    val lastMessageAtInMilliSecs: Long,
    val unReadMsgCount: Int,
    val status: String?
)
