/*
 * Supplies fixed sample data of type InvestingHub.LearnPageState to Compose previews through the
 * PreviewParameterProvider contract. The companion object builds one ShowLearnPage state from
 * hard-coded InvestingHubKeyTypeItem values, and the provider's values sequence wraps that single
 * state, so a preview bound to this provider renders exactly one variant. Nothing is fetched,
 * computed or mutated. Every title, body, address and analytics name is either a literal or one of
 * two private constants. The companion state is public, so other code can reuse it without
 * creating a provider.
 */
package com.fenletra.investinghub.ui.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import com.fenletra.investinghub.business.home.InvestingHubLearnArticle
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem

/**
 * Compose tooling creates this class through its default no-argument constructor when a preview
 * parameter names it, and then renders the preview once for each element of values. The type
 * argument fixes every value to InvestingHub.LearnPageState, so any preview parameter of that type
 * can use this provider.
 */
class InvestingHubLearnPageProvider : PreviewParameterProvider<InvestingHub.LearnPageState> {
    /**
     * The sequence holds exactly one element, so it produces one preview, and adding another
     * LearnPageState here yields an extra preview. The element is read from the companion object,
     * which Kotlin initialises on first access, so the state is fully built before this instance
     * property is assigned.
     */
    override val values: Sequence<InvestingHub.LearnPageState> = sequenceOf(
        showEDIPageViewState,
    )

