/*
 * Maps Business Insights screen events to analytics calls. Each public method picks a page id and
 * optionally an interaction, sub-section or context data, then passes them to one of two private
 * helpers. trackInsightPage builds a TrackPageV2Dto and trackInsightInteraction builds a
 * TrackInteractionV2Dto; both stamp the same section and product id and hand the result to the
 * injected Analytics. Detail page ids are built by joining a details prefix, a category value and
 * a trend value. The class holds only the Analytics reference, so its methods can be called in any
 * order.
 */
package com.fenletra.businessinsights.ui.insights.analytics

import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.business.domain.TrendType
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

class InsightsAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Summary page for Business Insights
     */
    fun trackInsightsSummaryInteraction(categoryType: CategoryType) {
        // The category itself becomes the interaction name on the summary page, with no
        // sub-section; for example, MONTH_OVER_MONTH sends cash-flow-trend-mom.
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_SUMMARY,
            interaction = getCategoryValue(categoryType)
        )
    }

    /**
     * The page defaults to the summary page, and a null interaction is passed on as given rather
     * than replaced.
     */
    fun trackInsightsSummaryActionItemInteraction(
        pageId: String = PAGE_INSIGHTS_SUMMARY,
        interaction: String?,
    ) {
        trackInsightInteraction(
            pageId = pageId,
            interaction = interaction,
        )
    }

    fun trackInsightsSummaryPage() {
        // Summary page loads carry no sub-section, unlike the hub pages further down.
        trackInsightPage(pageId = PAGE_INSIGHTS_SUMMARY)
    }

    fun trackInsightsSummaryPageError() {
        // The error and empty variants report separate page names, so they are counted apart from
        // the normal summary load.
        trackInsightPage(pageId = PAGE_INSIGHTS_SUMMARY_ERROR)
    }

    fun trackInsightsSummaryEmptyPage() {
        // The empty page id has internal visibility, so other code in the module can use the same
        // value.
        trackInsightPage(pageId = PAGE_INSIGHTS_SUMMARY_EMPTY)
    }

    /**
     * Business insights details page
     */
    fun trackInsightDetailsInteraction(
        categoryType: CategoryType,
        trendType: TrendType,
        interactionType: String?,
    ) {
        // The page id depends on both category and trend, so each combination is reported as its
        // own details page.
        trackInsightInteraction(
            pageId = getDetailsPageId(categoryType, trendType),
            interaction = interactionType,
        )
    }

    fun trackInsightDetailsPage(categoryType: CategoryType, trendType: TrendType) {
        trackInsightPage(
            pageId = getDetailsPageId(categoryType = categoryType, trendType = trendType),
        )
    }

    fun trackInsightDetailsPageError() {
        // The error page has a fixed id, with no category or trend in it.
        trackInsightPage(
            pageId = PAGE_INSIGHT_DETAILS_ERROR,
        )
    }

    /*
     *  Cash flow analytics
     */
    fun trackCashFlowDetailsPageLoad() {
        // Cash flow details use insights-details, which differs from the details-view prefix used
        // by trackInsightDetailsPage.
        trackInsightPage(
            pageId = PAGE_INSIGHTS_DETAILS,
            subSection = SUB_SECTION_CASH_FLOW,
        )
    }

    fun trackCashFlowSummaryPageLoad() {
        trackInsightPage(
            pageId = PAGE_INSIGHTS_HUB,
            subSection = SUB_SECTION_CASH_FLOW,
        )
    }

    fun trackCashFlowSummaryEmptyPageLoad() {
        trackInsightPage(
            pageId = PAGE_INSIGHTS_HUB_EMPTY,
            subSection = SUB_SECTION_CASH_FLOW,
        )
    }

    fun trackCashFlowExploreClick(analyticsId: String) {
        // The caller's analyticsId is sent as the interaction name itself, not as context data.
        trackInsightInteraction(pageId = PAGE_INSIGHTS_HUB, interaction = analyticsId, subSection = SUB_SECTION_CASH_FLOW)
    }

    fun trackCashFlowArticleClick(analyticsId: String) {
        // Article clicks share one fixed interaction name, and the article's analyticsId travels
        // in context data under the buttondetail key.
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_HUB,
            interaction = ARTICLE_INTERACTION,
            subSection = SUB_SECTION_CASH_FLOW,
            contextData = mapOf(ContextDataKey(KEY_CONTEXT_DATA_ARTICLE, false) to analyticsId),
        )
    }

    /*
     * Dashboard
     */
    fun trackCashBalanceTrendTileClick() {
        // Every dashboard event is reported under the my-business sub-section.
        trackInsightInteraction(
            pageId = PAGE_MY_BUSINESS_DASHBOARD,
            interaction = CASH_BALANCE_TREND_TILE_INTERACTION,
            subSection = SUB_SECTION_MY_BUSINESS,
        )
    }

    fun trackBusinessCashFlowWidgetClick() {
        trackInsightInteraction(
            pageId = PAGE_MY_BUSINESS_DASHBOARD,
            interaction = BUSINESS_CASH_FLOW_TILE_INTERACTION,
            subSection = SUB_SECTION_MY_BUSINESS,
        )
    }

    fun trackExploreTerminalsClick() {
        // Although it is a click, this is logged against the non-merchant page with the customer
        // sub-section.
        trackInsightInteraction(
            pageId = PAGE_NON_MERCHANT,
            interaction = EXPLORE_TERMINAL_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackThingsYouShouldKnowClick() {
        trackInsightInteraction(
            pageId = PAGE_MY_BUSINESS_DASHBOARD,
            interaction = THINGS_YOU_SHOULD_KNOW_INTERACTION,
            subSection = SUB_SECTION_MY_BUSINESS,
        )
    }

    fun trackMyBusinessPageLoad() {
        trackInsightPage(
            pageId = PAGE_MY_BUSINESS_DASHBOARD,
            subSection = SUB_SECTION_MY_BUSINESS,
        )
    }

    /*
     * Customer analytics
     */
    fun trackCustomerInsightsSummaryPage() {
        // Merchant and non-merchant customer summaries share the customer sub-section and differ
        // only by page id.
        trackInsightPage(
            pageId = PAGE_INSIGHTS_HUB,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackNonMerchantCustomerInsightsSummaryPage() {
        trackInsightPage(
            pageId = PAGE_NON_MERCHANT,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackTopAgeGroupPage() {
        // Each customer detail page load is reported with its own page id under the customer
        // sub-section.
        trackInsightPage(
            pageId = PAGE_TOP_AGE_GROUP_DETAILS,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackLocalInsightPage() {
        trackInsightPage(
            pageId = PAGE_LOCAL_INSIGHT_DETAILS,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackTopLocationPage() {
        trackInsightPage(
            pageId = PAGE_TOP_LOCATION_DETAILS,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackTopAgeGroupClick() {
        // Clicks that open detail pages are recorded on the hub page they came from, not on the
        // detail page.
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_HUB,
            interaction = TOP_AGE_GROUP_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackShowAllAgeGroupsClick() {
        // This sends the same interaction string as trackLocalInsightShowAllAgeGroupsClick, so
        // only the page id tells the two apart.
        trackInsightInteraction(
            pageId = PAGE_TOP_AGE_GROUP_DETAILS,
            interaction = SHOW_ALL_AGE_GROUP_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackOnboardingPage() {
        // Onboarding events carry no sub-section.
        trackInsightPage(
            pageId = PAGE_ONBOARDING,
        )
    }

    fun trackOnboardingActionClick() {
        trackInsightInteraction(
            pageId = PAGE_ONBOARDING,
            interaction = ONBOARDING_LETS_GO_INTERACTION,
        )
    }

    fun trackTopLocationClick() {
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_HUB,
            interaction = TOP_LOCATION_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackChangeSuburbClick() {
        trackInsightInteraction(
            pageId = PAGE_LOCAL_INSIGHT_DETAILS,
            interaction = CHANGE_SUBURB_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackLocalInsightClick() {
        // The interaction value sent here is lets-explore.
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_HUB,
            interaction = LOCAL_INSIGHT_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackLocalInsightShowAllAgeGroupsClick() {
        trackInsightInteraction(
            pageId = PAGE_LOCAL_INSIGHT_DETAILS,
            interaction = SHOW_ALL_AGE_GROUP_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    fun trackArticleClick(analyticsId: String) {
        // This matches trackCashFlowArticleClick except for the customer sub-section.
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_HUB,
            interaction = ARTICLE_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
            contextData = mapOf(ContextDataKey(KEY_CONTEXT_DATA_ARTICLE, false) to analyticsId),
        )
    }

    fun trackDailyIqClick() {
        // The Daily IQ tile is reported as a hub interaction under the customer sub-section.
        trackInsightInteraction(
            pageId = PAGE_INSIGHTS_HUB,
            interaction = DAILY_IQ_INTERACTION,
            subSection = SUB_SECTION_CUSTOMER,
        )
    }

    private fun getCategoryValue(categoryType: CategoryType): String {
        // The when has no else branch, so it compiles only while it covers every CategoryType; a
        // new constant needs a branch here.
        return when (categoryType) {
            CategoryType.MONTH_OVER_MONTH -> CASH_FLOW_TREND_MONTHLY

            CategoryType.YEAR_OVER_YEAR -> CASH_FLOW_TREND_YEARLY

            CategoryType.LAST_THREE_MONTHS -> CASH_FLOW_TREND_THREE_MONTHS

            CategoryType.LOCAL_ECONOMIC_TOTAL_SALES -> LOCAL_ECONOMIC_TOTAL_SALES

            CategoryType.LOCAL_ECONOMIC_AGE_GROUP -> LOCAL_ECONOMIC_AGE_GROUP

            CategoryType.LOCAL_ECONOMIC_TOP_LOCATIONS -> LOCAL_ECONOMIC_TOP_LOCATIONS
        }
    }

    private fun getTrendValue(trendType: TrendType): String {
        // Any trend other than UP or DOWN gives an empty string, which leaves a trailing hyphen in
        // the details page id.
        return when (trendType) {
            TrendType.UP -> TREND_UP
            TrendType.DOWN -> TREND_DOWN
            else -> ""
        }
    }

    private fun getDetailsPageId(categoryType: CategoryType, trendType: TrendType): String {
        // Builds the id by string concatenation; for example, YEAR_OVER_YEAR with DOWN gives
        // details-view-cash-flow-trend-yoy-down, and LOCAL_ECONOMIC_AGE_GROUP with a non-up,
        // non-down trend gives details-view-lei-age-group-.
        return "$PAGE_INSIGHT_DETAILS-" +
            getCategoryValue(categoryType) +
            "-" +
            getTrendValue(trendType)
    }

    /**
     * Interaction and sub-section default to null and context data to an empty map, so callers
     * pass only what differs.
     */
    private fun trackInsightInteraction(
        pageId: String,
        interaction: String? = null,
        subSection: String? = null,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        // Section and product id are fixed here, so every interaction from this class reports the
        // same pair.
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_INSIGHTS,
                page = pageId,
                subSection = subSection,
                interaction = interaction,
                productId = PRODUCT_ID_INSIGHTS,
                contextData = contextData,
            )
        )
    }

    /**
     * Page events carry no interaction or context data, only section, page, sub-section and
     * product id.
     */
    private fun trackInsightPage(
        pageId: String,
        subSection: String? = null,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_INSIGHTS,
                page = pageId,
                subSection = subSection,
                productId = PRODUCT_ID_INSIGHTS,
            )
        )
    }
}

/**
 * Sent as the section on every page and interaction event this class emits.
 */
private const val SECTION_INSIGHTS = "business-insights"

private const val PAGE_MY_BUSINESS_DASHBOARD = "dashboard"

private const val PAGE_INSIGHTS_HUB = "insights-hub"

private const val PAGE_ONBOARDING = "onboarding"

private const val PAGE_INSIGHTS_HUB_EMPTY = "insights-hub-empty"

private const val PAGE_INSIGHT_DETAILS = "details-view"

private const val PAGE_INSIGHT_DETAILS_ERROR = "details-view-error"

private const val PAGE_INSIGHTS_SUMMARY = "summary-view"

private const val PAGE_INSIGHTS_SUMMARY_ERROR = "summary-view-error"

/**
 * One of the few constants here with internal visibility, shared with the rest of the module.
 */
internal const val PAGE_INSIGHTS_SUMMARY_EMPTY = "empty-state-landing"

private const val PAGE_INSIGHTS_DETAILS = "insights-details"

private const val PAGE_NON_MERCHANT = "non-merchant"

private const val PAGE_LOCAL_INSIGHT_DETAILS = "local-insights-details"

private const val SUB_SECTION_MY_BUSINESS = "my-business"

private const val SUB_SECTION_CASH_FLOW = "cash-flow"

private const val SUB_SECTION_CUSTOMER = "customer"

private const val PAGE_TOP_AGE_GROUP_DETAILS = "top-age-group-details"

private const val PAGE_TOP_LOCATION_DETAILS = "top-location-details"

private const val CASH_BALANCE_TREND_TILE_INTERACTION = "cash-balance-trend-tile"

private const val BUSINESS_CASH_FLOW_TILE_INTERACTION = "business-cash-flow-tile"

private const val EXPLORE_TERMINAL_INTERACTION = "explore-terminal"

private const val THINGS_YOU_SHOULD_KNOW_INTERACTION = "things-you-should-know"

private const val ONBOARDING_LETS_GO_INTERACTION = "lets-go"

private const val TOP_AGE_GROUP_INTERACTION = "top-age-group"

private const val TOP_LOCATION_INTERACTION = "top-location"

private const val CHANGE_SUBURB_INTERACTION = "change-suburb"

private const val LOCAL_INSIGHT_INTERACTION = "lets-explore"

private const val SHOW_ALL_AGE_GROUP_INTERACTION = "show-all-age-groups"

private const val ARTICLE_INTERACTION = "article-selected"

private const val DAILY_IQ_INTERACTION = "daily-iq-tile"

/**
 * Key name used for article context data in both article click methods.
 */
private const val KEY_CONTEXT_DATA_ARTICLE = "buttondetail"

/**
 * Sent as the product id on every event, alongside the section.
 */
private const val PRODUCT_ID_INSIGHTS = "FE103"

/**
 * Internal and not used inside this class; trackInsightsSummaryActionItemInteraction accepts any
 * interaction string a caller supplies.
 */
internal const val ACTION_BACK = "back"

internal const val ACTION_THINGS_YOU_SHOULD_KNOW = "disclaimer"

/**
 * Category strings are used both as summary interactions and inside details page ids.
 */
private const val CASH_FLOW_TREND_MONTHLY = "cash-flow-trend-mom"

private const val CASH_FLOW_TREND_YEARLY = "cash-flow-trend-yoy"

private const val CASH_FLOW_TREND_THREE_MONTHS = "cash-flow-trend-last-3-month"

private const val LOCAL_ECONOMIC_TOTAL_SALES = "lei-total-sales"

private const val LOCAL_ECONOMIC_AGE_GROUP = "lei-age-group"

private const val LOCAL_ECONOMIC_TOP_LOCATIONS = "lei-top-locations"

/**
 * Trend suffixes are appended last in details page ids.
 */
private const val TREND_UP = "up"

private const val TREND_DOWN = "down"
