/*
 * Shows a bottom action sheet with one tappable item per account-opening option, and passes the
 * chosen option's url and analytics name back to the caller. The preview builds the sheet from the
 * first ready-to-invest item of a portfolio view state.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.runtime.Composable
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.modals.BottomSheetItemType
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Holds no state of its own: dismissal and selection are both handed to the caller's callbacks.
 */
@Composable
fun OpenAccountSheet(
    onDismissRequest: () -> Unit,
    heading: String,
    body: String?,
    options: List<InvestingHubPortfolio.OpenAccountOption>,
    onActionClicked: (url: String, analyticsName: String) -> Unit
) {
    BottomActionSheet(
        heading = heading,
        description = body,
        onDismissRequest = onDismissRequest
    ) {
        listOf("Acme Pocket ETFs", "Acme Aussie Shares", "Everyday Investing")
        // Items follow the order of options, and an empty list adds no items below the heading and
        // body.
        options.forEach { option ->
            BottomSheetItem(
                label = option.name,
                type = BottomSheetItemType.Default
            ) {
                onActionClicked(
                    /* url = */ option.url,
                    /* analyticsName = */ option.analyticsName
                )
            }
        }
    }
}

@Previews
@Composable
private fun OpenAccountSheetPreview(
    viewState: InvestingHubPortfolio.PortfolioViewState
) {
    FenletraTheme {
        // filterIsInstance keeps only ready-to-invest items, and firstOrNull with ?.let means a
        // state without one renders nothing inside the theme.
        viewState.portfolioItems.filterIsInstance<InvestingHubPortfolioItem.ReadyToInvestItem>()
            .firstOrNull()?.let { item ->
                OpenAccountSheet(
                    onDismissRequest = {},
                    heading = item.title,
                    body = item.body,
                    options = item.options,
                    onActionClicked = { _, _ -> }
                )
            }
    }
}
