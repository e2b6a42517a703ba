package com.fenletra.netbank.ui.commsec.view.composable.preview

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.fenletra.netbank.business.commsec.dto.CommSecMarketSearchContentDetails
import com.fenletra.netbank.business.commsec.dto.Composition
import com.fenletra.netbank.business.commsec.dto.InfoPointsData
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.business.commsec.dto.SearchDetails
import com.fenletra.netbank.ui.commsec.model.AssetHeader
import com.fenletra.netbank.ui.commsec.model.AssetHistoryItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAssetArticlesItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewDisclaimerItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewIndustryCoverageItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionItem
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.DomesticAssetHeader
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.InformationItem
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract

/**
 * This text is shared by every section that has an errorMessage. It is what the UI can show when a
 * section's data is missing.
 */
private const val ERROR_MESSAGE = "We don't have this information right now"

/**
 * These strings match the direction values the chart points carry. Keep them in step with whatever
 * the composables compare against.
 */
private const val PRICE_CHANGE_DIRECTION_UP = "up"

private const val PRICE_CHANGE_DIRECTION_DOWN = "down"

internal val domesticAssetOverviewSuccessPreview: DomesticAssetOverviewSuccessStateData = run {
        val buySellButtons = AssetOverviewAction(
            id = "csdSellSpecific",
            actionName = "Sell",
            actionText = "Sell",
            tracking = ""
        )
        val buyActionButton = AssetOverviewAction(
            id = "csdBuySpecific",
            actionName = "Buy",
            actionText = "Buy",
            tracking = ""
        )
        val header = DomesticAssetHeader(
            companyName = "BHP GROUP LIMITED FPO",
            asxCodeValue = "ASX : BHP"
        )
        // The trailing null is passed positionally after named arguments. Kotlin only allows this
        // when every earlier argument is in its declared position. The chart points in the list
        // below omit it, which relies on that parameter having a default.
        val chartData = ChartPoint(
            priceValue = 48.21,
            priceChangeValue = 4.01,
            priceChangePercentage = "+9.07%",
            priceChangeDirection = PRICE_CHANGE_DIRECTION_UP,
            timestamp = 1663804800000,
            null
        )

        val aboutDescriptionData = AssetOverviewTitleDescriptionListItem(
            title = "About",
            description = "BHP Group Limited (BHP, Formerly BHP Billiton Limited) Is A Diversified Natural Resources Company Producing Commodities Along With Substantial Interests In Oil And Gas. BHP's Principal Business Lines Are Mineral Exploration And Production, As Well As Petroleum Exploration, Production And Refining. BHP's Assets, Operations And Interests Are Separated Into Petroleum And Potash, Copper, Iron Ore, Coal And Nickel.",
            subInformation = listOf(InformationItem(null, title = "Sector", subTitle = "Materials")),
            errorMessage = ERROR_MESSAGE,
            shouldShowInfoIcon = false,
            infoPopupData = null
        )

        // shouldShowInfoIcon is true here and infoPopupData is set. The About section sets the
        // flag false with a null popup, so both icon states appear in one preview.
        val performanceData = AssetOverviewTitleDescriptionListItem(
            infoPopupData = InfoPopUpData(
                title = "Performance",
                subTitle = null,
                lightIcon = null,
                darkIcon = null,
                null,
                null,
                information = listOf(
                    InfoPointsData(
                        title = "52 week high",
                        body = "The highest price an asset has traded for in the past year."
                    ),
                    InfoPointsData(
                        title = "52 week low",
                        body = "The lowest price an asset has traded for in the past year."
                    ),
                    InfoPointsData(
                        title = "Market capitalisation",
                        body = "The total value of a publicly listed company’s outstanding shares, which is calculated by multiplying the price of a share by the total number of outstanding shares."
                    ),
                )
            ),
            title = "Performance",
            description = null,
            subInformation = listOf(
                InformationItem(
                    null,
                    title = "52 week high",
                    subTitle = "\$57.050"
                ),
                InformationItem(
                    null,
                    title = "52 week low",
                    subTitle = "\$27.000"

                ),
                InformationItem(
                    null,
                    title = "Market capital",
                    subTitle = "\$222.34B"

                ),
            ),
            errorMessage = ERROR_MESSAGE,
            shouldShowInfoIcon = true
        )

        // The Dividends popup is the only one here that supplies light and dark icon URLs. It
        // exercises the icon-loading path, and the popup text has to render alongside the image.
        val dividendsData = AssetOverviewTitleDescriptionListItem(
            infoPopupData = InfoPopUpData(
                title = "Dividends",
                subTitle = "A portion of a company’s earnings paid to shareholders on a per share basis.",
                lightIcon = "https://static.bank.example/static/cmxAssets/mobile-apps/AssetOverview/dividendspic.png",
                darkIcon = "https://static.bank.example/static/cmxAssets/mobile-apps/AssetOverview/dividendspicdark.png",
                null,
                null,
                information = listOf(
                    InfoPointsData(
                        title = "Most recent",
                        body = "The latest amount of dividends paid to shareholders."
                    ),
                    InfoPointsData(
                        title = "Dividend yield",
                        body = "A financial ratio that shows the percentage a company pays out in dividends relative to its share price."
                    ),
                    InfoPointsData(
                        title = "Franking",
                        body = "A system where a company pays tax on dividends before distributing to shareholders to prevent double taxation of dividends."
                    ),
                    InfoPointsData(
                        title = "Dividend per share",
                        body = "The total amount of dividends attributed to each individual share outstanding of a company."
                    ),
                )
            ),
            title = "Dividends",
            description = null,
            subInformation = listOf(
                InformationItem(
                    null,
                    title = "Most recent",
                    subTitle = "\$255.180"
                ),
                InformationItem(
                    null,
                    title = "Dividend yield",
                    subTitle = "8.50%"

                ),
                InformationItem(
                    null,
                    title = "Franking",
                    subTitle = "100.00%"

                ),
                InformationItem(
                    null,
                    title = "Dividend per share",
                    subTitle = "\$4.720"
                ),
                InformationItem(
                    null,
                    title = "Dividend stability",
                    subTitle = "93.30%"
                ),
                InformationItem(
                    null,
                    title = "Ex-dividend date",
                    subTitle = "01 Sept 2022"
                ),
                InformationItem(
                    null,
                    title = "Pay date",
                    subTitle = "22 Sept 2022"
                ),
            ),
            errorMessage = ERROR_MESSAGE, shouldShowInfoIcon = true
        )

        val overviewDisclaimer = AssetOverviewDisclaimerItem(
            lastUpdatedTimestamp = "10:00am 22 Sept 2022 (Syd/Melb time)",
            disclaimer = "Important information\n\nMarket data on this page has been provided by an external vendor and has not been verified by us. Brokerline does not guarantee the data or content contained herein to be accurate, complete or timely nor do we accept responsibility for errors or omissions in third-party material."
        )

        // Every ChartResolution entry is offered, and ONE_YEAR is preselected. The selected point
        // repeats chartData's values, so the header price and the highlighted chart point show the
        // same 48.21 and +9.07%.
        val assetHistoryItem = AssetHistoryItem(
            isPocketOverview = false,
            resolutions = ChartResolution.entries,
            selectedResolution = ChartResolution.ONE_YEAR,
            selectedDataPoint = ChartPoint(
                priceValue = 48.21,
                priceChangeValue = 4.01,
                priceChangePercentage = "+9.07%",
                priceChangeDirection = PRICE_CHANGE_DIRECTION_UP,
                timestamp = 1663804800000,
                null
            ),
            chartListData = listOf(
                ChartPoint(
                    priceValue = 158.13,
                    priceChangeValue = -2.55,
                    priceChangePercentage = "-1.59",
                    priceChangeDirection = PRICE_CHANGE_DIRECTION_DOWN,
                    timestamp = 1663804800000
                ),
                ChartPoint(
                    priceValue = 158.36,
                    priceChangeValue = -2.32,
                    priceChangePercentage = "-1.44",
                    priceChangeDirection = PRICE_CHANGE_DIRECTION_DOWN,
                    timestamp = 1763804800000
                ),
                ChartPoint(
                    priceValue = 158.31,
                    priceChangeValue = -2.37,
                    priceChangePercentage = "-1.47",
                    priceChangeDirection = PRICE_CHANGE_DIRECTION_DOWN,
                    timestamp = 1863804800000
                ),
                ChartPoint(
                    priceValue = 158.73,
                    priceChangeValue = -1.95,
                    priceChangePercentage = "-1.21",
                    priceChangeDirection = PRICE_CHANGE_DIRECTION_DOWN,
                    timestamp = 1963804800000
                )
            ),
            priceTrend = "flat",
            minTimestamp = "timestamp",
            maxTimestamp = "timestamp",
            midTimestamp = "timestamp",
            watermark = "sampleDelayedText"
        )

        // The run block evaluates once, when this top-level property is first read, so every
        // preview that uses it shares the same object. The last expression, this constructor call,
        // is the value the property holds.
        DomesticAssetOverviewSuccessStateData(

            buySellButton = buySellButtons,
            buyActionButton = buyActionButton,
            header = header,
            chartInfo = chartData,
            aboutDescription = aboutDescriptionData,
            performance = performanceData,
            dividends = dividendsData,
            overViewDisclaimer = overviewDisclaimer,
            assetHistoryItem = assetHistoryItem
        )
    }

