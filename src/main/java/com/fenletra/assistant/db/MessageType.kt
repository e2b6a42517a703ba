package com.fenletra.assistant.db

/**
 * Who a stored chat row came from: the user's query or the assistant's response.
 */
enum class MessageType {
    USER_QUERY,
    AI_RESPONSE,
}
