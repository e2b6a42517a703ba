/*
 * A sealed contract for message content that draws itself in Compose and reports widget actions to
 * a callback.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.assistant.ui.model.ChatContract

public sealed interface Content {
    @Composable
    public fun GetView(onAction: (ChatContract.WidgetAction) -> Unit, modifier: Modifier)
}
