/*
 * Renders the user's loan application tile from a DigitalApplicationPanel, passing its flags,
 * token, amount and content straight through. The CTA tap is reported to the fragment's view
 * model.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.MyApplicationTile
import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

@Composable
fun DigitalApplicationPanelContent(
    panel: HomeBuyingSummary.DigitalApplicationPanel,
    fragment: HomeBuyingSummaryFragment
) {
    // isComposeUpliftEnabled comes from the panel, so the panel chooses the tile's rendering path.
    MyApplicationTile(
        isApplicationSubmitted = panel.isApplicationSubmitted,
        isPurchaser = panel.isPurchaser,
        onCtaClick = { url ->
            fragment.viewModel.onIntention(
                HomeBuyingSummary.HomeBuyingSummaryIntention.DigitalApplicationPanelCtaClick(
                    url,
                    panel.isApplicationSubmitted,
                    panel.isPurchaser,
                    panel.digitalLoanInfoContent.digitalApplicationInfoContent
                )
            )
        },
        token = panel.token,
        loanAmount = panel.loanAmount,
        content = panel.digitalLoanInfoContent,
        isComposeUpliftEnabled = panel.isComposeUpliftEnabled
    )
}
