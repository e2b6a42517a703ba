/*
 * Contract for a conversation widget that draws itself in Compose and reports user actions back
 * through the WidgetUiEvent callback.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflowcoach.ui.conversation.ConversationContract

interface Content {
    @Composable
    fun GetView(onEvent: (ConversationContract.WidgetUiEvent) -> Unit, modifier: Modifier)
}
