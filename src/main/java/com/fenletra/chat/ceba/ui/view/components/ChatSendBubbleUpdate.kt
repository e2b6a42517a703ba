/*
 * Sends UpdateDisplayedItemValue for a send bubble only when its alpha is exactly 1.0; at any
 * lower value, such as 0.5, nothing is sent.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.runtime.State
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

internal fun updateDisplayedItemIfVisible(
    alpha: State<Float>,
    viewItem: ChatUiComponentList.ChatListItem.SendBubble,
    uiEvent: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    if (alpha.value == 1.0f) {
        uiEvent(
            ChatUiComponentList.ChatMessageEvent.UpdateDisplayedItemValue(
                chatListItem = viewItem,
                chatMessageDto = viewItem.chatMessageDto
            ),
        )
    }
}
