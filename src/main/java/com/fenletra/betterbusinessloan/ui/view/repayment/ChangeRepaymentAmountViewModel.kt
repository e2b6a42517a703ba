/*
 * Builds the change repayment screen's state from its route arguments and loaded content. On
 * creation it tracks the page load and starts loading content in viewModelScope. Whichever content
 * arrives is written by handleContentSuccess together with the view item: the remote content, or
 * the local copy through the exception handler. UI events only send analytics for the two
 * repayment choices and never change state.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics
import com.fenletra.betterbusinessloan.ui.analytics.INTERACTION_TYPE_PAY_MINIMUM
import com.fenletra.betterbusinessloan.ui.analytics.INTERACTION_TYPE_PAY_MORE_THAN_MINIMUM
import com.fenletra.betterbusinessloan.ui.analytics.PAGE_CHANGE_REPAYMENT_AMOUNT
import com.fenletra.betterbusinessloan.ui.contract.ChangeRepaymentContract
import com.fenletra.betterbusinessloan.ui.contract.getDefaultState
import com.fenletra.betterbusinessloan.ui.viewitem.ChangeRepaymentViewItem
import com.fenletra.core.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Change repayment amount screen: shows the current repayment and the minimum one from the route's
 * arguments, loads the screen content (the bundled copy when loading fails) and tracks the page and
 * the two repayment options.
 */
class ChangeRepaymentAmountViewModel @Inject constructor(
    private val analytics: BetterBusinessLoanAnalytics,
    savedStateHandle: SavedStateHandle,
    private val model: ChangeRepaymentModel
) : BaseStateViewModel<ChangeRepaymentContract.UiState, ChangeRepaymentContract.ChangeRepaymentDetailUiEvent>(
    getDefaultState()
) {

    // Missing route arguments become empty strings, as in the sibling screens.
    private val viewItem = ChangeRepaymentViewItem(
        repaymentAmount = savedStateHandle.get<String>("repaymentAmount").orEmpty(),
        minimumRepaymentAmount = savedStateHandle.get<String>("minimumRepaymentAmount").orEmpty(),
        repaymentFrequency = savedStateHandle.get<String>("repaymentFrequency").orEmpty()
    )

    // Falls back to the locally bundled content when the remote content cannot be loaded.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        // This runs instead of the update after the await when loading throws. A failed load
        // therefore still ends with showLoader false and the bundled content shown.
        handleContentSuccess(model.getChangeRepaymentLocalContent())
    }

    /**
     * This runs once per view model instance, so configuration changes that keep the view model do
     * not track the page again.
     */
    init {
        analytics.trackPageLoad(PAGE_CHANGE_REPAYMENT_AMOUNT)
        fetchContent()
    }

    override fun onUiEvent(uiEvent: ChangeRepaymentContract.ChangeRepaymentDetailUiEvent) {
        // Each branch only reports an interaction with the page constant, so state and navigation
        // are left to the screen that sends the event.
        when (uiEvent) {
            ChangeRepaymentContract.ChangeRepaymentDetailUiEvent.OnClickPayMinimum ->
                analytics.trackInteraction(page = PAGE_CHANGE_REPAYMENT_AMOUNT, interaction = INTERACTION_TYPE_PAY_MINIMUM)

            ChangeRepaymentContract.ChangeRepaymentDetailUiEvent.OnClickPayMoreThanMinimum ->
                analytics.trackInteraction(
                    page = PAGE_CHANGE_REPAYMENT_AMOUNT,
                    interaction = INTERACTION_TYPE_PAY_MORE_THAN_MINIMUM
                )
        }
    }

    private fun fetchContent() {
        viewModelScope.launch(exceptionHandler) {
            // async is a child of this launch, so its failure cancels the parent and reaches
            // exceptionHandler. Awaiting right away makes it act like a direct call.
            val content = async { model.getChangeRepaymentScreenContent() }
            handleContentSuccess(content.await())
        }
    }

    /**
     * Both the remote and the fallback path come here. copy keeps any other state fields, and each
     * call replaces the view item and content while clearing the loader.
     */
    private fun handleContentSuccess(content: ChangeRepaymentScreenContent) {
        updateViewState {
            it.copy(showLoader = false, viewItem = viewItem, screenContent = content)
        }
    }
}
