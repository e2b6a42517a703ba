/*
 * Lists the actions the transaction details screen sends to its view model, which handles each one
 * in onUiEvent. Most actions are argument-free objects, while the data classes carry a launched
 * page result, a card acceptor locator or a hint title.
 */
package com.fenletra.transactions.details.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.transactions.details.ui.model.LaunchedPageResult

/**
 * Represents the UI events on Transaction Details Page.
 *
 */
interface TransactionDetailsUiEvent : BaseUiEvent {
    data object ClickChangeCategory : TransactionDetailsUiEvent
    data object ShareTransaction : TransactionDetailsUiEvent
    data class ProcessLaunchedPageResult(
        val result: LaunchedPageResult<*>
    ) : TransactionDetailsUiEvent
    data object NavigateToHelp : TransactionDetailsUiEvent
    data class OnFeedbackClick(
        val cardAcceptorLocator: String
    ) : TransactionDetailsUiEvent
    data object OnPrimaryHintClick : TransactionDetailsUiEvent
    data class OnSecondaryHintClick(val title: String) : TransactionDetailsUiEvent
    data object OnMapClick : TransactionDetailsUiEvent
    data object OnSpendInsightClick : TransactionDetailsUiEvent
    data object OnExternalLinkClick : TransactionDetailsUiEvent
    data object OnWebsiteClick : TransactionDetailsUiEvent
    /**
     * Sent after the screen has acted on pageToLaunch, so the view model can clear it.
     */
    data object OnPageLaunched : TransactionDetailsUiEvent
    data object OnBackClicked : TransactionDetailsUiEvent
}
