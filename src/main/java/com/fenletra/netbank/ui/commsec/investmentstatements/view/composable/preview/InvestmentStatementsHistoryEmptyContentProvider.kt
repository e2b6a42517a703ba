/*
 * Supplies one empty-state sample, with title, heading and description, for Compose previews of
 * the statement history screen when no documents exist.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsEmptyStateData

class InvestmentStatementsHistoryEmptyContentProvider :
    PreviewParameterProvider<InvestmentStatementsEmptyStateData> {
    /**
     * A single element gives a single preview.
     */
    override val values = sequenceOf(
            InvestmentStatementsEmptyStateData(
                title = "Statements",
                heading = "No statements available yet",
                description = "We'll let you know when they're ready"
            )
        )
}