/**
 * The assetOverviewRoute is a deep link template. Its {marketPlace}, {exchangeCode} and
 * {stockCode} placeholders must be substituted before navigation, and the braces must stay intact
 * for that replacement to find them.
 */
internal fun getCommSecMarketSearchContentPreview(): CommSecMarketSearchContentDetails {
    return CommSecMarketSearchContentDetails(
        marketPlace = "domestic",
        assetOverviewRoute = "mobile.bank.app://brokerline/proxy?screenName=domesticassetoverview&marketPlace={marketPlace}&exchangeCode={exchangeCode}&stockCode={stockCode}",
        noSearchInput = SearchDetails(
            title = "What do you want to invest in?",
            subTitle = "Search for over 2,000 companies and ETF’s on Australian market",
            lightIcon = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/Search.png",
            darkIcon = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/SearchDM.png"
        ),
        noSearchResult = SearchDetails(
            title = "No results for",
            subTitle = "Check the spelling or try a new search",
            lightIcon = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/SearchNoResults.png",
            darkIcon = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/SearchNoResultsDM.png"
        ),
        labelOne = "Australian Shares",
        labelTwo = "Search",
        labelThree = "Provided by Brokerline",
        labelFour = "Disclaimer",
        labelFive = "ASX"
    )
}

/**
 * Like the domestic preview, this is built once on first access. It wraps the pocket data in the
 * contract's SuccessState so previews can hand the view state straight to a screen without a
 * ViewModel.
 */
