/*
 * Query and Response each hold one Content; as data classes, two of one kind with equal content
 * compare equal.
 */
package com.fenletra.assistant.ui.model

import com.fenletra.assistant.ui.view.messages.Content

interface Message {
    val content: Content

    data class Query(
        override val content: Content
    ) : Message

    data class Response(
        override val content: Content
    ) : Message
}
