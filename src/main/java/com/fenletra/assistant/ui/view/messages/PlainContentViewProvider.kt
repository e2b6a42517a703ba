/*
 * Binds plain text chat messages to PlainResponseContent; the cast throws ClassCastException for
 * any other message type.
 */
package com.fenletra.assistant.ui.view.messages

import com.fenletra.assistant.business.model.ChatWidgetMessage
import com.fenletra.assistant.business.model.PlainWidgetMessage

internal data object PlainContentViewProvider : ViewProvider {

    override fun bind(message: ChatWidgetMessage): Content {
        return PlainResponseContent(message as PlainWidgetMessage)
    }
}
