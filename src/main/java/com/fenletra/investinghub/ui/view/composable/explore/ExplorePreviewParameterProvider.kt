/*
 * Supplies sample ExploreTabData to Compose previews of the explore tab through the
 * PreviewParameterProvider contract. Two shared lists, the explore items and the disclaimer
 * groups, are built once as properties and then reused by two private view states. The second
 * state takes a shortened prefix of each list. The values sequence exposes both states, and the
 * preview tooling renders the annotated composable once per element, so each state gets its own
 * preview. Every product id, image URL and deep link in the sample items is an empty string.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import com.fenletra.investinghub.ui.view.model.InvestingHubItem

/**
 * Has no constructor parameters, which the preview tooling needs so it can create the provider
 * reflectively before reading values.
 */
class ExplorePreviewParameterProvider : PreviewParameterProvider<ExploreTabData> {

    /**
     * Order matters because viewStateWithoutEdi keeps only the first two entries through take(2).
     * That state shows Everyday Investing and Pocket ETFs and drops the Northtrade Australian
     * Shares card, while viewStateWithEdi shows all three.
     */
    val exploreItems: List<InvestingHubItem.ExploreItem> = listOf(
        InvestingHubItem.ExploreItem(
            productId="",
            title = "Everyday Investing",
            body = "Invest from as little as $2 and learn as you with 3 easy, low cost and diversified portfolios",
            imageUrl = "",
            imageUrlDark = "",
            deepLinkUrl = ""
        ),
        InvestingHubItem.ExploreItem(
            productId="",
            title = "Pocket ETFs",
            body = "Start with as little as $50 and invest in up to 10 ETFs from $2 per trade",
            imageUrl = "",
            imageUrlDark = "",
            deepLinkUrl = ""
        ),
        InvestingHubItem.ExploreItem(
            productId="",
            title = "Northtrade Australian Shares",
            body = "Trade all shares and ETFs listed on the Australian Stock Exchange (ASX) from $5 per trade",
            imageUrl = "",
            imageUrlDark = "",
            deepLinkUrl = ""
        )
    )

    /**
     * Each group pairs a title and body text with link items that carry an analyticsName alongside
     * the display title and URL. viewStateWithoutEdi keeps only the first group through take(1),
     * so the Pocket ETFs and Northtrade group appears only in the viewStateWithEdi preview.
     */
    val disclaimers: List<ExploreTabData.DisclaimerListItem> = listOf(
        ExploreTabData.DisclaimerListItem(
            title = "Everyday Investing",
            disclaimer = "Evergreen Fund Managers Ltd (EFM) is the responsible entity of the managed funds and issuer of the financial products offered under Everyday Investing.\u200B\\n\\nAn investment in any of the financial products is subject to risk, loss of income and capital invested. Neither NFG, EFM Group, nor any of their respective subsidiaries guarantee the performance of the financial products or the repayment of capital.",
            links = listOf(
                InvestingHubItem.LinkItem(
                    title = "Balanced Fund Target Market Determination (TMD)",
                    url = "https://www.bank.example/balanced",
                    analyticsName = "everyday_balanced"
                ),
                InvestingHubItem.LinkItem(
                    title = "Growth Fund Target Market Determination (TMD)",
                    url = "https://www.bank.example/growth",
                    analyticsName = "everyday_growth"
                )
            )
        ),
        ExploreTabData.DisclaimerListItem(
            title = "Pocket ETFs & Northtrade Australian Shares",
            disclaimer = "Provided by Northtrade\n\nMarket data on this page has been provided by external vendors and has not been verified by us. Northtrade does not guarantee the data or content contained herein to be accurate, complete or timely nor do we accept responsibility for errors or omissions in third-party material. All data, calculations, values and images have been provided for your information only.\\n\\nThe information on this page has been prepared without taking into account your objectives, financial situation or needs. You should consider the Share Trading Terms and Conditions, Northtrade Pocket Terms and Conditions and Financial Services Guide for fees and charges, eligibility criteria and before making a decision about these products. Past performance is no guarantee of future performance.\\n\\nNorthtrade Broking Pty Ltd ABN 11 111 111 111, AFSL 111111 (Northtrade) is a wholly owned but non-guaranteed subsidiary of the Northwind Financial Group ABN 22 222 222 222, AFSL 222222 and a market participant of the ASX Limited and Cboe Australia Pty Ltd, a clearing participant of ASX Clear Pty Limited and a settlement participant of ASX Settlement Pty Limited.",
            links = listOf(
                InvestingHubItem.LinkItem(
                    title = "Share Trading Terms and Conditions",
                    url = "https://www.bank.example",
                    analyticsName = "pocket"
                ),
                InvestingHubItem.LinkItem(
                    title = "Northtrade Pocket Terms and Conditions",
                    url = "https://www.bank.example",
                    analyticsName = "everyday"
                )
            )
        )
    )

    /**
     * Full-size state with all three explore items, both disclaimer groups and a single entry
     * point. exploreDefaultProduct is null here, so this preview covers the case where no default
     * product is set.
     */
    private val viewStateWithEdi = ExploreTabData(
        exploreHeader = ExploreTabData.ExploreHeader(
            title = "Investing products",
            subTitle = "Find investments that best suit your goals",
            compareAll = "Compare all"
        ),
        exploreItems = exploreItems,
        exploreDefaultProduct = null,
        entryPoints = listOf(
            ExploreTabData.ExploreEntryPoint(
                R.string.investing_hub_explore_entrypoints_favourite_title,
                R.string.investing_hub_explore_entrypoints_favourite_message,
                R.drawable.pictogram_features_favourites40,
                "",
                ""
            )
        ),
        disclaimerTitle = "Things you should know",
        disclaimers = disclaimers
    )

    /**
     * Shortened lists paired with a non-null exploreDefaultProduct and a second entry point. Both
     * entry points reuse the same favourites pictogram but differ in their title and message
     * string resources. Because both states take prefixes of the same shared lists, shared items
     * match exactly; for example, take(2) on three items yields items 0 and 1 unchanged.
     */
    private val viewStateWithoutEdi = ExploreTabData(
        exploreHeader = ExploreTabData.ExploreHeader(
            title = "Investing products",
            subTitle = "Find investments that best suit your goals",
            compareAll = "Compare all"
        ),
        exploreItems = exploreItems.take(2),
        exploreDefaultProduct = "CSL-11",
        entryPoints = listOf(
            ExploreTabData.ExploreEntryPoint(
                R.string.investing_hub_explore_entrypoints_favourite_title,
                R.string.investing_hub_explore_entrypoints_favourite_message,
                R.drawable.pictogram_features_favourites40,
                "",
                ""
            ),
            ExploreTabData.ExploreEntryPoint(
                R.string.investing_hub_explore_entrypoints_mm_title,
                R.string.investing_hub_explore_entrypoints_mm_message,
                R.drawable.pictogram_features_favourites40,
                "",
                ""
            )
        ),
        disclaimerTitle = "Things you should know",
        disclaimers = disclaimers.take(1)
    )

    /**
     * Sequence order sets preview order: index 0 is the full state and index 1 the shortened one.
     * Both states are already built as properties, so they exist as soon as the provider is
     * constructed.
     */
    override val values: Sequence<ExploreTabData> = sequenceOf(
        viewStateWithEdi,
        viewStateWithoutEdi
    )
}
