/*
 * Loads the disclaimer text once, when the view model is created, and exposes it as a Loading,
 * ContentLoaded or Error state. A clicked link is held in the state's url until the screen reports
 * that it navigated. Clearing it then means the link is acted on only once.
 */
package com.fenletra.businesscashflow.ui.disclaimer

import androidx.lifecycle.viewModelScope

import com.fenletra.businesscashflow.data.repository.disclaimer.BusinessCashFlowDisclaimerRepository
import com.fenletra.businesscashflow.data.repository.disclaimer.DisclaimerContentResult
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowSummaryAnalytics
import com.fenletra.businesscashflow.ui.disclaimer.DisclaimerContract.UiEvent
import com.fenletra.businesscashflow.ui.disclaimer.DisclaimerContract.UiState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * View model to retrieve the disclaimer content for the business cash flow module.
 */
class BusinessCashFlowDisclaimerViewModel @Inject constructor(
  private val disclaimerRepository: BusinessCashFlowDisclaimerRepository,
  private val analytics: BusinessCashFlowSummaryAnalytics,
) : BaseStateViewModel<UiState, BaseUiEvent>(UiState.Loading) {

  init {
    loadContent()
  }

  /**
   * Callers must pass DisclaimerContract UiEvent instances; any other BaseUiEvent fails the cast.
   */
  override fun onUiEvent(event: BaseUiEvent) {
    onUiEvent(event as UiEvent)
  }

  fun onUiEvent(uiEvent: UiEvent) {
    when (uiEvent) {
      is UiEvent.OnExternalLinkClicked -> {
        onExternalLinkClicked(uiEvent.url)
      }

      is UiEvent.NavigatedToExternalLink -> {
        // The state must already be ContentLoaded, because the cast fails in the Loading or Error
        // state.
        updateViewState {
          (it as UiState.ContentLoaded).copy(
            url = null
          )
        }
      }
    }
  }

  private fun loadContent() {
    // An exception thrown during loading also ends in the Error state and is logged. Unlike an
    // Error result, it records no analytics event.
    val handler = CoroutineExceptionHandler { _, exception ->
      updateViewState { UiState.Error }
      Timber.e(exception)
    }

    viewModelScope.launch(handler) {
      when (val result = disclaimerRepository.getDisclaimerContent()) {
        is DisclaimerContentResult.Success -> {
          // The page view is tracked before the content is shown.
          trackPageLoad()
          updateViewState {
            UiState.ContentLoaded(
              content = result.data.disclaimerText,
              url = null
            )
          }
        }

        is DisclaimerContentResult.Error -> {
          trackErrorPageLoad()
          updateViewState { UiState.Error }
        }
      }
    }
  }

  private fun onExternalLinkClicked(url: String) {
    // A link can only be stored while the content is loaded.
    updateViewState { (it as UiState.ContentLoaded).copy(url = url) }
  }

  private fun trackErrorPageLoad() {
    analytics.trackBusinessCashFlowDisclaimerErrorPage()
  }

  private fun trackPageLoad() {
    analytics.trackBusinessCashFlowDisclaimerPage()
  }
}
