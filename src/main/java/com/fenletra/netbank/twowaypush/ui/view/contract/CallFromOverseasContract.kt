package com.fenletra.netbank.twowaypush.ui.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.twowaypush.ui.model.CallFromOverseasContent

/**
 * Contract for call-back-overseas screen
 */
class CallFromOverseasContract {

 /**
  * Different screen states for call-back-overseas screen
  */
  sealed class CallFromOverseasScreenState : ViewState {

    /**
     * Loading state for call-back-overseas screen
     */
    data object Loading : CallFromOverseasScreenState()

    /**
     * Data class for call-back-overseas screen state holding the content of the screen
     * @property content [CallFromOverseasContent]
     */
    data class CallFromOverseasScreen(
      val content: CallFromOverseasContent
    ) : CallFromOverseasScreenState()
  }

  /**
   * Different UI events for call-back-overseas screen
   */
  sealed class CallFromOverseasUiEvent : BaseUiEvent {

    /**
     * Object to hold the [BaseUiEvent] for [CallFromOverseasUiEvent] when user clicks on call from overseas button
     */
    data object OnCallFromOverseasClicked : CallFromOverseasUiEvent()
  }
}
