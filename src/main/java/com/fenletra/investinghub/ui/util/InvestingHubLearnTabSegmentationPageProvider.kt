/*
 * Feeds one hard-coded InvestingHub.LearnPageState to Compose previews through
 * PreviewParameterProvider. The page has four header-and-carousel article sections ahead of the
 * legal content. The companion object assembles a ShowLearnPage from InvestingHubKeyTypeItem
 * literals and four private constants, and values exposes that single state, so a bound preview
 * renders one variant. No input, state change or call order is involved. The data is built once,
 * when the companion is first touched, and it is public for reuse outside the provider.
 */
package com.fenletra.investinghub.ui.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import com.fenletra.investinghub.business.home.InvestingHubLearnArticle
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.model.InvestingHubKeyTypeItem

/**
 * Compose tooling instantiates this class through its default no-argument constructor when a
 * preview parameter names it, and each element of values becomes one preview rendering. The type
 * argument fixes every value to InvestingHub.LearnPageState, so any preview taking that parameter
 * type can use this provider.
 */
class InvestingHubLearnTabSegmentationPageProvider :
    PreviewParameterProvider<InvestingHub.LearnPageState> {
    /**
     * This one-element sequence gives a single preview. The element is read from the companion
     * object, which Kotlin initialises before first access, so it is fully built by the time this
     * instance property is assigned. Adding more states here produces more preview variants, one
     * per element, in sequence order.
     */
    override val values: Sequence<InvestingHub.LearnPageState> = sequenceOf(
        showLearnPageSegmentationViewState,
    )

    /**
     * The constants and the sample state are companion members, so they are created once and
     * shared by all provider instances. showLearnPageSegmentationViewState stays public, so other
     * code can read the same state directly without constructing a provider.
     */
    companion object {
        // This is the url of six HyperLink items in the legal section, and each of them is paired
        // with ANALYTICS_NAME. Changing it moves all six links together, while the links with
        // literal addresses keep their current targets.
        private const val LINK_URL = "https://www.tradeline.example/content/dam/EN/PDFs/FSG/fsg.pdf"
        // This analytics name is shared by every link that uses LINK_URL, so those six links
        // cannot be told apart by analytics name alone. The domestic terms name and the pocket
        // terms name likewise each appear twice, once per legal group, with matching literal
        // addresses.
        private const val ANALYTICS_NAME = "financial-services-guide"
        // The last three articles of the seven-article carousel use this as their target. One more
        // article in that carousel holds the same address as a literal string, so that article
        // will not follow an edit to this constant and would need changing separately.
        private const val YOUTUBE_URL = "https://www.youtube.com/watch?v=Uw_QyeHo8f0"
        // Three articles use this as their target: the second article of the first carousel and
        // the last two of the fourth. Articles in different sections therefore open the same
        // address, while each keeps its own title, body, image and analytics name.
        private const val URL = "https://www.tradeline.example/glossary"

        // A ShowLearnPage of twenty-three items in a fixed order. Four SectionSubtitleHeader and
        // ArticleCarousel pairs hold two, seven, two and three articles, and each carousel key
        // equals its header's title, so all four keys differ. A SectionTitle and two groups of
        // SmallSectionTitle, DisclaimerBody and HyperLink items follow, with seven links, then
        // three. Every header has a non-empty subtitle. Two articles in the seven-article carousel
        // use a custom-scheme url, one with a query string, so the data holds both web and
        // custom-scheme targets. Disclaimer paragraphs break on embedded blank lines.
        val showLearnPageSegmentationViewState = InvestingHub.LearnPageState.ShowLearnPage(
            items = listOf(
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = "My two cents",
                    subTitle = "New investors share helpful lessons and top tips",
                ),
                InvestingHubKeyTypeItem.ArticleCarousel(
                    key = "My two cents",
                    carousel = listOf(
                        InvestingHubLearnArticle(
                            title = "Why I started investing",
                            body = "The reason Jordan diverted savings into investments",
                            url = "https://www.tradeline.example/education/under-30s/Where_I_Invest/Where_jordan_invests.html",
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article1_thumb.jpg",
                            analyticsName = "jordan-says",
                        ),
                        InvestingHubLearnArticle(
                            title = "How I maintain steady growth",
                            body = "As an investor, it pays to keep calm and carry on",
                            url = URL,
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article7_thumb.jpg",
                            analyticsName = "casey-says",
                        ),
                    ),
                ),
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = "The big questions",
                    subTitle = "Bust jargon and boost your investing confidence",
                ),
                InvestingHubKeyTypeItem.ArticleCarousel(
                    key = "The big questions",
                    carousel = listOf(
                        InvestingHubLearnArticle(
                            title = "How long should I invest for?",
                            body = "Understand market fluctuations over time",
                            url = "nwb.northwind.phone://investingsimulator",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/sampledExperience.jpg",
                            analyticsName = "sampled-experience",
                        ),
                        InvestingHubLearnArticle(
                            title = "Isn’t it risky?",
                            body = "When you invest, not all risk is equal",
                            url = "nwb.northwind.phone://products/detail?product=InvestingBuddy&path=content/api/app/products/orphanpages/investing/investingarticles.jsoncnt.json&presentationmode=present&ei=learntest",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/article10_thumb.png",
                            analyticsName = "isnt-it-risky",
                        ),
                        InvestingHubLearnArticle(
                            title = "Can I afford it?",
                            body = "This checklist may help you decide",
                            url = "https://www.youtube.com/shorts/Jv7moRV4YWw?feature=share",
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article4_thumb.jpg",
                            analyticsName = "can-i-even-afford-it",
                        ),
                        InvestingHubLearnArticle(
                            title = "Should I invest or save?",
                            body = "Saving and investing achieve different goals",
                            url = "https://www.youtube.com/watch?v=Uw_QyeHo8f0",
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article8_thumb.jpg",
                            analyticsName = "should-i-invest",
                        ),
                        InvestingHubLearnArticle(
                            title = "What am I buying when I invest?",
                            body = "An introduction to common investing terms",
                            url = YOUTUBE_URL,
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article9_thumb.jpg",
                            analyticsName = "what-am-i-actually-buying",
                        ),
                        InvestingHubLearnArticle(
                            title = "How do I choose?",
                            body = "3 tips to help you decide on your first investment",
                            url = YOUTUBE_URL,
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article10_thumb.jpg",
                            analyticsName = "how-do-i-choose",
                        ),
                        InvestingHubLearnArticle(
                            title = "How much do I need to start?",
                            body = "Investing doesn’t need to blow your budget",
                            url = YOUTUBE_URL,
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article11_thumb.jpg",
                            analyticsName = "how-much-money-to-start",
                        ),
                    ),
                ),
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = "Go from investment zero to hero",
                    subTitle = "Listen to experts break down investing",
                ),
                InvestingHubKeyTypeItem.ArticleCarousel(
                    key = "Go from investment zero to hero",
                    carousel = listOf(
                        InvestingHubLearnArticle(
                            title = "Tradeline Invest podcast",
                            body = "Kickstart your investing journey with the essentials",
                            url = "https://www.tradeline.example/education/Invest_podcast.html",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/tradelineInvestPodcast.jpg",
                            analyticsName = "commsec-invest-podcast",
                        ),
                        InvestingHubLearnArticle(
                            title = "Market Update podcast",
                            body = "Stay up to date with the latest share market news",
                            url = "https://www.tradeline.example/market-news/podcast.html",
                            imageUrl = "https://www.stg.northwind.example/content/dam/northwind-assets/content-api/investing/investing-hub/marketUpdatePodcast.jpg",
                            analyticsName = "market-update-podcast",
                        ),
                    ),
                ),
                InvestingHubKeyTypeItem.SectionSubtitleHeader(
                    title = "3 smart habits to make it stick",
                    subTitle = "You’ve made one investment – now keep it up",
                ),
                InvestingHubKeyTypeItem.ArticleCarousel(
                    key = "3 smart habits to make it stick",
                    carousel = listOf(
                        InvestingHubLearnArticle(
                            title = "Make it automatic",
                            body = "Grow wealth over time with auto investments",
                            url = "https://www.tradeline.example/education/tradeline-learn.html#IF",
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article5_thumb.jpg",
                            analyticsName = "stay-on-task",
                        ),
                        InvestingHubLearnArticle(
                            title = "Keep it simple",
                            body = "No time to research? ETFs make it easy",
                            url = URL,
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article6_thumb.jpg",
                            analyticsName = "keep-it-simple",
                        ),
                        InvestingHubLearnArticle(
                            title = "Take the long view",
                            body = "When it comes to investing, patience pays",
                            url = URL,
                            imageUrl = "https://www.northwind.example/content/dam/northwind-assets/content-api/product-catalogue/share-investing/article12_thumb.jpg",
                            analyticsName = "take-the-long-view",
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