internal val pocketSuccessStatePreview: CommSecAssetOverviewContract.CommSecAssetOverviewViewState.SuccessState = run {
        val buySellButtons = AssetOverviewAction(
            id = "cspSellSpecific",
            actionName = "Sell",
            actionText = "Sell",
            tracking = ""
        )
        val buyActionButton = AssetOverviewAction(
            id = "cspBuySpecific",
            actionName = "Buy",
            actionText = "Buy",
            tracking = ""
        )

        val aboutDescription = AssetOverviewTitleDescriptionItem(
            "About",
            "This fund gives you exposure to around 200 of the largest companies on the Australian Securities Exchange, companies that lead their industries and drive the Australian economy.\n\nIt's a simple, low cost way to invest in the Aussie sharemarket.",
            null
        )

        val currencyExposure = AssetOverviewTitleDescriptionItem(
            "Currency Exposure",
            "The ETF invests in companies and assets overseas. Your investment may go up or down based on exchange rates.",
            null,
            null,
            shouldShowInfoIcon = true
        )

        // assetInfoPoints holds HTML markup with an escaped "&amp;". It is rendered as rich text
        // rather than shown literally.
        val assetQuestions = AssetOverviewAssetArticlesItem(
            question = "More info about this ETF",
            assetInfoPoints = "<h3>ETF management expense ratio (MER)</h3><BR><p>iShares Core S&amp;P/ASX200 (IOZ) is managed by BlackRock, who charge 0.05% pa* (known as a management expense ratio) to provide the ETF to investors...</p>",
            assetInfoOptions = "Risks to consider",
            assetInfoLink = "mobile.bank.app://products/detail?product=Benefits&path=content/api/app/products/orphanpages/investing/origination.jsoncnt.json"
        )

        val disclaimer = AssetOverviewDisclaimerItem(
            lastUpdatedTimestamp = "02:09pm 17 Apr 2025 (Syd/Melb time)",
            disclaimer = "Important information\n\nMarket data on this page has been provided by an external vendor and has not been verified by us..."
        )

        // The price change fields are empty strings and the price is 0, so the header previews a
        // pocket with no price movement.
        val header = AssetHeader(
            pocketName = "Aussie Top 200",
            pocketCompositionName = "iShares Core S&P/ASX 200 ETF - IOZ",
            pocketPriceChangeDirection = "",
            pocketPriceChange = "",
            pocketPrice = 0,
            pocketNameValue = "iShares Core S&P/ASX 200 ETF",
            accountName = "Aussie Top 200"
        )

        // The pocket history has a single point, and all three axis labels are the same day. This
        // previews the one-sample, flat case rather than a spread of prices.
        val assetHistoryItem = AssetHistoryItem(
            isPocketOverview = true,
            resolutions = ChartResolution.entries,
            selectedResolution = ChartResolution.ONE_YEAR,
            selectedDataPoint = ChartPoint(
                priceValue = 31.24,
                priceChangeValue = 0.0,
                priceChangePercentage = "0.00%",
                priceChangeDirection = "flat",
                timestamp = 1744848471000L,
                null
            ),
            chartListData = listOf(
                ChartPoint(
                    priceValue = 31.24,
                    priceChangeValue = 0.0,
                    priceChangePercentage = "0.00%",
                    priceChangeDirection = "flat",
                    timestamp = 1744848471000L,
                    null
                )
            ),
            priceTrend = "flat",
            minTimestamp = "17 Apr",
            maxTimestamp = "17 Apr",
            midTimestamp = "17 Apr",
            watermark = "20 minutes delayed data."
        )

        // information is null while subTitle carries the full explanation. This previews a popup
        // with prose only and no point list.
        val performanceReturns = AssetOverviewTitleDescriptionListItem(
            title = "Performance Returns",
            description = null,
            errorMessage = ERROR_MESSAGE,
            infoPopupData = InfoPopUpData(
                title = "Performance Returns",
                subTitle = "This table shows this ETF's performance, over various time periods, as a percentage return. The return is based on the market price of the ETF at the beginning and end of the period. It takes into account the management fees charged by the ETF provider, but does not include brokerage fees (the cost of trading) or taxes. It also assumes that distributions are reinvested. Market prices (rather than Net Asset Values) are used in calculating performance to better reflect the return earned by ETF investors.",
                lightIcon = null,
                darkIcon = null,
                null,
                null,
                information = null
            ),
            disclaimer = "Remember, past performance isn't necessarily indicative of future performance.",
            subInformation = listOf(
                InformationItem(null, title = "Last 1 year", subTitle = "\$57.050"),
                InformationItem(null, title = "Last 2 years", subTitle = "\$27.000"),
                InformationItem(null, title = "Last 3 years", subTitle = "\$22.34")
            ),
            shouldShowInfoIcon = true
        )

        // subInformation and errorMessage are null. The rows come from topCompanies instead, so
        // this previews the composition-table layout.
        val topCompanies = AssetOverviewTitleDescriptionListItem(
            title = "Top companies",
            description = null,
            subInformation = null,
            errorMessage = null,
            disclaimer = null,
            updatedWhen = "31 Mar 2025",
            shouldShowInfoIcon = true,
            infoPopupData = InfoPopUpData(
                title = "Top companies",
                subTitle = "This table shows the top 10 companies in this ETF, by weight. The weight is the percentage of the ETF's total assets that are invested in each company.",
                lightIcon = null,
                darkIcon = null,
                null,
                null,
                information = null
            ),
            topCompanies = listOf(
                Composition(
                    companyName = "Harbourside Bank",
                    percentage = "10.5%"
                ),
                Composition(
                    companyName = "BHP Group Limited",
                    percentage = "8.2%"
                ),
                Composition(
                    companyName = "CLS LTD",
                    percentage = "5.6%"
                ),
                Composition(
                    companyName = "National Bank of Australia",
                    percentage = "4.9%"
                ),
                Composition(
                    companyName = "Westpac Banking Corp",
                    percentage = "4.6%"
                ),
                Composition(
                    companyName = "Macquarie Group Limited",
                    percentage = "4.5%"
                )
            )
        )

        // The industry coverage item takes its info popup as a ButtonDataList from the factory
        // rather than the InfoPopUpData used by the other sections, so this preview depends on
        // whatever persistentListOf() returns by default.
        val buttonDataList: ImmutableList = persistentListOf()

        // firstItems is 3, which matches the three industries supplied, and isExpanded is true, so
        // the whole list is meant to be visible at once.
        val assetOverviewIndustryCoverageItem = AssetOverviewIndustryCoverageItem(
            title = "Industry coverage",
            updatedWhen = "31 Mar 2025",
            infoPopupData = buttonDataList,
            description = "Companies in this ETF belong to these industries",
            industryNames = listOf(
                InformationItem(
                    null,
                    title = "Financial Services",
                    subTitle = "34.0%"
                ),
                InformationItem(
                    null,
                    title = "Basic Materials",
                    subTitle = "18.7%"
                ),
                InformationItem(
                    null,
                    title = "Healthcare",
                    subTitle = "9.7%"
                )
            ),
            firstItems = 3,
            isExpanded = true,
            footerText = "Your investment will have exposure to companies across a range of industries...",
            visibleItems = -1,
            errorMessage = ERROR_MESSAGE
        )

        val pocketSuccessStateData = AssetOverviewSuccessStateData(
            buyOptionButton = buySellButtons,
            sellOptionButton = buyActionButton,
            aboutDescription = aboutDescription,
            currencyExposure = currencyExposure,
            assetQuestions = assetQuestions,
            assetDisclaimer = disclaimer,
            header = header,
            historyGraph = assetHistoryItem,
            performanceReturns = performanceReturns,
            topCompanies = topCompanies,
            assetOverviewIndustryCoverageItem = assetOverviewIndustryCoverageItem
        )

        // The second argument is passed positionally as null. Its meaning comes from the
        // SuccessState constructor, not from this file.
        CommSecAssetOverviewContract.CommSecAssetOverviewViewState.SuccessState(
            data = pocketSuccessStateData,
            null
        )
    }
