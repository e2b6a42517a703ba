/*
 * Declares the states the closed-account statements screen can be in and the events it can emit.
 * InitialState carries no data. SuccessState holds the accounts alongside empty-state content, and
 * ErrorState holds the title, header and body texts to show. Events report either a tapped account
 * or that there is no data.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsEmptyStateData

@Suppress("MagicNumber")
object ClosedAccountStatementsContract {
    sealed class ClosedAccountStatementsViewState : ViewState {
        data class SuccessState(
            val emptyData: InvestmentStatementsEmptyStateData,
            val data: List<InvestmentAccount>
        ) : ClosedAccountStatementsViewState()

        object InitialState : ClosedAccountStatementsViewState()

        /**
         * pdfViewerError defaults to false, so code that builds an ordinary error does not need to
         * set it.
         */
        data class ErrorState(
            val title: String,
            val header: String,
            val body: String,
            val pdfViewerError: Boolean = false
        ) : ClosedAccountStatementsViewState()
    }

    sealed class ClosedAccountStatementsUiEvent : BaseUiEvent {
        data class AccountClickedUIEvent(val account: InvestmentAccount) : ClosedAccountStatementsUiEvent()
        data object EmptyDataUiEvent : ClosedAccountStatementsUiEvent()
    }
}
