/*
 * Builds fixed sample state for the asset overview and market search screens from hard-coded
 * values. Two top-level properties each assemble their state inside a run block: they create the
 * section objects one by one and return the final container as the block's last expression. Both
 * are initialised once, along with the file's other top-level properties, and are then shared by
 * every reader. The market search content comes from a function instead, so each call returns a
 * fresh object. The three private constants supply the shared fallback error text and the price
 * direction strings that the chart points carry.
 */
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
import com.fenletra.netbank.ui.commsec.model.BarChartItem
import com.fenletra.netbank.ui.commsec.model.ChartPoint
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.model.DomesticAssetHeader
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewSuccessStateData
import com.fenletra.netbank.ui.commsec.model.InformationItem
import com.fenletra.netbank.ui.commsec.view.contract.CommSecAssetOverviewContract

/**
 * Passed as errorMessage to most list sections below, so each one carries the same fallback text.
 * The top companies section passes null instead.
 */
private const val ERROR_MESSAGE = "We don't have this information right now"

/**
 * Direction strings stored in ChartPoint.priceChangeIndicator. The domestic sample uses these
 * constants, while the pocket sample writes "flat" as a literal, so a third value also appears in
 * this data.
 */
private const val PRICE_CHANGE_DIRECTION_UP = "up"

private const val PRICE_CHANGE_DIRECTION_DOWN = "down"

/**
 * Domestic asset overview state: a header, one price point, about, performance and dividends
 * sections, a disclaimer and a chart history. The run block's last expression is the stored value,
 * so any val declared before it must be passed to that constructor, or it is built and dropped.
 */
