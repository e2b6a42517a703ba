/*
 * Drives the change-repayment error screen. On creation it records a page load, then loads screen
 * content in a coroutine and writes it into the UI state. If that load throws, the exception
 * handler logs the error and uses the model's local content instead, so the state gets content
 * either way. The go-back event only records an interaction.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult

import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountFailureContract
import com.fenletra.betterbusinessloan.ui.contract.resultFailureDefaultState
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangeAmountErrorViewModel @Inject constructor(
    private val analytics: BetterBusinessLoanAnalytics,
    private val model: ChangeRepaymentModel
) : BaseStateViewModel<ChangeAmountFailureContract.UiState, ChangeAmountFailureContract.UiEvent>(
        resultFailureDefaultState()
    ) {

    /**
     * This is declared above init because property initializers run in order; placed after init,
     * it would still be null when init launches the fetch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        handleContentSuccess(model.getResultFailureLocalContent())
    }

    init {
        analytics.trackPageLoad("change-repayment-error")
        fetchAemContent()
    }

    override fun onUiEvent(uiEvent: ChangeAmountFailureContract.UiEvent) {
        when (uiEvent) {
            is ChangeAmountFailureContract.UiEvent.OnClickGoBack ->
                analytics.trackInteraction("change-repayment-error", "go-back")
        }
    }

    private fun fetchAemContent() {
        viewModelScope.launch(exceptionHandler) {
            val result = async {
                model.getResultFailureScreenContent()
            }.await()

            handleContentSuccess(result)
        }
    }

    private fun handleContentSuccess(resultSuccessLocalContent: RepaymentResultScreenContent) {
        updateViewState {
            // This is a positional copy: the first state field becomes false and the second
            // becomes the content, so reordering the state's constructor parameters changes what
            // this sets.
            it.copy(false, resultSuccessLocalContent)
        }
    }
}
