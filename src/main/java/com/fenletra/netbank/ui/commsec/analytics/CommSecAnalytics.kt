/*
 * Turns screen views and taps in the investing and account-details screens into analytics events.
 * Each public method builds exactly one TrackPageV2Dto, sent with trackPageV2, or one
 * TrackInteractionV2Dto, sent with trackInteractionV2, and hands it to the injected Analytics.
 * Field values come from the string constants in the companion object, and subSection2 and
 * productId separate the pocket flow (POCKET_SECTION) from the domestic flow (DOMESTIC_SECTION).
 * Where a code, name or label varies, private helpers format it into a pattern such as "etf-%s"
 * and wrap the result in a single-entry map keyed by a ContextDataKey. The class keeps no state
 * besides the Analytics reference, so the methods can be called in any order.
 */
package com.fenletra.netbank.ui.commsec.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import java.util.Locale
import javax.inject.Inject

/**
 * Every event goes through the single injected analytics instance, so replacing it in a test sees
 * all output of this class.
 */
class CommSecAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    /**
     * Builds buttondetail context for a pocket holding. holdingCode goes into "etf-%s" as given,
     * with no lowercasing, so "ABC" yields {buttondetail: "etf-ABC"}.
     */
    private fun getCommSecPocketHoldingContextButtonDetail(
        holdingCode: String
    ): Map<ContextDataKey, String> {
        return getHoldingContextButtonDetails(ETF_CONTEXT_DETAIL, holdingCode)
    }

    /**
     * Shares counterpart of the pocket helper above. It uses the same buttondetail key but the
     * pattern "share-%s", and it does not lowercase the code, so "XYZ" yields "share-XYZ".
     */
    private fun getCommSecSharesHoldingContextButtonDetails(
        holdingCode: String
    ): Map<ContextDataKey, String> {
        return getHoldingContextButtonDetails(SEARCH_ITEM_PATTERN, holdingCode)
    }

    /**
     * Core of every context-data helper: formats code into pattern and returns a read-only map
     * holding that one entry. The pattern is the format string, so it may hold at most one %s; a
     * second specifier throws MissingFormatArgumentException. code is only an argument and may
     * contain any characters, % included. A pattern with no specifier comes back unchanged, and
     * code is ignored. For example, ("results:share-%s", "abc", contextSearchItem) gives
     * {searchresultclicked: "results:share-abc"}.
     */
    private fun getContextData(
        pattern: String,
        code: String,
        contextDataKey: ContextDataKey
    ): Map<ContextDataKey, String> {
        // Locale.ENGLISH pins the formatting locale instead of using the device default.
        return mapOf(
            contextDataKey to pattern.format(Locale.ENGLISH, code)
        )
    }

    /**
     * Same as the button helper but keyed by assetdetail. It serves the asset-overview page views
     * and the more-info tap.
     */
    private fun getHoldingContextAssetDetails(
        pattern: String,
        holdingCode: String
    ): Map<ContextDataKey, String> {
        return getContextData(pattern, holdingCode, contextAssetDetail)
    }

    /**
     * Keyed by buttondetail; reached only through the two holding install-app helpers above.
     */
    private fun getHoldingContextButtonDetails(
        pattern: String,
        holdingCode: String
    ): Map<ContextDataKey, String> {
        return getContextData(pattern, holdingCode, contextButtonDetail)
    }

    /**
     * Fills the action into a milestone pattern, so "investing-%s-start" with "sell" gives
     * "investing-sell-start". Unlike getContextData, it returns the bare string, because it is
     * assigned directly to the DTO's milestone field.
     */
    private fun getMilestoneDetails(pattern: String, action: String): String {
        return pattern.format(Locale.ENGLISH, action)
    }

    /**
     * Keyed by searchresultclicked. Its single caller lowercases stockCode before passing it in.
     */
    private fun getSearchItemInteractionContextData(
        pattern: String,
        stockCode: String
    ): Map<ContextDataKey, String> {
        return getContextData(pattern, stockCode, contextSearchItem)
    }

    /**
     * Account-details taps all report the same page and carry no context data; they rely on the
     * empty-map default of the sender below.
     */
    private fun trackCommSecAccountDetailsInteraction(interaction: String) {
        trackCommSecProductAccountDetailsSectionInteraction(
            COMMSEC_ACCOUNT_DETAILS_PAGE,
            interaction
        )
    }

    /**
     * Holding-details taps report COMMSEC_HOLDING_DETAILS_PAGE in the subSection slot. Both
     * callers pass button context data built from the holding code.
     */
    private fun trackCommSecHoldingDetailsInteraction(
        interaction: String,
        contextData: Map<ContextDataKey, String>
    ) {
        trackCommSecProductAccountDetailsSectionInteraction(
            COMMSEC_HOLDING_DETAILS_PAGE,
            interaction,
            contextData
        )
    }

    /**
     * Common sender for the account-details screens. section is fixed to
     * COMMSEC_ACCOUNT_DETAILS_SECTION and productId to COMMSEC_PRODUCT_ID, and the page name
     * travels as subSection. contextData defaults to an empty map, so callers without extra data
     * still send a non-null map.
     */
    private fun trackCommSecProductAccountDetailsSectionInteraction(
        page: String,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap()
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = COMMSEC_ACCOUNT_DETAILS_SECTION,
                subSection = page,
                interaction = interaction,
                productId = COMMSEC_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Pocket chart range tap. The label is lowercased and put into "chart-duration-%s", so "1Y" is
     * sent as interaction "chart-duration-1y". Kotlin's lowercase() uses the invariant locale, so
     * the result does not depend on the device language.
     */
    fun trackChartInteraction(resolutionLabel: String) {
        val interaction = String.format(
            Locale.ENGLISH,
            COMMSEC_CHART_DURATION_PATTERN,
            resolutionLabel.lowercase()
        )
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = interaction,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Page view for the account-details error screen; it sends no context data.
     */
    fun trackCommSecAccountDetailsErrorPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = COMMSEC_ACCOUNT_DETAILS_SECTION,
                page = COMMSEC_ACCOUNT_DETAILS_ERROR_PAGE,
                productId = COMMSEC_PRODUCT_ID
            )
        )
    }

    /**
     * Page view for the account-details screen itself. The account-details interaction helpers
     * send the same section, and this page name as subSection, so taps line up with this page.
     */
    fun trackCommSecAccountDetailsPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = COMMSEC_ACCOUNT_DETAILS_SECTION,
                page = COMMSEC_ACCOUNT_DETAILS_PAGE,
                productId = COMMSEC_PRODUCT_ID
            )
        )
    }

    /**
     * action is sent twice: unchanged as interaction, and inside "investing-%s-start" as
     * milestone. So "buy" gives milestone "investing-buy-start". It is not lowercased here, so
     * callers must pass it in the case they want reported.
     */
    fun trackCommSecAssetOverviewBuyOrSellClick(action: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = action,
                milestone = getMilestoneDetails(COMMSEC_BUY_SELL_MILESTONE, action),
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Tooltip tap on the pocket asset overview, with a fixed interaction and no context data.
     */
    fun trackCommSecAssetOverviewCurrencyExposureTooltip() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_CURRENCY_EXPOSURE_TOOL_TIP,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Sent when industry coverage is expanded. The interaction text is the generic "show-more", so
     * only the page and subSection2 place the event.
     */
    fun trackCommSecAssetOverviewIndustryCoverageExpand() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_SHOW_MORE_INTERACTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    fun trackCommSecAssetOverviewIndustryCoverageTooltip() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_INDUSTRY_COVERAGE_TOOLTIP,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * etfCode is lowercased before formatting, so "ABC" gives {assetdetail: "etf-abc"}. The page
     * view below builds the same context, so the tap and the view report the code identically.
     */
    fun trackCommSecAssetOverviewMoreInfoClick(etfCode: String) {
        val contextData = getHoldingContextAssetDetails(
            ETF_CONTEXT_DETAIL,
            etfCode.lowercase()
        )
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_MORE_INFO,
                productId = COMMSEC_POCKET_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Page view for a pocket asset overview. As in every trackPageV2 call in this class, the page
     * name goes in page rather than subSection.
     */
    fun trackCommSecAssetOverviewPageView(etfCode: String) {
        val contextData = getHoldingContextAssetDetails(
            ETF_CONTEXT_DETAIL,
            etfCode.lowercase()
        )
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    fun trackCommSecAssetOverviewRisksToConsiderClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_BENEFITS_AND_RISKS,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Domestic buy from the asset overview sends interaction "buy" and milestone
     * "investing-buy-start", tagged with the domestic subSection2 and product id. The pocket and
     * shares holding-details buy methods send the same interaction and milestone but differ in
     * subSection and productId.
     */
    fun trackCommSecDomesticAssetOverviewBuyClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_BUY_INTERACTION,
                milestone = getMilestoneDetails(
                    COMMSEC_DOMESTIC_MILESTONE,
                    COMMSEC_DOMESTIC_BUY_INTERACTION
                ),
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * This context data has two entries: a literal error message, and the error type
     * "generic-error", which reuses the search error page constant as its value.
     */
    fun trackCommSecDomesticAssetOverviewErrorPageView() {
        val contextData = mapOf(
            contextErrorMessage to "something-went-wrong",
            contextErrorType to COMMSEC_DOMESTIC_MARKETS_SEARCH_ERROR_PAGE
        )
        // Unlike the other page views, this one also sets interaction on the page DTO.
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_DOMESTIC_ASSET_OVERVIEW_ERROR_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_ERROR_OCCURRED,
                contextData = contextData,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * The domestic overview uses "share-%s" rather than "etf-%s". domesticCode is lowercased, so
     * "XYZ" becomes {assetdetail: "share-xyz"}.
     */
    fun trackCommSecDomesticAssetOverviewPageView(domesticCode: String) {
        val contextData = getHoldingContextAssetDetails(
            SEARCH_ITEM_PATTERN,
            domesticCode.lowercase()
        )
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Mirror of the domestic buy method with "sell", giving milestone "investing-sell-start".
     */
    fun trackCommSecDomesticAssetOverviewSellClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_SELL_INTERACTION,
                milestone = getMilestoneDetails(
                    COMMSEC_DOMESTIC_MILESTONE,
                    COMMSEC_DOMESTIC_SELL_INTERACTION
                ),
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * The domestic search flow reports four page views: the loaded search screen here, then the
     * no-result screen, the results list and the generic error screen below. Each maps to its own
     * page constant, and none carries context data.
     */
    fun trackCommSecDomesticMarketsLoaded() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_DOMESTIC_MARKETS_SEARCH_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    fun trackCommSecDomesticMarketsNoResults() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_DOMESTIC_MARKETS_SEARCH_NO_RESULTS_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    fun trackCommSecDomesticMarketsSearch() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Cancel from the search results, with the results page sent as subSection.
     */
    fun trackCommSecDomesticMarketsSearchCancelAction() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_CANCEL_INTERACTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Builds the same DTO as trackCommSecDomesticMarketsSearchCancelAction, subSection included,
     * so the two calls produce identical events.
     */
    fun trackCommSecDomesticMarketsSearchCancelActionForNoResultsScreen() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_CANCEL_INTERACTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Tap on a search result. The stock code is lowercased into "results:share-%s", so "XYZ" is
     * reported as {searchresultclicked: "results:share-xyz"}.
     */
    fun trackCommSecDomesticMarketsSearchItemInteraction(stockCode: String) {
        val contextData = getSearchItemInteractionContextData(
            SEARCH_ITEM_INTERACTION_PATTERN,
            stockCode.lowercase()
        )
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_ITEM_INTERACTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Its page name, "generic-error", is the same text used as errortype in
     * trackCommSecDomesticAssetOverviewErrorPageView.
     */
    fun trackCommSecDomesticSearchError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_DOMESTIC_MARKETS_SEARCH_ERROR_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Sends only section, subSection and interaction. productId, subSection2, milestone and
     * contextData are left at the DTO's defaults.
     */
    fun trackCommSecHoldingClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = COMMSEC_ACCOUNT_DETAILS_SECTION,
                subSection = COMMSEC_ACCOUNT_DETAILS_PAGE,
                interaction = COMMSEC_HOLDING_CLICK_INTERACTION
            )
        )
    }

    /**
     * Error page view for the pocket ETF list, in the pocket subSection2 with the pocket product
     * id.
     */
    fun trackCommSecMarketsErrorPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_POCKET_MARKETS_ERROR_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * The ETF name is turned into a slug: lowercased, then each single space replaced by "-". So
     * "Global Tech Fund" becomes "global-tech-fund", a double space gives "--", and tabs and other
     * whitespace are left as they are. The value is stored under contextETF, whose key name is
     * "buttondetail".
     */
    fun trackCommSecMarketsEtfClick(etfName: String) {
        val contextData = mapOf(
            contextETF to etfName.lowercase().replace(
                oldValue = " ",
                newValue = "-"
            )
        )
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_POCKET_MARKETS_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_POCKET_MARKETS_ETF_INTERACTION,
                productId = COMMSEC_POCKET_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Explore tap on the choose-etf page. It stays in the account-details section, with
     * COMMSEC_ACCOUNT_DETAILS_SUBSECTION as subSection2, and sends COMMSEC_PRODUCT_ID rather than
     * COMMSEC_POCKET_PRODUCT_ID.
     */
    fun trackCommSecMarketsExploreClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = COMMSEC_ACCOUNT_DETAILS_SECTION,
                subSection = COMMSEC_MARKETS_PAGE,
                subSection2 = COMMSEC_ACCOUNT_DETAILS_SUBSECTION,
                interaction = COMMSEC_MARKETS_EXPLORE_INTERACTION,
                productId = COMMSEC_PRODUCT_ID
            )
        )
    }

    /**
     * Page view for the pocket ETF list; its page text is also the subSection of the ETF tap
     * above.
     */
    fun trackCommSecMarketsPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_POCKET_MARKETS_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Builds the same page DTO as trackMoreInfoETF.
     */
    fun trackCommSecMoreInfoPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_MORE_INFO_ETF_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * The four pocket account-details taps differ only in their interaction string; all of them go
     * through trackCommSecAccountDetailsInteraction.
     */
    fun trackCommSecPocketAccountDetailsBuyActionClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_INVEST_INTERACTION)
    }

    fun trackCommSecPocketAccountDetailsInstallAppActionClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_POCKET_ACCOUNT_DETAILS_INSTALL_APP_INTERACTION)
    }

    fun trackCommSecPocketAccountDetailsLaunchAppActionClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_POCKET_ACCOUNT_DETAILS_LAUNCH_APP_INTERACTION)
    }

    /**
     * Its DTO matches trackCommSecSharesAccountDetailsManageClick exactly, since both send
     * "manage" with COMMSEC_PRODUCT_ID, so pocket and shares manage taps are not told apart by
     * this event.
     */
    fun trackCommSecPocketAccountDetailsManageClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_POCKET_ACCOUNT_DETAILS_MANAGE_INTERACTION)
    }

    /**
     * The pocket drill-down buy reuses the domestic buy interaction and milestone constants, with
     * the pocket subSection2 and product id.
     */
    fun trackCommSecPocketHoldingDetailsBuyActionClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_DOMESTIC_BUY_INTERACTION,
                milestone = getMilestoneDetails(
                    COMMSEC_DOMESTIC_MILESTONE,
                    COMMSEC_DOMESTIC_BUY_INTERACTION
                ),
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Sends "see-overview", the same interaction as the shares share-overview tap; subSection2 and
     * productId separate the two.
     */
    fun trackCommSecPocketHoldingDetailsFundOverviewActionClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_SEE_FUND_OVERVIEW_INTERACTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Install-app tap from a pocket holding. The holding code goes unlowercased into "etf-%s" as
     * buttondetail context, and the event reports the holding-details page.
     */
    fun trackCommSecPocketHoldingDetailsInstallAppActionClick(holdingCode: String) {
        trackCommSecHoldingDetailsInteraction(
            COMMSEC_POCKET_HOLDING_DETAILS_INSTALL_APP_INTERACTION,
            getCommSecPocketHoldingContextButtonDetail(holdingCode)
        )
    }

    /**
     * Page view for the pocket drill-down; the page name is shared with the shares drill-down, and
     * subSection2 tells them apart.
     */
    fun trackCommSecPocketHoldingDetailsPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Mirror of the pocket drill-down buy with "sell", giving milestone "investing-sell-start".
     */
    fun trackCommSecPocketHoldingDetailsSellActionClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = POCKET_SECTION,
                interaction = COMMSEC_DOMESTIC_SELL_INTERACTION,
                milestone = getMilestoneDetails(
                    COMMSEC_DOMESTIC_MILESTONE,
                    COMMSEC_DOMESTIC_SELL_INTERACTION
                ),
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * The two proxy-navigation error views, here and below, use page names distinct from the
     * in-flow error pages, so the two error paths stay separate in reports.
     */
    fun trackCommSecProxyNavigationDomesticAssetOverviewError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_PROXY_NAVIGATION_ASSET_OVERVIEW_ERROR_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    fun trackCommSecProxyNavigationDomesticSearchError() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_PROXY_NAVIGATION_SEARCH_ERROR_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * The four shares account-details taps use the same helper as the pocket ones, so section,
     * page and productId match and only the interaction string separates them. The shares
     * install-app string "get-commsec" differs from the pocket "get-commsec-pocket".
     */
    fun trackCommSecSharesAccountDetailsInstallAppActionClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_SHARES_ACCOUNT_DETAILS_INSTALL_APP_INTERACTION)
    }

    fun trackCommSecSharesAccountDetailsManageClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_SHARES_ACCOUNT_DETAILS_MANAGE_INTERACTION)
    }

    fun trackCommSecSharesAccountDetailsTradeActionClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_SHARES_ACCOUNT_DETAILS_TRADE_INTERACTION)
    }

    fun trackCommSecSharesAccountDetailsWatchlistActionClick() {
        trackCommSecAccountDetailsInteraction(COMMSEC_SHARES_ACCOUNT_DETAILS_WATCHLIST_INTERACTION)
    }

    /**
     * Same DTO as trackCommSecDomesticAssetOverviewBuyClick except that subSection is the
     * drill-down page.
     */
    fun trackCommSecSharesHoldingDetailsBuyActionClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_BUY_INTERACTION,
                milestone = getMilestoneDetails(
                    COMMSEC_DOMESTIC_MILESTONE,
                    COMMSEC_DOMESTIC_BUY_INTERACTION
                ),
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Shares counterpart of the pocket install-app tap. The code goes into "share-%s" without
     * lowercasing, so "XYZ" gives buttondetail "share-XYZ".
     */
    fun trackCommSecSharesHoldingDetailsInstallAppActionClick(holdingCode: String) {
        trackCommSecHoldingDetailsInteraction(
            COMMSEC_SHARES_HOLDING_DETAILS_INSTALL_APP_INTERACTION,
            getCommSecSharesHoldingContextButtonDetails(holdingCode)
        )
    }

    /**
     * Page view for the shares drill-down, in the domestic subSection2 with the domestic product
     * id.
     */
    fun trackCommSecSharesHoldingDetailsPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Mirror of the shares drill-down buy with "sell".
     */
    fun trackCommSecSharesHoldingDetailsSellActionClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_DOMESTIC_SELL_INTERACTION,
                milestone = getMilestoneDetails(
                    COMMSEC_DOMESTIC_MILESTONE,
                    COMMSEC_DOMESTIC_SELL_INTERACTION
                ),
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    fun trackCommSecSharesHoldingDetailsShareOverviewActionClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_DRILLDOWN_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = COMMSEC_SEE_FUND_OVERVIEW_INTERACTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Same label handling as trackChartInteraction: "3M" becomes "chart-duration-3m", sent with
     * the domestic subSection2.
     */
    fun trackDomesticChartInteraction(resolutionLabel: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = String.format(
                    Locale.ENGLISH,
                    COMMSEC_CHART_DURATION_PATTERN,
                    resolutionLabel.lowercase()
                ),
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * Favourite toggle: add picks "add-favourites", otherwise "remove-favourites". tickerSymbol is
     * formatted into "share-%s" under assetdetail without lowercasing, so "XYZ" gives "share-XYZ",
     * unlike the lowercased domestic page view.
     */
    fun trackDomesticFavouriteClick(add: Boolean, tickerSymbol: String) {
        val contextData = getContextData(
            SEARCH_ITEM_PATTERN,
            tickerSymbol,
            contextAssetDetail
        )

        val interaction = if (add) "add-favourites" else "remove-favourites"

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = interaction,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * The page name comes from the enum, so only the four FavouriteErrorPage values can be
     * reported here.
     */
    fun trackDomesticFavouriteError(errorPage: FavouriteErrorPage) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = errorPage.value,
                subSection2 = DOMESTIC_SECTION,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * open true sends "open-account" and false sends "cancel". The context data is built the same
     * way as in trackDomesticFavouriteClick.
     */
    fun trackDomesticFavouriteOpenAccountClick(open: Boolean, tickerSymbol: String) {
        val contextData = getContextData(
            SEARCH_ITEM_PATTERN,
            tickerSymbol,
            contextAssetDetail
        )

        val interaction = if (open) OPEN_ACCOUNT_INTERACTION else "cancel"

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = interaction,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * productId is the literal "FE083" rather than a constant. It has the same text as
     * COMMSEC_PRODUCT_ID, but editing that constant leaves this view and the four
     * eligible-accounts taps below unchanged. Here POCKET_SECTION is the section, not subSection2.
     */
    fun trackEligibleAccountsPageView() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = POCKET_SECTION,
                page = ELIGIBLE_ACCOUNTS_SCREEN,
                productId = "FE083"
            )
        )
    }

    /**
     * The title is lowercased into "%s-tooltip", so "Market Cap" is sent as "market cap-tooltip".
     * Spaces are kept, unlike in the ETF slug.
     */
    fun trackInfoIconInteractionClick(title: String) {
        val interaction = String.format(
            Locale.ENGLISH,
            COMMSEC_DOMESTIC_INFOICON_INTERACTION,
            title.lowercase()
        )
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_ASSET_OVERVIEW_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = interaction,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID
            )
        )
    }

    /**
     * Same as trackDomesticFavouriteOpenAccountClick except for subSection, which is the
     * "asset-overview-open-commsec-account" page; that text equals FavouriteErrorPage.NO_ACCOUNT's
     * value.
     */
    fun trackLumenUpliftedDomesticFavouriteOpenAccountClick(open: Boolean, tickerSymbol: String) {
        val contextData = getContextData(
            SEARCH_ITEM_PATTERN,
            tickerSymbol,
            contextAssetDetail
        )

        val interaction = if (open) OPEN_ACCOUNT_INTERACTION else "cancel"

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = INVESTING_SECTION,
                subSection = COMMSEC_DOMESTIC_ASSET_OVERVIEW_LUMEN_UPLIFTED_PAGE,
                subSection2 = DOMESTIC_SECTION,
                interaction = interaction,
                productId = COMMSEC_DOMESTIC_PRODUCT_ID,
                contextData = contextData
            )
        )
    }

    /**
     * Page view for the pocket more-info screen, with the same fields as
     * trackCommSecMoreInfoPageView.
     */
    fun trackMoreInfoETF() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_MORE_INFO_ETF_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * The four eligible-accounts taps share section, subSection and the literal productId; only
     * the interaction differs.
     */
    fun trackNavigateToAllTransactionAccountsPageClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = POCKET_SECTION,
                subSection = ELIGIBLE_ACCOUNTS_SCREEN,
                interaction = EXPLORE_MORE_ACCOUNTS_INTERACTION,
                productId = "FE083"
            )
        )
    }

    fun trackNavigateToEverydayAccountProductPageClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = POCKET_SECTION,
                subSection = ELIGIBLE_ACCOUNTS_SCREEN,
                interaction = FIND_OUT_MORE_EVERYDAY_ACCOUNT_INTERACTION,
                productId = "FE083"
            )
        )
    }

    fun trackNavigateToSettlementAccountPageClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = POCKET_SECTION,
                subSection = ELIGIBLE_ACCOUNTS_SCREEN,
                interaction = FIND_OUT_MORE_COMMSEC_ACCOUNT_INTERACTION,
                productId = "FE083"
            )
        )
    }

    /**
     * Reuses OPEN_ACCOUNT_INTERACTION, the same "open-account" text sent by the favourite
     * open-account taps.
     */
    fun trackNavigateToSmartAccessProductPageClick() {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = POCKET_SECTION,
                subSection = ELIGIBLE_ACCOUNTS_SCREEN,
                interaction = OPEN_ACCOUNT_INTERACTION,
                productId = "FE083"
            )
        )
    }

    /**
     * The pocket asset-overview error uses the domestic error page constant
     * "asset-overview-error", with the pocket subSection2 and product id.
     */
    fun trackPocketAssetOverviewErrorScreen() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = INVESTING_SECTION,
                page = COMMSEC_DOMESTIC_ASSET_OVERVIEW_ERROR_PAGE,
                subSection2 = POCKET_SECTION,
                productId = COMMSEC_POCKET_PRODUCT_ID
            )
        )
    }

    /**
     * All values here are sent verbatim as analytics strings, so changing one changes what reports
     * receive. Several hold the same text, such as the two "investing-%s-start" milestones and the
     * two "manage" interactions.
     */
    companion object {

        private const val COMMSEC_ACCOUNT_DETAILS_ERROR_PAGE = "commsec-account-details-error"

        private const val COMMSEC_ACCOUNT_DETAILS_PAGE = "commsec-account-details"

        private const val COMMSEC_ACCOUNT_DETAILS_SECTION = "accounts-view"

        private const val COMMSEC_ACCOUNT_DETAILS_SUBSECTION = "commsec-account-details"

        private const val COMMSEC_ASSET_DRILLDOWN_PAGE = "asset-drilldown"

        private const val COMMSEC_ASSET_OVERVIEW_PAGE = "asset-overview"

        private const val COMMSEC_BENEFITS_AND_RISKS = "risks"

        /**
         * Format pattern filled by getMilestoneDetails; its single %s receives the action.
         */
        private const val COMMSEC_BUY_SELL_MILESTONE = "investing-%s-start"

        /**
         * Filled with the lowercased chart label; it must keep a single %s.
         */
        private const val COMMSEC_CHART_DURATION_PATTERN = "chart-duration-%s"

        private const val COMMSEC_CURRENCY_EXPOSURE_TOOL_TIP = "currency-exposure-tooltip"

        private const val COMMSEC_DOMESTIC_ASSET_OVERVIEW_ERROR_PAGE = "asset-overview-error"

        private const val COMMSEC_DOMESTIC_ASSET_OVERVIEW_LUMEN_UPLIFTED_PAGE =
            "asset-overview-open-commsec-account"

        private const val COMMSEC_DOMESTIC_ASSET_OVERVIEW_PAGE = "asset-overview"

        private const val COMMSEC_DOMESTIC_BUY_INTERACTION = "buy"

        private const val COMMSEC_DOMESTIC_ERROR_OCCURRED = "error-occurred"

        /**
         * Pattern for info-icon tooltips; the lowercased title replaces %s.
         */
        private const val COMMSEC_DOMESTIC_INFOICON_INTERACTION = "%s-tooltip"

        private const val COMMSEC_DOMESTIC_MARKETS_SEARCH_ERROR_PAGE = "generic-error"

        private const val COMMSEC_DOMESTIC_MARKETS_SEARCH_NO_RESULTS_PAGE = "search-no-result"

        private const val COMMSEC_DOMESTIC_MARKETS_SEARCH_PAGE = "domestic-search"

        private const val COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_CANCEL_INTERACTION = "cancel"

        private const val COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_ITEM_INTERACTION =
            "search-clicked"

        private const val COMMSEC_DOMESTIC_MARKETS_SEARCH_RESULTS_PAGE = "search-results"

        private const val COMMSEC_DOMESTIC_MILESTONE = "investing-%s-start"

        /**
         * Passed verbatim as productId for domestic events. The separators are part of the value,
         * so edit it as one string.
         */
        private const val COMMSEC_DOMESTIC_PRODUCT_ID = ";FE114,;FE117"

        private const val COMMSEC_DOMESTIC_SELL_INTERACTION = "sell"

        private const val COMMSEC_HOLDING_CLICK_INTERACTION = "view-share-item"

        private const val COMMSEC_HOLDING_DETAILS_PAGE = "commsec-share-details"

        private const val COMMSEC_INDUSTRY_COVERAGE_TOOLTIP = "industry-coverage-tooltip"

        private const val COMMSEC_INVEST_INTERACTION = "invest"

        private const val COMMSEC_MARKETS_EXPLORE_INTERACTION = "explore-etf-options"

        private const val COMMSEC_MARKETS_PAGE = "choose-etf"

        private const val COMMSEC_MORE_INFO = "more-info"

        private const val COMMSEC_MORE_INFO_ETF_PAGE = "more-info-etf"

        private const val COMMSEC_POCKET_ACCOUNT_DETAILS_INSTALL_APP_INTERACTION =
            "get-commsec-pocket"

        private const val COMMSEC_POCKET_ACCOUNT_DETAILS_LAUNCH_APP_INTERACTION =
            "go-to-commsec-pocket"

        private const val COMMSEC_POCKET_ACCOUNT_DETAILS_MANAGE_INTERACTION = "manage"

        private const val COMMSEC_POCKET_HOLDING = "etf-%s"

        private const val COMMSEC_POCKET_HOLDING_DETAILS_INSTALL_APP_INTERACTION =
            "get-commsec-pocket"

        private const val COMMSEC_POCKET_MARKETS_ERROR_PAGE = "pocket-etfs-error"

        private const val COMMSEC_POCKET_MARKETS_ETF_INTERACTION = "asset-details"

        private const val COMMSEC_POCKET_MARKETS_PAGE = "pocket-etfs"

        /**
         * Passed verbatim as productId for pocket events, separators included.
         */
        private const val COMMSEC_POCKET_PRODUCT_ID = ";FE114,;FE083"

        private const val COMMSEC_PRODUCT_ID = "FE083"

        private const val COMMSEC_PROXY_NAVIGATION_ASSET_OVERVIEW_ERROR_PAGE =
            "generic-error-asset-overview-proxy"

        private const val COMMSEC_PROXY_NAVIGATION_SEARCH_ERROR_PAGE = "generic-error-search-proxy"

        private const val COMMSEC_SEE_FUND_OVERVIEW_INTERACTION = "see-overview"

        private const val COMMSEC_SHARES_ACCOUNT_DETAILS_INSTALL_APP_INTERACTION = "get-commsec"

        private const val COMMSEC_SHARES_ACCOUNT_DETAILS_MANAGE_INTERACTION = "manage"

        private const val COMMSEC_SHARES_ACCOUNT_DETAILS_TRADE_INTERACTION = "trade"

        private const val COMMSEC_SHARES_ACCOUNT_DETAILS_WATCHLIST_INTERACTION = "see-watchlist"

        private const val COMMSEC_SHARES_HOLDING_DETAILS_INSTALL_APP_INTERACTION = "get-commsec"

        private const val COMMSEC_SHOW_MORE_INTERACTION = "show-more"

        private const val DOMESTIC_SECTION = "aussie-shares"

        private const val ELIGIBLE_ACCOUNTS_SCREEN = "info-eligible-accounts"

        /**
         * Pattern for ETF codes in assetdetail and buttondetail context.
         */
        private const val ETF_CONTEXT_DETAIL = "etf-%s"

        private const val EXPLORE_MORE_ACCOUNTS_INTERACTION = "explore-more-accounts"

        private const val FIND_OUT_MORE_COMMSEC_ACCOUNT_INTERACTION =
            "find-out-more-commsec-account"

        private const val FIND_OUT_MORE_EVERYDAY_ACCOUNT_INTERACTION =
            "find-out-more-everyday-account"

        private const val INVESTING_SECTION = "investing"

        private const val OPEN_ACCOUNT_INTERACTION = "open-account"

        private const val POCKET_ELIGIBILITY_PRODUCT_ID = "FE083"

        private const val POCKET_SECTION = "commsec-pocket"

        /**
         * Pattern for the search-result context; the lowercased stock code replaces %s.
         */
        private const val SEARCH_ITEM_INTERACTION_PATTERN = "results:share-%s"

        /**
         * Pattern for share codes, used in asset, favourite and shares install-app context.
         */
        private const val SEARCH_ITEM_PATTERN = "share-%s"

        /**
         * ContextDataKey values name the entries in contextData. contextETF carries the same name,
         * "buttondetail", as contextButtonDetail, so ETF taps and holding install-app taps report
         * under one key name.
         */
        private val contextButtonDetail = ContextDataKey("buttondetail", false)
        private val contextETF = ContextDataKey("buttondetail", false)
        private val contextAssetDetail = ContextDataKey("assetdetail", false)

        /**
         * Only the domestic asset-overview error page view uses these two keys.
         */
        private val contextErrorMessage = ContextDataKey("errormessage", false)
        private val contextErrorType = ContextDataKey("errortype", false)
        private val contextSearchItem = ContextDataKey("searchresultclicked", false)

        /**
         * Page names for favourite failures, sent through trackDomesticFavouriteError. NO_ACCOUNT
         * shares its text with COMMSEC_DOMESTIC_ASSET_OVERVIEW_LUMEN_UPLIFTED_PAGE.
         */
        enum class FavouriteErrorPage(val value: String) {
            GENERIC("asset-overview-watchlist-error"),
            FULL_LIST("asset-overview-max-watchlist-item-reached"),
            NO_ACCOUNT("asset-overview-open-commsec-account"),
            MULTIPLE_ACCOUNTS("asset-overview-multiple-commsec-id")
        }
    }
}
