package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.ui.model.ChatContract

/**
 * Stateless placeholder shown while a response is pending; action and modifier are ignored.
 */
internal data object ProcessingMessage : Content {

    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        ProcessingMessageView()
    }
}
