/*
 * State-reducer function that ignores the previous chat view state and always returns
 * CreateConversationFailed, so it can be passed directly to updateViewState.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel

import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList

internal object CreateConversationFailedState :
    Function1<ChatUiComponentList.ChatMessageViewState, ChatUiComponentList.ChatMessageViewState> {
    override fun invoke(
        previousState: ChatUiComponentList.ChatMessageViewState
    ): ChatUiComponentList.ChatMessageViewState =
        ChatUiComponentList.ChatMessageViewState.CreateConversationFailed
}
