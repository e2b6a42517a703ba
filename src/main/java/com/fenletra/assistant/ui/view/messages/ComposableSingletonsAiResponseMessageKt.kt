/*
 * Holds one composable sample that renders an AiResponseMessage built from two plain text
 * contents, with actions ignored.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.assistant.business.model.PlainWidgetMessage

internal object ComposableSingletonsAiResponseMessageKt {
    /**
     * The array is passed with the spread operator because the constructor takes its contents as
     * varargs, so any number of Content items can be shown in one response.
     */
    internal val sampleContent: @Composable () -> Unit = {
        val contents = arrayOf<Content>(
            PlainResponseContent(PlainWidgetMessage("Hello", "fallback")),
            PlainResponseContent(PlainWidgetMessage("How can I help you today?", "fallback"))
        )

        AiResponseMessage(*contents).GetView(
            onAction = {},
            modifier = Modifier
        )
    }
}
