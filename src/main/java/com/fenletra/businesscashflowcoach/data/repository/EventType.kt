/*
 * Pairs each event kind with its string value, such as "message".
 */
package com.fenletra.businesscashflowcoach.data.repository

internal enum class EventType(val value: String) {
    Message("message"),
    ConversationClosed("conversationClosed"),
}
