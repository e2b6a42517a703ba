/*
 * Holds the set-up screen's state, starting with navigateToSettings false. It logs an empty-state
 * page view when created.
 */
package com.fenletra.businesscashflow.ui.summary.empty

import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject

class SetUpViewModel @Inject constructor(
    analytics: BusinessCashFlowSummaryAnalytics
) : BaseStateViewModel<SetUpContract.UiState, SetUpContract.UiEvent>(SetUpContract.UiState(false)) {

  /**
   * This is tracked once per ViewModel instance.
   */
  init {
    analytics.trackBusinessCashFlowEmptyStatePage()
  }

  override fun onUiEvent(uiEvent: SetUpContract.UiEvent) {
    when (uiEvent) {
      // The CTA only sets the flag. Sending NavigatedToSettings after navigating resets it, so the
      // same state does not trigger navigation again.
      SetUpContract.UiEvent.CtaClicked -> updateViewState { it.copy(navigateToSettings = true) }
      SetUpContract.UiEvent.NavigatedToSettings ->
          updateViewState { it.copy(navigateToSettings = false) }
    }
  }
}
