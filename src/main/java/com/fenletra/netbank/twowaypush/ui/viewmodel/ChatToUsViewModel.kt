/*
 * Holds chat-to-us screen state, starting at LoadingState; the single handled event,
 * OnChatToUsClicked, currently does nothing.
 */
package com.fenletra.netbank.twowaypush.ui.viewmodel

import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.twowaypush.ui.view.contract.ChatToUsContract

class ChatToUsViewModel : BaseStateViewModel<ChatToUsContract.ChatToUsState, ChatToUsContract.ChatToUsUiEvent>(
    initialState = ChatToUsContract.ChatToUsState.LoadingState
) {

    /**
     * The when is an expression with no else branch, so it must be exhaustive, and adding another
     * event type stops the build until a branch is added here.
     */
    override fun onUiEvent(uiEvent: ChatToUsContract.ChatToUsUiEvent) = when (uiEvent) {
        ChatToUsContract.ChatToUsUiEvent.OnChatToUsClicked -> Unit
    }
}
