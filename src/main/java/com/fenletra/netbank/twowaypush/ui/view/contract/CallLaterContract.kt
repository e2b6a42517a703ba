package com.fenletra.netbank.twowaypush.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.twowaypush.ui.model.CallLaterContent

/**
 * Contract for the call-later screen
 */
class CallLaterContract {

  /**
   * All the screen states using [ViewState] for the call-later screen
   */
  sealed class CallLaterScreenState : ViewState {

    /**
     * Loading state for the call-later screen
     */
    data object Loading : CallLaterScreenState()

    /**
     * Screen state holding the [CallLaterContent] for call-later
     * @property content [CallLaterContent]
     */
    data class CallLaterScreen(
      val content: CallLaterContent
    ) : CallLaterScreenState()
  }

  /**
   * All the [BaseUiEvent] events for the call-later screen
   */
  sealed class CallLaterUiEvent : BaseUiEvent {
    /**
     * Raised when the user taps the call-later button; it is a data object, so every tap sends the
     * same equal instance.
     */
    data object OnCallLaterClicked : CallLaterUiEvent()
  }
}
