/*
 * Declares a single mapping that turns each ChatWidgetMessage given to bind into a Content value.
 */
package com.fenletra.assistant.ui.view.messages

import com.fenletra.assistant.business.model.ChatWidgetMessage

internal interface ViewProvider {
    fun bind(message: ChatWidgetMessage): Content
}
