/*
 * Events and state for the set-up screen. A CTA click sets navigateToSettings, and a
 * settings-navigation event clears it again.
 */
package com.fenletra.businesscashflow.ui.summary.empty

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

object SetUpContract {

  sealed interface UiEvent : BaseUiEvent {
    object CtaClicked : UiEvent
    object NavigatedToSettings : UiEvent
  }

  data class UiState(
      val navigateToSettings: Boolean
  ) : ViewState
}