internal val domesticAssetOverviewSuccessPreview: DomesticAssetOverviewSuccessStateData = run {
        // Despite its name this holds the sell action. It is passed as sellAction below, and
        // buyActionButton carries the buy side. The action ids differ from the pocket sample's
        // only by their prefix.
        val buySellButtons = AssetOverviewAction(
            actionId = "csdSellSpecific",
            actionLabel = "Sell",
            actionAccessibility = "Sell",
            actionLink = ""
        )
        val buyActionButton = AssetOverviewAction(
            actionId = "csdBuySpecific",
            actionLabel = "Buy",
            actionAccessibility = "Buy",
            actionLink = ""
        )
        // The domestic header takes only a title and subtitle, unlike the AssetHeader in the
        // pocket sample, which also takes pictogram URLs, a fallback and names.
        val header = DomesticAssetHeader(
            assetTitle = "BHP GROUP LIMITED FPO",
            assetSubTitle = "ASX : BHP"
        )
        // Headline price point, passed as priceItem. Its figures agree: 48.21 minus the 4.01
        // change gives a prior price of 44.20, and 4.01 / 44.20 ≈ 0.0907, which is the "+9.07%"
        // string. The trailing null is positional and fills ChartPoint's sixth parameter. The same
        // values are repeated as the chart's priceIndicator, so the headline and the chart show
        // one price.
        val chartData = ChartPoint(
            priceValue = 48.21,
            priceChangeValue = 4.01,
            priceChangePercentage = "+9.07%",
            priceChangeIndicator = PRICE_CHANGE_DIRECTION_UP,
            priceTimestamp = 1663804800000,
            null
        )

        // About section with one info row and no popup. showTitleInfoIcon is false here, whereas
        // the performance and dividends sections pair a true flag with a non-null infoPopUp.
        val aboutDescriptionData = AssetOverviewTitleDescriptionListItem(
            title = "About",
            description = "BHP Group Limited (BHP, Formerly BHP Billiton Limited) Is A Diversified Natural Resources Company Producing Commodities Along With Substantial Interests In Oil And Gas. BHP's Principal Business Lines Are Mineral Exploration And Production, As Well As Petroleum Exploration, Production And Refining. BHP's Assets, Operations And Interests Are Separated Into Petroleum And Potash, Copper, Iron Ore, Coal And Nickel.",
            infoList = listOf(InformationItem(null, informationName = "Sector", informationValue = "Materials")),
            errorMessage = ERROR_MESSAGE,
            showTitleInfoIcon = false,
            infoPopUp = null
        )

        // Performance section. infoList holds the displayed rows and infoPopUp holds explanatory
        // points; these are separate lists, and their labels are not linked by any code here, as
        // "Market capital" against "Market capitalisation" shows. description is null. The two
        // unnamed nulls in InfoPopUpData fill its fifth and sixth parameters in order. Kotlin
        // accepts this only because every argument before them sits in its declared position.
        val performanceData = AssetOverviewTitleDescriptionListItem(
            infoPopUp = InfoPopUpData(
                title = "Performance",
                subtitle = null,
                imageUrl = null,
                imageUrlDark = null,
                null,
                null,
                points = listOf(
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
            infoList = listOf(
                InformationItem(
                    null,
                    informationName = "52 week high",
                    informationValue = "\$57.050"
                ),
                InformationItem(
                    null,
                    informationName = "52 week low",
                    informationValue = "\$27.000"

                ),
                InformationItem(
                    null,
                    informationName = "Market capital",
                    informationValue = "\$222.34B"

                ),
            ),
            errorMessage = ERROR_MESSAGE,
            showTitleInfoIcon = true
        )

        // Dividends section with seven rows but only four popup points, so stability, ex-dividend
        // date and pay date have no matching explanation. Unlike the performance popup, it also
        // supplies a subtitle and light and dark image URLs. The "\$" escapes stop Kotlin from
        // reading the values as string templates.
        val dividendsData = AssetOverviewTitleDescriptionListItem(
            infoPopUp = InfoPopUpData(
                title = "Dividends",
                subtitle = "A portion of a company’s earnings paid to shareholders on a per share basis.",
                imageUrl = "https://static.bank.example/static/cmxAssets/mobile-apps/AssetOverview/dividendspic.png",
                imageUrlDark = "https://static.bank.example/static/cmxAssets/mobile-apps/AssetOverview/dividendspicdark.png",
                null,
                null,
                points = listOf(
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
            infoList = listOf(
                InformationItem(
                    null,
                    informationName = "Most recent",
                    informationValue = "\$255.180"
                ),
                InformationItem(
                    null,
                    informationName = "Dividend yield",
                    informationValue = "8.50%"

                ),
                InformationItem(
                    null,
                    informationName = "Franking",
                    informationValue = "100.00%"

                ),
                InformationItem(
                    null,
                    informationName = "Dividend per share",
                    informationValue = "\$4.720"
                ),
                InformationItem(
                    null,
                    informationName = "Dividend stability",
                    informationValue = "93.30%"
                ),
                InformationItem(
                    null,
                    informationName = "Ex-dividend date",
                    informationValue = "01 Sept 2022"
                ),
                InformationItem(
                    null,
                    informationName = "Pay date",
                    informationValue = "22 Sept 2022"
                ),
            ),
            errorMessage = ERROR_MESSAGE, showTitleInfoIcon = true
        )

        // The timestamp is free text rather than a parsed time, so it appears exactly as written.
        // The disclaimer body opens with a heading separated by a blank line.
        val overviewDisclaimer = AssetOverviewDisclaimerItem(
            lastUpdatedTimestamp = "10:00am 22 Sept 2022 (Syd/Melb time)",
            disclaimer = "Important information\n\nMarket data on this page has been provided by an external vendor and has not been verified by us. Brokerline does not guarantee the data or content contained herein to be accurate, complete or timely nor do we accept responsibility for errors or omissions in third-party material."
        )

        // Chart history that offers every ChartResolution entry, with one year selected. All four
        // points derive from one prior price: 158.13 + 2.55 = 160.68, and 2.55 / 160.68 ≈ 1.59%,
        // matching "-1.59". The other three give 1.44, 1.47 and 1.21 the same way. Their
        // timestamps ascend in equal steps of 100000000000 ms. These points omit the sixth
        // ChartPoint argument and rely on its default value.
        val assetHistoryItem = AssetHistoryItem(
            isLoading = false,
            resolutionOptions = ChartResolution.entries,
            selectedResolution = ChartResolution.ONE_YEAR,
            priceIndicator = ChartPoint(
                priceValue = 48.21,
                priceChangeValue = 4.01,
                priceChangePercentage = "+9.07%",
                priceChangeIndicator = PRICE_CHANGE_DIRECTION_UP,
                priceTimestamp = 1663804800000,
                null
            ),
            chartPoints = listOf(
                ChartPoint(
                    priceValue = 158.13,
                    priceChangeValue = -2.55,
                    priceChangePercentage = "-1.59",
                    priceChangeIndicator = PRICE_CHANGE_DIRECTION_DOWN,
                    priceTimestamp = 1663804800000
                ),
                ChartPoint(
                    priceValue = 158.36,
                    priceChangeValue = -2.32,
                    priceChangePercentage = "-1.44",
                    priceChangeIndicator = PRICE_CHANGE_DIRECTION_DOWN,
                    priceTimestamp = 1763804800000
                ),
                ChartPoint(
                    priceValue = 158.31,
                    priceChangeValue = -2.37,
                    priceChangePercentage = "-1.47",
                    priceChangeIndicator = PRICE_CHANGE_DIRECTION_DOWN,
                    priceTimestamp = 1863804800000
                ),
                ChartPoint(
                    priceValue = 158.73,
                    priceChangeValue = -1.95,
                    priceChangePercentage = "-1.21",
                    priceChangeIndicator = PRICE_CHANGE_DIRECTION_DOWN,
                    priceTimestamp = 1963804800000
                )
            ),
            chartDirection = "flat",
            chartXAxisStart = "timestamp",
            chartXAxisEnd = "timestamp",
            chartXAxisMiddle = "timestamp",
            delayedText = "sampleDelayedText"
        )

        // Last expression of the run block, and so the value of
        // domesticAssetOverviewSuccessPreview. Each local above is passed exactly once, with
        // chartData going in as priceItem.
        DomesticAssetOverviewSuccessStateData(

            sellAction = buySellButtons,
            buyAction = buyActionButton,
            header = header,
            priceItem = chartData,
            aboutTitleDescriptionItem = aboutDescriptionData,
            performanceItem = performanceData,
            dividendsItem = dividendsData,
            disclaimerItem = overviewDisclaimer,
            assetHistoryItem = assetHistoryItem
        )
    }

/**
 * Returns a new CommSecMarketSearchContentDetails on each call, unlike the top-level vals, which
 * are built once.
 */
internal fun getCommSecMarketSearchContentPreview(): CommSecMarketSearchContentDetails {
    // The deeplink template holds three brace placeholders. marketPlace and exchangeCode are also
    // set as fields of this object, while stockCode has no value here. search and noResults share
    // the SearchDetails shape, each with its own light and dark pictogram URL.
    return CommSecMarketSearchContentDetails(
        marketPlace = "domestic",
        assetOverViewDeeplink = "mobile.bank.app://brokerline/proxy?screenName=domesticassetoverview&marketPlace={marketPlace}&exchangeCode={exchangeCode}&stockCode={stockCode}",
        search = SearchDetails(
            title = "What do you want to invest in?",
            description = "Search for over 2,000 companies and ETF’s on Australian market",
            lightModePictoUrl = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/Search.png",
            darkModePictoUrl = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/SearchDM.png"
        ),
        noResults = SearchDetails(
            title = "No results for",
            description = "Check the spelling or try a new search",
            lightModePictoUrl = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/SearchNoResults.png",
            darkModePictoUrl = "https://static.test.bank.example/static/cmxAssets/mobile-apps/BrokerlineIntegration/Domestic/SearchNoResultsDM.png"
        ),
        shareTitle = "Australian Shares",
        searchHint = "Search",
        providedByTitle = "Provided by Brokerline",
        disclaimer = "Disclaimer",
        exchangeCode = "ASX"
    )
}

/**
 * Pocket asset overview, wrapped in a full SuccessState view state rather than bare data. It adds
 * currency exposure, articles, top companies and industry coverage sections that the domestic
 * sample lacks. It passes no separate price item; the price comes only through the chart history.
 */
internal val pocketSuccessStatePreview: CommSecAssetOverviewContract.CommSecAssetOverviewViewState.SuccessState = run {
        // Same sell and buy pairing as the domestic sample, with ids distinguished by a different
        // prefix.
        val buySellButtons = AssetOverviewAction(
            actionId = "cspSellSpecific",
            actionLabel = "Sell",
            actionAccessibility = "Sell",
            actionLink = ""
        )
        val buyActionButton = AssetOverviewAction(
            actionId = "cspBuySpecific",
            actionLabel = "Buy",
            actionAccessibility = "Buy",
            actionLink = ""
        )

        // Built positionally: a title, a description, then null for the third parameter.
        val aboutDescription = AssetOverviewTitleDescriptionItem(
            "About",
            "This fund gives you exposure to around 200 of the largest companies on the Australian Securities Exchange, companies that lead their industries and drive the Australian economy.\n\nIt's a simple, low cost way to invest in the Aussie sharemarket.",
            null
        )

        // Four positional arguments followed by a named showTitleInfoIcon = true. The two nulls
        // fill the third and fourth parameters in declaration order.
        val currencyExposure = AssetOverviewTitleDescriptionItem(
            "Currency Exposure",
            "The ETF invests in companies and assets overseas. Your investment may go up or down based on exchange rates.",
            null,
            null,
            showTitleInfoIcon = true
        )

        // assetInfoPoints holds HTML markup with an escaped "&amp;". It is rendered as rich text
        // rather than shown literally.
        val assetQuestions = AssetOverviewAssetArticlesItem(
            moreInfoTitle = "More info about this ETF",
            moreInfoDescription = "<h3>ETF management expense ratio (MER)</h3><BR><p>iShares Core S&amp;P/ASX200 (IOZ) is managed by BlackRock, who charge 0.05% pa* (known as a management expense ratio) to provide the ETF to investors...</p>",
            risksToConsiderTitle = "Risks to consider",
            risksToConsiderUri = "mobile.bank.app://products/detail?product=Benefits&path=content/api/app/products/orphanpages/investing/origination.jsoncnt.json"
        )

        // Like the domestic disclaimer, the timestamp is free text, and the body starts with a
        // heading followed by "\n\n".
        val disclaimer = AssetOverviewDisclaimerItem(
            lastUpdatedTimestamp = "02:09pm 17 Apr 2025 (Syd/Melb time)",
            disclaimer = "Important information\n\nMarket data on this page has been provided by an external vendor and has not been verified by us..."
        )

        // No pictogram URLs are given, so the header previews the fallback.
        val header = AssetHeader(
            assetTitle = "Aussie Top 200",
            assetSubTitle = "iShares Core S&P/ASX 200 ETF - IOZ",
            assetPictoLightUrl = "",
            assetPictoDarkUrl = "",
            assetPictoFallback = 0,
            assetName = "iShares Core S&P/ASX 200 ETF",
            assetNickName = "Aussie Top 200"
        )

        // A single-point chart. priceIndicator and the one point are identical, with a 0.0 change,
        // "0.00%" and the literal "flat" direction. All three axis labels read the same because
        // start, middle and end fall on that one point. These timestamps carry an explicit L
        // suffix. The domestic ones have none but are still Long, since they exceed Int range.
        val assetHistoryItem = AssetHistoryItem(
            isLoading = false,
            resolutionOptions = ChartResolution.entries,
            selectedResolution = ChartResolution.ONE_YEAR,
            priceIndicator = ChartPoint(
                priceValue = 31.24,
                priceChangeValue = 0.0,
                priceChangePercentage = "0.00%",
                priceChangeIndicator = "flat",
                priceTimestamp = 1744848471000L,
                null
            ),
            chartPoints = listOf(
                ChartPoint(
                    priceValue = 31.24,
                    priceChangeValue = 0.0,
                    priceChangePercentage = "0.00%",
                    priceChangeIndicator = "flat",
                    priceTimestamp = 1744848471000L,
                    null
                )
            ),
            chartDirection = "flat",
            chartXAxisStart = "17 Apr",
            chartXAxisEnd = "17 Apr",
            chartXAxisMiddle = "17 Apr",
            delayedText = "20 minutes delayed data."
        )

        // Performance returns section. The popup has a long subtitle and null points, so its
        // explanation is a single paragraph rather than titled points.
        // performanceReturnsDescription adds a line that the domestic performance section does not
        // pass. The three rows cover one-, two- and three-year periods.
        val performanceReturns = AssetOverviewTitleDescriptionListItem(
            title = "Performance Returns",
            description = null,
            errorMessage = ERROR_MESSAGE,
            infoPopUp = InfoPopUpData(
                title = "Performance Returns",
                subtitle = "This table shows this ETF's performance, over various time periods, as a percentage return. The return is based on the market price of the ETF at the beginning and end of the period. It takes into account the management fees charged by the ETF provider, but does not include brokerage fees (the cost of trading) or taxes. It also assumes that distributions are reinvested. Market prices (rather than Net Asset Values) are used in calculating performance to better reflect the return earned by ETF investors.",
                imageUrl = null,
                imageUrlDark = null,
                null,
                null,
                points = null
            ),
            performanceReturnsDescription = "Remember, past performance isn't necessarily indicative of future performance.",
            infoList = listOf(
                InformationItem(null, informationName = "Last 1 year", informationValue = "\$57.050"),
                InformationItem(null, informationName = "Last 2 years", informationValue = "\$27.000"),
                InformationItem(null, informationName = "Last 3 years", informationValue = "\$22.34")
            ),
            showTitleInfoIcon = true
        )

        // Top companies section. infoList and errorMessage are null, and the rows come instead
        // from topCompanyInfoList. It holds six Composition entries in descending order of weight,
        // from 10.5% down to 4.5%, together 38.3%. itemTimeStamp is a display string, like the
        // disclaimer timestamps.
        val topCompanies = AssetOverviewTitleDescriptionListItem(
            title = "Top companies",
            description = null,
            infoList = null,
            errorMessage = null,
            performanceReturnsDescription = null,
            itemTimeStamp = "31 Mar 2025",
            showTitleInfoIcon = true,
            infoPopUp = InfoPopUpData(
                title = "Top companies",
                subtitle = "This table shows the top 10 companies in this ETF, by weight. The weight is the percentage of the ETF's total assets that are invested in each company.",
                imageUrl = null,
                imageUrlDark = null,
                null,
                null,
                points = null
            ),
            topCompanyInfoList = listOf(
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
        val buttonDataList: ImmutableList<BarChartItem> = persistentListOf()

        // countOfIndustryToShow is 3, which matches the three industries supplied, and no expand
        // button is shown, so the whole list is meant to be visible at once.
        val assetOverviewIndustryCoverageItem = AssetOverviewIndustryCoverageItem(
            title = "Industry coverage",
            lastUpdatedTimestamp = "31 Mar 2025",
            barChartBlocks = buttonDataList,
            description = "Companies in this ETF belong to these industries",
            industryList = listOf(
                InformationItem(
                    null,
                    informationName = "Financial Services",
                    informationValue = "34.0%"
                ),
                InformationItem(
                    null,
                    informationName = "Basic Materials",
                    informationValue = "18.7%"
                ),
                InformationItem(
                    null,
                    informationName = "Healthcare",
                    informationValue = "9.7%"
                )
            ),
            countOfIndustryToShow = 3,
            shouldShowExpandButton = false,
            tooltipMessage = "Your investment will have exposure to companies across a range of industries...",
            accessibilityPosition = -1,
            errorMessage = ERROR_MESSAGE
        )

        // Gathers the pocket sections. The performance section goes in under the parameter name
        // performance, not performanceItem as in the domestic type. Any parameters not named here
        // keep their defaults.
        val pocketSuccessStateData = AssetOverviewSuccessStateData(
            sellAction = buySellButtons,
            buyAction = buyActionButton,
            aboutTitleDescriptionItem = aboutDescription,
            currencyExposureItem = currencyExposure,
            assetArticlesItem = assetQuestions,
            disclaimerItem = disclaimer,
            header = header,
            assetHistoryItem = assetHistoryItem,
            performance = performanceReturns,
            topCompaniesItem = topCompanies,
            industryCoverageItem = assetOverviewIndustryCoverageItem
        )

        // The second constructor argument is positional and set to null. This expression is the
        // run block's result, and thus the value of pocketSuccessStatePreview.
        CommSecAssetOverviewContract.CommSecAssetOverviewViewState.SuccessState(
            assetOverviewSuccessStateData = pocketSuccessStateData,
            null
        )
    }
