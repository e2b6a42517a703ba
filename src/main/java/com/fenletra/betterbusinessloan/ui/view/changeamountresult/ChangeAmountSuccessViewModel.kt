/*
 * Backs the success screen. On creation it records a page-load event and starts loading the result
 * content. Whether that load returns or throws, handleContentSuccess stores the content and clears
 * showLoader, which swaps the spinner for the result screen. The one UI event, OnClickOk, records
 * an interaction under the same page name used for the page load.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult

import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountSuccessContract
import com.fenletra.betterbusinessloan.ui.contract.resultSuccessDefaultState
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeAmountSuccessViewModel @Inject constructor(
    private val analytics: BetterBusinessLoanAnalytics,
    private val model: ChangeRepaymentModel
) :
    BaseStateViewModel<
        ChangeAmountSuccessContract.UiState,
        ChangeAmountSuccessContract.ChangeAmountSuccessUiEvent
        >(
        initialState = resultSuccessDefaultState(),
    ) {
    // Falls back to the bundled local content when the remote content cannot be loaded
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // The error is logged first. The local content then goes through the same state update as
        // a remote result, so the loader is cleared on failure too.
        handleContentSuccess(model.getResultSuccessLocalContent())
    }

    private fun fetchAemContent() {
        viewModelScope.launch(exceptionHandler) {
            // The async is awaited at once, so it behaves like a direct call; a throw inside it
            // ends the launch and reaches exceptionHandler.
            val deferredResultSuccessScreenContent =
                async { model.getResultSuccessScreenContent() }
            val resultSuccessScreenContent = deferredResultSuccessScreenContent
                .await()

            handleContentSuccess(
                resultSuccessLocalContent = resultSuccessScreenContent,
            )
        }
    }

    // Property initializers and init blocks run in textual order, so exceptionHandler is already
    // set when fetchAemContent launches here.
    init {
        analytics.trackPageLoad("change-repayment-confirmation")
        fetchAemContent()
    }

    private fun handleContentSuccess(resultSuccessLocalContent: RepaymentResultScreenContent) {
        updateViewState {
            // copy keeps every other field of the current state unchanged.
            it.copy(
                showLoader = false,
                resultScreenContent = resultSuccessLocalContent
            )
        }
    }

    override fun onUiEvent(uiEvent: ChangeAmountSuccessContract.ChangeAmountSuccessUiEvent) {
        when (uiEvent) {
            is ChangeAmountSuccessContract.ChangeAmountSuccessUiEvent.OnClickOk -> {
                // Uses the same page name as trackPageLoad, so the OK interaction is tied to this
                // confirmation page.
                analytics.trackInteraction(
                    page = "change-repayment-confirmation",
                    interaction = "ok"
                )
            }
        }
    }
}
