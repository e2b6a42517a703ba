/*
 * Supplies ready-made Success page states to Compose tooling through PreviewParameterProvider, so
 * a preview that names this provider is called with each state in turn. The one state holds a
 * search prompt and its deep link, a product-comparison prompt, three product segments and a
 * selected "Shares" investment type. That type has one entry point. The state also holds a
 * disclaimer block with two links, so the explore screen can be rendered without loading real
 * data.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * values holds exactly one element, so the tooling renders one preview per annotated function.
 * Adding another Success to sequenceOf would add a second preview.
 */
class ExploreIAParameterProvider : PreviewParameterProvider<InvestingHub.ExploreIAPageState.Success> {
    /**
     * productSegments and productAnalyticsNames line up by position: "Funds" pairs with
     * "funds-tab" at index 0, and "Shares" with "shares-tab" at index 2. The "shares-tab" value is
     * the same analytics name carried by selectedInvestmentType. Keep both lists the same length
     * when editing them. The single entry point uses a SQUARE pictogram, so EntryPointPictogram
     * draws the bordered sizing1000 box, and its non-null subtitle makes EntryPointTile show the
     * caption line. The switch, tag, frameEntryPoint and secondarySectionHeader fields are all
     * null, so only the paths where those are absent get a preview. The disclaimer has two
     * LinkItems that share one URL but have different analytics names.
     */
    override val values: Sequence<InvestingHub.ExploreIAPageState.Success> = sequenceOf(
        InvestingHub.ExploreIAPageState.Success(
            searchHintText = "Search ETFs and shares on ASX",
            searchUrl = "example.app.phone://trading/proxy?screenName=domesticsearch",
            searchAnalyticsName = "domestic-search",
            productComparisonTitle = "Find an investment product that suits your goals",
            productComparisonCta = "Compare Products",
            productComparisonAnalyticsName = "compare-products",
            productSegments = listOf("Funds", "ETFs", "Shares"),
            productAnalyticsNames = listOf("funds-tab", "etfs-tab", "shares-tab"),
            selectedInvestmentType = InvestingHubInvestmentType(
                name = "Shares",
                switch = null,
                analyticsName = "shares-tab",
                primarySectionHeader = InvestingHubInvestmentType.SectionHeader(
                    title = "Australian shares",
                    body = "Invest in over 2,000 Australian shares listed on the ASX",
                    toolTipUrl = "example.app.phone://products/detail?product=watchlist&path=content/api/app/products/orphanpages/investing/howItWorks.jsoncnt.json&presentationmode=present",
                    analyticsName = "shares-tooltip",
                ),
                entryPoints = listOf(
                    InvestingHubInvestmentType.EntryPoint(
                        title = "Market movers",
                        subtitle = "60 stocks",
                        body = "Today's biggest risers, fallers and most traded companie",
                        pictogram = InvestingHubInvestmentType.Pictogram(
                            name = "pictogramFeaturesShares40",
                            type = InvestingHubInvestmentType.PictogramType.SQUARE,
                        ),
                        url = "example.app.phone://investinghub/marketMovers",
                        tag = null,
                        analyticsName = "market-movers",
                        switch = null,
                    ),
                ),
                frameEntryPoint = null,
                secondarySectionHeader = null,
            ),
            disclaimerTitle = "Things you should know",
            disclaimers = listOf(
                ExploreTabData.DisclaimerListItem(
                    title = "Pocket ETFs & TradeHub Australian Shares",
                    disclaimer = "Provided by TradeHub\n\nMarket data on this page has been provided by external vendors and has not been verified by us. TradeHub does not guarantee the data or content contained herein to be accurate, complete or timely nor do we accept responsibility for errors or omissions in third-party material. All data, calculations, values and images have been provided for your information only.\\n\\nThe information on this page has been prepared without taking into account your objectives, financial situation or needs. You should consider the Share Trading Terms and Conditions, TradeHub Pocket Terms and Conditions and Financial Services Guide for fees and charges, eligibility criteria and before making a decision about these products. Past performance is no guarantee of future performance.\\n\\nSample Broking Pty Ltd ABN 00 000 000 000, AFSL 000000 (TradeHub) is a wholly owned but non-guaranteed subsidiary of the Sample Financial Group ABN 00 000 000 001, AFSL 000001 and a market participant of the ASX Limited and Cboe Australia Pty Ltd, a clearing participant of ASX Clear Pty Limited and a settlement participant of ASX Settlement Pty Limited.",
                    links = listOf(
                        InvestingHubItem.LinkItem(
                            title = "Share Trading Terms and Conditions",
                            url = "https://www.bank.example",
                            analyticsName = "pocket",
                        ),
                        InvestingHubItem.LinkItem(
                            title = "TradeHub Pocket Terms and Conditions",
                            url = "https://www.bank.example",
                            analyticsName = "everyday",
                        ),
                    ),
                ),
            ),

        ),
    )
}
