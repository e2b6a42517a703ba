/*
 * Defines the closed sets of screen states and UI events for an investment statements history
 * screen. Because both hierarchies are sealed, a when over either one can be exhaustive without an
 * else branch, and adding a subclass forces every such when to handle it.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.contract

import android.content.Context
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentDocumentPreviewStateData
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsEmptyStateData
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateData
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateDocument

object InvestmentStatementsHistoryContract {
    sealed class InvestmentStatementsHistoryViewState : ViewState {
        /**
         * Carries no data; the single object instance is shared by every use.
         */
        object InitialState : InvestmentStatementsHistoryViewState()
        /**
         * documentPreview defaults to null, so a success state can be built without any preview.
         */
        data class SuccessState(
            val accountId: String,
            val data: InvestmentStatementsStateData,
            val emptyData: InvestmentStatementsEmptyStateData,
            val documentPreview: InvestmentDocumentPreviewStateData? = null
        ) : InvestmentStatementsHistoryViewState()
        /**
         * pdfViewerError is false unless a caller passes true.
         */
        data class ErrorState(
            val title: String,
            val header: String,
            val body: String,
            val pdfViewerError: Boolean = false
        ) : InvestmentStatementsHistoryViewState()
    }

    sealed class InvestmentStatementsHistoryUiEvent : BaseUiEvent {
        /**
         * Holds an Android Context, so keeping this event keeps that Context reachable.
         */
        data class OpenDocument(
            val context: Context,
            val documentUri: String,
            val intentMessage: String
        ) : InvestmentStatementsHistoryUiEvent()
        data class GetDocumentUiEvent(val document: InvestmentStatementsStateDocument) : InvestmentStatementsHistoryUiEvent()
        /**
         * As a data object, its single instance gets a readable toString.
         */
        data object EmptyDataUiEvent : InvestmentStatementsHistoryUiEvent()
    }
}
