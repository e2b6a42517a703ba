package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.assistant.ui.model.ChatContract

data class UserQueryMessage(
    val query: String,
) : Content {
    /**
     * Hands the modifier and query to UserMessageView, and never uses the action callback.
     */
    @Composable
    override fun GetView(
        action: (ChatContract.WidgetAction) -> Unit,
        modifier: Modifier,
    ) {
        UserMessageView(
            modifier,
            query,
        )
    }
}
