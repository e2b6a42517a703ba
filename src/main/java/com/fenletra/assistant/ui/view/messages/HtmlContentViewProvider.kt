/*
 * Maps a chat message to HtmlContent for display.
 */
package com.fenletra.assistant.ui.view.messages

import com.fenletra.assistant.business.model.ChatWidgetMessage
import com.fenletra.assistant.business.model.HtmlWidgetMessage

/**
 * Provides HTML content to be displayed.
 */
@ExcludeFromJacocoGeneratedReport
data object HtmlContentViewProvider : ViewProvider {
    /**
     * The unchecked cast throws ClassCastException for anything other than an HtmlWidgetMessage,
     * so use this provider only for HTML messages.
     */
    override fun bind(message: ChatWidgetMessage): Content =
        HtmlContent(
            message = message as HtmlWidgetMessage
        )

    override fun toString(): String {
        return "HtmlContentViewProvider"
    }
}
