/*
 * Drives the screen shown when a repayment amount cannot be changed. It reads an amount, a next
 * repayment date and a reason code from the saved navigation state, records a page load, then
 * loads screen content in a coroutine. If that load throws, the exception handler logs the error
 * and uses locally bundled content instead. Either result is merged with the reason code into a
 * view item that replaces the loader. The OK event only records an analytics interaction.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.contract.ChangeAmountUnavailableContract
import com.fenletra.betterbusinessloan.ui.contract.repaymentUnAvailableDefaultState
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentUnavailableViewItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("detekt.InstanceOfCheckForException")
internal class ChangeAmountUnavailableViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analytics: BetterBusinessLoanAnalytics,
    private val model: ChangeRepaymentModel
) : BaseStateViewModel<
    ChangeAmountUnavailableContract.UiState,
    ChangeAmountUnavailableContract.UiEvent>(
    initialState = repaymentUnAvailableDefaultState()
) {

    /**
     * A missing key becomes an empty string, so the view item always gets a non-null value.
     */
    val repaymentAmount: String = savedStateHandle.get<String?>(
        "repaymentAmount"
    ).orEmpty()

    val nextRepaymentDate: String = savedStateHandle.get<String?>(
        "nextRepaymentDate"
    ).orEmpty()

    /**
     * Left nullable: when absent, handleContentSuccess builds no view item and leaves the state as
     * first set.
     */
    private val craReasonCode: String? = savedStateHandle.get<String?>(
        "craReasonCode"
    )

    // Falls back to locally bundled content when loading the screen content fails
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // Also reached when handleContentSuccess throws inside the launched coroutine, so local
        // content then goes through the same path.
        handleContentSuccess(craResponse = model.getRepaymentUnavailableLocalChanges())
    }

    init {
        // Runs before fetchContent, so the page load is recorded before any content arrives.
        analytics.trackPageLoad(page = PAGE_NAME)
        fetchContent()
    }

    override fun onUiEvent(uiEvent: ChangeAmountUnavailableContract.UiEvent) {
        when (uiEvent) {
            is ChangeAmountUnavailableContract.UiEvent.OnClickOk -> {
                analytics.trackInteraction(
                    page = PAGE_NAME,
                    interaction = TAG_OK
                )
            }
        }
    }

    private fun fetchContent() {
        viewModelScope.launch(exceptionHandler) {
            // Awaited at once, so this acts like a direct call, and any failure reaches
            // exceptionHandler.
            val response = async { model.getRepaymentUnavailableScreenContent() }.await()
            handleContentSuccess(response)
        }
    }

    private fun handleContentSuccess(craResponse: CraRestrictionCodesSectionContent) {
        craReasonCode?.let {
            val craReasonDetail = model.getCraReasonDetail(
                code = it,
                craSectionContentResponse = craResponse
            )
            val viewItem = ChangeRepaymentUnavailableViewItem(
                repaymentAmount = repaymentAmount,
                nextRepaymentDate = nextRepaymentDate,
                craRestrictionDetailContent = craReasonDetail,
                buttonTitle = craResponse.buttonTitle
            )
            updateViewState {
                // Only the loader flag and content change; other state fields keep their values.
                it.copy(showLoader = false, screenContent = viewItem)
            }
        }
    }

    companion object {
        private const val PAGE_NAME = "unable-to-change-amount-right-now"
        private const val TAG_OK = "ok"
    }
}
