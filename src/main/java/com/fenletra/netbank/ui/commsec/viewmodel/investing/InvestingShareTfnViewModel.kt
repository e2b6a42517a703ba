/*
 * A view model for a screen where the customer shares their TFN with an investing account. A
 * Refresh event loads the screen text and whether a TFN is on file into SuccessState. A primary
 * action click on that state sends the share consent and moves through ShareInProgressState to
 * SharedState or ErrorState. All other UI events only record analytics, and both coroutines use
 * one exception handler that turns any thrown failure into ErrorState.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.AddTfnClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.ArticleTfnClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.CancelTfnClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.PrimaryActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.Refresh
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.SecondaryActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnUiEvent.ShareTfnGenericErrorPageAction
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState.ShareInProgressState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState.SharedState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn.ShareTfnViewState.SuccessState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestingShareTfnViewModel @Inject constructor(
    private val commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics,
    savedStateHandle: SavedStateHandle
) :
    BaseStateViewModel<ShareTfnViewState, ShareTfnUiEvent>(
        InitialState
    ) {

    /**
     * This is read lazily, so a missing "accountNumber" argument does not fail at construction. It
     * throws IllegalStateException only when shareTfnConsent first reads it inside its coroutine,
     * where the exception handler turns it into ErrorState.
     */
    private val accountNumber: String by lazy {
        checkNotNull(savedStateHandle["accountNumber"])
    }

    private val productId: String by lazy {
        checkNotNull(savedStateHandle["productId"])
    }

    /**
     * Every failure from either launch, including the checkNotNull failures above, is handled the
     * same way: a page-error event is recorded, ErrorState is shown, and the error is logged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        analytics.trackManageAccountPageError()
        updateViewState { ErrorState }
        Timber.tag(TAG).e(throwable)
    }

    private fun fetchScreenContent() {
        // Skip reloading while a share is in progress or already done
        if (listOf(ShareInProgressState, SharedState).contains(viewState.value)) {
            return
        }
        // The state goes back to InitialState before loading, so any earlier SuccessState or
        // ErrorState is cleared while the requests run.
        updateViewState { InitialState }
        viewModelScope.launch(exceptionHandler) {
            // The two calls run one after the other. If either throws, the handler sets ErrorState
            // and no SuccessState is built.
            val isTfnProvided = commSecModel.isCustomerTfnProvided()
            val content = commSecModel.getManageAccountContent()
            // The destructuring is positional, so it depends on the component order of the
            // shareTfn type. The fourth component is not used.
            val (
                shareTfnTitle,
                shareTfnSubtitle,
                primaryActionTitle,
                _,
                articleLinkSubtitle,
                articles
            ) = content.shareTfn
            val (
                shareTfnErrorTitle,
                shareTfnErrorBody
            ) = content.shareTfnDisclaimer
            updateViewState {
                SuccessState(
                    header = shareTfnTitle,
                    body = shareTfnSubtitle,
                    isTfnProvided = isTfnProvided,
                    secondaryActionText = articleLinkSubtitle,
                    primaryActionText = primaryActionTitle,
                    disclaimerHeaderText = shareTfnErrorTitle,
                    disclaimerBodyText = shareTfnErrorBody,
                    articles = articles
                )
            }
        }
    }

    private fun shareTfnConsent() {
        // A share runs only from SuccessState with a TFN on file. Clicks in any other state,
        // including repeat clicks while ShareInProgressState is shown, do nothing here.
        if (viewState.value !is SuccessState) return
        if ((viewState.value as SuccessState).isTfnProvided.not()) return

        updateViewState { ShareInProgressState }
        viewModelScope.launch(exceptionHandler) {
            val result = commSecModel.shareTfnConsent(
                productId = productId,
                accountNumber = accountNumber
            )
            // Any result other than true counts as a failure: a page-error event is recorded and
            // ErrorState is shown.
            updateViewState {
                when (result) {
                    true -> {
                        SharedState
                    }
                    else -> {
                        analytics.trackManageAccountPageError()
                        ErrorState
                    }
                }
            }
        }
    }
    /**
     * Only Refresh and PrimaryActionClick change the state; each event records its own analytics
     * call first.
     */
    override fun onUiEvent(uiEvent: ShareTfnUiEvent) {
        when (uiEvent) {
            Refresh -> {
                analytics.trackShareTfnPageLoad()
                fetchScreenContent()
            }
            PrimaryActionClick -> {
                analytics.trackShareTfnPrimaryAction()
                shareTfnConsent()
            }
            SecondaryActionClick -> {
                analytics.trackShareTfnSecondaryAction()
            }
            AddTfnClick -> {
                analytics.trackAddTfnAction()
            }

            CancelTfnClick -> {
                analytics.trackCancelTfnAction()
            }
            is ArticleTfnClick -> {
                analytics.trackArticleLinkTfnAction(analyticsTag = uiEvent.analyticsTag)
            }
            ShareTfnGenericErrorPageAction -> {
                analytics.trackManageAccountErrorAction()
            }
        }
    }
    companion object {
        /**
         * This tag labels this class's Timber error logs.
         */
        private val TAG: String = InvestingShareTfnViewModel::class.java.simpleName
    }
}
