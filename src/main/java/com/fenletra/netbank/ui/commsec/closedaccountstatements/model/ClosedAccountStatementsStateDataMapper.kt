/*
 * Builds the closed-account statements screen's empty and error view data from one
 * InvestmentStatementsContent. Both results take the shared title, plus the header and body of
 * either the emptyScreen or the errorScreen section. The class keeps no state, so its methods can
 * be called in any order.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.model

import com.fenletra.dto.investmentstatements.dto.content.InvestmentStatementsContent
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsEmptyStateData
import javax.inject.Inject

class ClosedAccountStatementsStateDataMapper @Inject constructor() {

    fun mapStatementsEmptyDataContent(content: InvestmentStatementsContent) : InvestmentStatementsEmptyStateData =
        InvestmentStatementsEmptyStateData(
            title = content.title,
            heading = content.emptyScreen.header,
            description = content.emptyScreen.body
        )

    /**
     * pdfViewerError is not passed here, so the ErrorState gets that constructor's default.
     */
    fun mapStatementsErrorData(content: InvestmentStatementsContent) :
            ClosedAccountStatementsContract.ClosedAccountStatementsViewState.ErrorState =
        ClosedAccountStatementsContract.ClosedAccountStatementsViewState.ErrorState(
            title = content.title,
            header = content.errorScreen.header,
            body = content.errorScreen.body
        )
}