    /**
     * The constants and the sample state are companion members, so they are created once and
     * shared by every provider instance. They can also be referenced directly as
     * InvestingHubLearnPageProvider.showEDIPageViewState without building a provider.
     */
    companion object {
        // Six HyperLink items use this as their url, and each of those uses also passes
        // ANALYTICS_NAME. Editing it therefore retargets all six links at once, while the links
        // that spell out their own addresses stay unchanged.
        private const val LINK_URL = "https://www.tradeline.example/content/dam/EN/PDFs/FSG/fsg.pdf"
        // This name is paired with LINK_URL in each of its six uses, so all those links report the
        // same analytics name even though their display text differs. The domestic terms name and
        // the pocket terms name are also repeated, each appearing in both legal groups with
        // matching literal addresses.
        private const val ANALYTICS_NAME = "financial-services-guide"

        // A ShowLearnPage of twenty items in a fixed order: two SectionSubtitleHeader and
        // ArticleCarousel pairs (two and three articles) whose carousel keys repeat their header
        // titles, then a SectionTitle and two groups of SmallSectionTitle, DisclaimerBody and
        // HyperLink items (eight links, then three). The second header passes an empty subTitle,
        // so the preview covers that case next to a filled one. Disclaimer paragraphs are split by
        // embedded blank lines, one following a zero-width space. Most url values are web
        // addresses, but the last link of the first group uses a custom scheme.
        val showEDIPageViewState = InvestingHub.LearnPageState.ShowLearnPage(
            items = listOf(
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = "Get a kickstart in education",
                    subTitle = "Get a kickstart in education subtitle",
                ),
                InvestingHubKeyTypeItem.ArticleCarousel(
                    key = "Get a kickstart in education",
                    carousel = listOf(
                        InvestingHubLearnArticle(
                            title = "Getting started",
                            body = "Explore topics that cover the basics of investing",
                            url = "https://www.tradeline.example/education/tradeline-learn.html",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/gettingStarted.png",
                            analyticsName = "getting-started",

                            ),
                        InvestingHubLearnArticle(
                            title = "Investing glossary",
                            body = "All the terms used in investing, put simply",
                            url = "https://www.tradeline.example/glossary",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/investingGlossary.png",
                            analyticsName = "investing-glossary",
                        ),
                    ),
                ),
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = "Save & budgeting",
                    subTitle = "",
                ),
                InvestingHubKeyTypeItem.ArticleCarousel(
                    key = "Save & budgeting",
                    carousel = listOf(
                        InvestingHubLearnArticle(
                            title = "Tradeline Market Update",
                            body = "Get updates twice daily in Tradeline’s new podcast",
                            url = "https://www.tradeline.example/education/Podcast.html",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/tradelineMarketUpdate.png",
                            analyticsName = "commsec-market-update",
                        ),
                        InvestingHubLearnArticle(
                            title = "The Markets",
                            body = "View share market news and trends",
                            url = "https://www.tradeline.example/market-news/the-markets.html",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/theMarkets.png",
                            analyticsName = "the-markets",
                        ),
                        InvestingHubLearnArticle(
                            title = "Where others invest",
                            body = "Check out what others are investing in",
                            url = "https://www.tradeline.example/education/under-30s.html",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/whereOthersInvest.png",
                            analyticsName = "where-others-invest",
                        ),
                    ),
                ),
                InvestingHubKeyTypeItem.SectionTitle(title = "Things you should know"),
                InvestingHubKeyTypeItem.SmallSectionTitle(title = "Everyday Investing"),
                InvestingHubKeyTypeItem.DisclaimerBody(
                    body = "Colonial First State Investments Limited (CFS) is the responsible entity of the managed funds and issuer of the financial products offered under Everyday Investing.\u200b\n\n" +
                           "An investment in any of the financial products is subject to risk, loss of income and capital invested. Neither NBG, CFS Group, nor any of their respective subsidiaries guarantee the performance of the financial products or the repayment of capital.",
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Balanced Fund Target Market Determination (TMD)",
                    url = "https://www.tradeline.example/content/dam/EN/PDFs/Terms-and-Conditions/sharetradingtermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-domestic",
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Growth Fund Target Market Determination (TMD)",
                    url = "https://www.tradeline.example/content/dam/EN/coretx/media/tradeline-pocket/tradelinepockettermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-pocket",
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "High Growth Fund Target Market Determination (TMD)",
                    url = LINK_URL,
                    analyticsName = ANALYTICS_NAME,
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Product Disclosure Statement (PDS)",
                    url = LINK_URL,
                    analyticsName = ANALYTICS_NAME,
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Northwind Everyday Investing Terms & Conditions (T&Cs)",
                    url = LINK_URL,
                    analyticsName = ANALYTICS_NAME,
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "CFS Financial Services Guide (FSG)",
                    url = LINK_URL,
                    analyticsName = ANALYTICS_NAME,
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Retail Banking Services - Financial Services Guide (FSG)",
                    url = LINK_URL,
                    analyticsName = ANALYTICS_NAME,
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Closed account statements",
                    url = "nwb.northwind.phone://everydayinvesting/closedaccountstatements",
                    analyticsName = "closed-account-statements",
                ),
                InvestingHubKeyTypeItem.SmallSectionTitle(title = "Pocket ETFs & Tradeline Australian Shares"),
                InvestingHubKeyTypeItem.DisclaimerBody(
                    body = "Provided by Tradeline\n\n" +
                           "Market data on this page has been provided by external vendors and has not been verified by us. " +
                           "Tradeline does not guarantee the data or content contained herein to be accurate, " +
                           "complete or timely nor do we accept responsibility for errors or omissions in third-party " +
                           "material. All data, calculations, values and images have been provided for your " +
                           "information only.\n\n" +
                           "The information on this page has been prepared without taking into account your " +
                           "objectives, financial situation or needs. You should consider the Share Trading Terms " +
                           "and Conditions, Tradeline Pocket Terms and Conditions and Financial Services Guide for " +
                           "fees and charges, eligibility criteria and before making a decision about these " +
                           "products. Past performance is no guarantee of future performance.\n\n" +
                           "Tradeline Brokerage Pty Ltd ABN 60 067 254 399, AFSL 238814 (Tradeline) is a wholly " +
                           "owned but non-guaranteed subsidiary of the Northwind Bank Group ABN 48 123 " +
                           "123 124, AFSL 234945 and a market participant of the ASX Limited and Cboe Australia Pty " +
                           "Ltd, a clearing participant of ASX Clear Pty Limited and a settlement participant of " +
                           "ASX Settlement Pty Limited.",
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Share Trading Terms and Conditions",
                    url = "https://www.tradeline.example/content/dam/EN/PDFs/Terms-and-Conditions/sharetradingtermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-domestic",
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Tradeline Pocket Terms and Conditions",
                    url = "https://www.tradeline.example/content/dam/EN/coretx/media/tradeline-pocket/tradelinepockettermsandconditions.pdf",
                    analyticsName = "terms-and-conditions-pocket",
                ),
                InvestingHubKeyTypeItem.HyperLink(
                    display = "Financial Services Guide",
                    url = LINK_URL,
                    analyticsName = ANALYTICS_NAME,
                ),
            ),
        )
    }
}
