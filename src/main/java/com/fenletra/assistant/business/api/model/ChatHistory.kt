package com.fenletra.assistant.business.api.model

/**
 * An aggregation of all the Context Data Points relative to a specific conversation with an assistant.
 *
 * @property content string containing the content of the messages to be sent to the back-end.
 */
data class ChatHistory(val content: String)
