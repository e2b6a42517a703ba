/*
 * Loads the content for the minimum repayment explanation page and exposes it as view state.
 * Construction records a page-load event and starts a coroutine that fetches the content. A
 * successful fetch replaces the view state. If the fetch throws, the exception handler logs the
 * error and fills the state with the locally bundled content instead.
 */
package com.fenletra.betterbusinessloan.ui.view.minimumrepayment

import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.MinimumRepaymentContract
import com.fenletra.betterbusinessloan.ui.contract.minimumRepaymentDefaultState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class MinimumRepaymentViewModel @Inject constructor(
    analytics: BetterBusinessLoanAnalytics,
    private val model: ChangeRepaymentModel
) : BaseStateViewModel<MinimumRepaymentContract.UiState, BaseUiEvent>(minimumRepaymentDefaultState()) {

    // Falls back to the locally bundled content when the remote content cannot be loaded.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Only reached when the fetch coroutine throws, so the page always ends up with some
        // content.
        handleContentSuccess(model.getWhatIsMinimumRequiredLocalContent())
    }

    init {
        // Runs once for each view model instance, because it sits in init.
        analytics.trackPageLoad("whats-a-minimum-repayment")
        fetchAemContent()
    }

    /**
     * The body is empty, so every UI event is ignored.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) {
    }

    private fun fetchAemContent() {
        viewModelScope.launch(exceptionHandler) {
            // A failure inside async also fails the enclosing launch, which passes the exception
            // to exceptionHandler.
            val minimumRequiredResponse = async { model.getWhatIsMinimumRequiredContent() }
            handleContentSuccess(minimumRequiredResponse.await())
        }
    }

    private fun handleContentSuccess(whatIsMinimumRequiredPageContent: WhatIsMinimumRepaymentPageContent) {
        // Builds a fresh UiState rather than copying the current one, so any field not passed here
        // takes its constructor default.
        updateViewState {
            MinimumRepaymentContract.UiState(
                whatIsMinimumRepaymentPageContent = whatIsMinimumRequiredPageContent
            )
        }
    }
}
