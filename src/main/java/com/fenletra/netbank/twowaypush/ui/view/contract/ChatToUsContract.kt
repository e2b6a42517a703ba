package com.fenletra.netbank.twowaypush.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.twowaypush.ui.model.ChatToUsContent

/**
 * Contract for chat-to-us screen
 */
interface ChatToUsContract {

  /**
   * Chat to us screen state
   */
  sealed interface ChatToUsState : ViewState {

    /**
     * Loading state for the chat-to-us screen
     */
    data object LoadingState : ChatToUsState

    /**
     * Data class for chat to us screen state holding the [ChatToUsContent]
     * @property chatToUsContent The data content for chat-to-us screen
     */
    data class ChatToUsScreenState(val chatToUsContent: ChatToUsContent) : ChatToUsState
  }

  /**
   * UI events for the chat-to-us screen
   */
  sealed interface ChatToUsUiEvent : BaseUiEvent {

    /**
     * on click of Chat to us button event
     */
    data object OnChatToUsClicked : ChatToUsUiEvent
  }

}
