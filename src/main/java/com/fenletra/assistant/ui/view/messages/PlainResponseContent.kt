/*
 * Renders a plain text response as a single left-aligned text block holding the message's content
 * string.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.assistant.business.model.PlainWidgetMessage
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left

internal data class PlainResponseContent(val message: PlainWidgetMessage) : Content {

    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        // Uses its own Modifier with a test tag so UI tests can locate the response; this view
        // emits no widget actions.
        Text16Left(
            value = message.content,
            modifier = Modifier.testTag("plainResponseContent"),
        )
    }
}
