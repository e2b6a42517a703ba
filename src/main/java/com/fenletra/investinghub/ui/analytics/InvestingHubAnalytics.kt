/*
 * Builds analytics page-view and interaction events for the investing hub and its sub-screens
 * (onboarding, product comparison, market movers, watchlist and ETF themes), and passes them to
 * the injected Analytics instance. Each public method fills a TrackPageV2Dto or
 * TrackInteractionV2Dto with the investing section and a product id that starts with the base
 * investing id, then adds its own sub-sections, interaction name and context data. The class holds
 * no state beyond the Analytics reference, so its methods can be called in any order. Private
 * helpers share the common shapes: the partial-error page, onboarding child pages and hub URL
 * links. Caller input is turned into event values by lowercasing, replacing whitespace with
 * hyphens, replacing a prefix, or appending an id after a ",;" separator.
 */
package com.fenletra.investinghub.ui.analytics

import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.investinghub.ui.view.model.InvestingHubTabItems
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import javax.inject.Inject

/**
 * The constructor is injectable, and the class's only dependency is the Analytics sink that every
 * method sends to.
 */
class InvestingHubAnalytics @Inject constructor(
    private val analytics: Analytics,
) {

    /**
     * Maps each failing product to an error label and collapses the labels. An empty list makes
     * reduceOrNull return null, so nothing is tracked and the method returns null. One element
     * keeps its own label. Two or more elements always give the generic label, even when they are
     * the same type. Example: [EverydayInvesting] sends "partial-error-cfs", any other single type
     * sends "partial-error-acmebroker", and [EverydayInvesting, EverydayInvesting] sends
     * "partial-error". When an event is tracked, the result is Unit.
     */
    fun trackPagePartialError(productType: List<InvestmentProductType>): Unit? =
        productType.map {
            when (it) {
                InvestmentProductType.EverydayInvesting ->
                    PARTIAL_ERROR_CFS

                else -> PARTIAL_ERROR_CMS
            }
        }.reduceOrNull { _, _ ->
            // More than one failing product is reported as a generic partial error
            PARTIAL_ERROR
        }?.let { error ->
            trackPagePartialError(error)
        }

    /**
     * Sends the generic partial-error label directly, without looking at product types.
     */
    fun trackPagePartialError() {
        trackPagePartialError(PARTIAL_ERROR)
    }

    /**
     * All partial-error variants share this single page event: a hub page under the portfolio
     * sub-section, with the label carried under the "pagedetail" context key.
     */
    private fun trackPagePartialError(partialErrorValue: String) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                subSection2 = SUB_SECTION_PORTFOLIO,
                productId = PRODUCT_ID_INVESTING,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_DATA_PAGE_DETAIL, false) to partialErrorValue,
                ),
            ),
        )
    }

    /**
     * The error page swaps the hub page name for its "-error" variant. subSection becomes
     * subSection2 and may be null when the caller gives no detail.
     */
    fun trackPageError(subSection: String? = null) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB_ERROR,
                subSection2 = subSection,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * The pageName is sent only if it names a tab. It is compared case-insensitively with the
     * InvestingHubTabItems entry names, and the matching entry's name is sent in lowercase.
     */
    fun trackPageLoad(
        pageName: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        // find returns the first match, or null when no entry matches. In that case subSection2 is
        // null rather than the caller's raw string. For example, a hypothetical entry FOO turns
        // "Foo" into "foo".
        val pageInfo = InvestingHubTabItems.entries.find {
            it.name.equals(
                other = pageName,
                ignoreCase = true,
            )
        }
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                subSection2 = pageInfo?.name?.lowercase(),
                productId = PRODUCT_ID_INVESTING,
                contextData = contextData,
            ),
        )
    }

    /**
     * Reuses the tab matching of trackPageLoad and tags the event with "hub-carousel" under
     * "pagedetail", so carousel loads can be told apart from normal tab loads.
     */
    fun trackOnboardingPageLoad(
        pageName: String,
    ) {
        trackPageLoad(
            pageName = pageName,
            contextData = mapOf(
                ContextDataKey(
                    CONTEXT_DATA_PAGE_DETAIL,
                    false,
                ) to "hub-carousel",
            ),
        )
    }

    /**
     * Onboarding child screens put their own page name in subSection and "hub-onboarding" in
     * subSection2. This is the reverse of hub tab loads, which keep "investing-hub" as subSection.
     * The settlement-education, product-comparison, key-metrics and CVP page loads all go through
     * here.
     */
    private fun trackOnboardingChildPageLoad(
        pageName: String,
    ) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = pageName,
                subSection2 = SUB_SECTION_HUB_ONBOARDING,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    fun trackOpenAccount() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_OPEN_ACCOUNT,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * The caller supplies the interaction name exactly as it will be sent. No prefix rewriting
     * happens here, unlike trackTradeWithAccountOption.
     */
    fun trackOpenAccountOption(
        interactionName: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = interactionName,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    fun trackOpenSettlementEducation() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_SETTLEMENT_EDUCATION,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * Sends a child-page load for the settlement education screen. The matching open and
     * primary-action interactions are reported with separate calls.
     */
    fun trackSettlementEducationPageLoad() {
        trackOnboardingChildPageLoad(
            pageName = PAGE_SETTLEMENT_EDUCATION,
        )
    }

    /**
     * Interactions on onboarding child screens repeat the child page name and "hub-onboarding" so
     * they line up with the page load from trackOnboardingChildPageLoad.
     */
    fun trackSettlementEducationPrimaryAction() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_SETTLEMENT_EDUCATION,
                subSection2 = SUB_SECTION_HUB_ONBOARDING,
                interaction = INTERACTION_SETTLEMENT_EDUCATION_PRIMARY_ACTION,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    fun trackOpenProductComparison() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_PRODUCT_COMPARISON,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    fun trackProductComparisonPageLoad() {
        trackOnboardingChildPageLoad(
            pageName = PAGE_PRODUCT_COMPARISON,
        )
    }

    /**
     * The tapped product is appended after the base id with a ",;" separator. For example,
     * productId "abc" is sent as PRODUCT_ID_INVESTING followed by ",;abc".
     */
    fun trackProductComparisonPrimaryAction(
        productId: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_PRODUCT_COMPARISON,
                subSection2 = SUB_SECTION_HUB_ONBOARDING,
                interaction = INTERACTION_PRODUCT_COMPARISON_PRIMARY_ACTION,
                productId = "$PRODUCT_ID_INVESTING,;$productId",
            ),
        )
    }

    /**
     * Reports the key-metrics info tap on the comparison screen. It uses the same composed product
     * id format as the primary action.
     */
    fun trackProductComparisonInfoAction(
        productId: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_PRODUCT_COMPARISON,
                subSection2 = SUB_SECTION_HUB_ONBOARDING,
                interaction = INTERACTION_KEY_METRICS,
                productId = "$PRODUCT_ID_INVESTING,;$productId",
            ),
        )
    }

    /**
     * Reports the view-full-details tap. The product id is composed the same way as the other
     * comparison interactions.
     */
    fun trackProductComparisonViewDetails(
        productId: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_PRODUCT_COMPARISON,
                subSection2 = SUB_SECTION_HUB_ONBOARDING,
                interaction = INTERACTION_PRODUCT_COMPARISON_VIEW_DETAILS,
                productId = "$PRODUCT_ID_INVESTING,;$productId",
            ),
        )
    }

    fun trackKeyMetricsPageLoad() {
        trackOnboardingChildPageLoad(
            pageName = PAGE_KEY_METRICS,
        )
    }

    /**
     * The page index picks a suffix from CVP_PAGES and joins it to "cvp" with no separator. Index
     * 0 gives "cvpone" and index 2 gives "cvpthree". A negative or out-of-range index makes
     * getOrNull return null, which orEmpty turns into "", so "cvp" alone is sent instead of
     * throwing.
     */
    fun trackCvpPrimaryAction(
        pageIndex: Int,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = CVP_PAGES.getOrNull(
                    index = pageIndex,
                ).let {
                    // Plain let is used, not ?.let, so a null suffix still reaches this block and
                    // is replaced by "".
                    CVP_PAGE_NAME + it.orEmpty()
                },
                subSection2 = SUB_SECTION_HUB_ONBOARDING,
                interaction = INTERACTION_CVP_PRIMARY_ACTION,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * Builds the page name with the same index rule as trackCvpPrimaryAction, so a page load and
     * its "next" tap report the same name for the same index.
     */
    fun trackCvpPageLoad(
        pageIndex: Int,
    ) {
        trackOnboardingChildPageLoad(
            CVP_PAGES.getOrNull(
                index = pageIndex,
            ).let {
                CVP_PAGE_NAME + it.orEmpty()
            },
        )
    }

    fun trackOpenCvp() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_CVP,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    fun trackOpenAnotherAccount() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_OPEN_ANOTHER_ACCOUNT,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * The caller supplies both the interaction and the target page name. Both are sent unchanged,
     * with no tab matching or lowercasing.
     */
    fun trackPageChange(
        pageChangeInteraction: String,
        pageName: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                subSection2 = pageName,
                interaction = pageChangeInteraction,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    fun trackTradeNowAction() {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_TRADE_NOW,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * Reuses account option names by replacing every "open-" with "choose-". String.replace is
     * case-sensitive, so "open-share-trading" becomes "choose-share-trading", while "Open-x" or a
     * name without the prefix is sent unchanged.
     */
    fun trackTradeWithAccountOption(
        interactionName: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = interactionName.replace(
                    oldValue = INTERACTION_OPEN_ACCOUNT_PREFIX,
                    newValue = INTERACTION_TRADE_ACCOUNT_PREFIX,
                ),
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * The tile's product id is appended after the base id with ",;", matching the comparison
     * interactions.
     */
    fun trackExploreTile(
        productId: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_EXPLORE,
                productId = "$PRODUCT_ID_INVESTING,;$productId",
            ),
        )
    }

    /**
     * Both analyticsName and parentTabName are lowercased before sending. The interaction goes
     * under the explore sub-section.
     */
    fun trackExploreItem(
        analyticsName: String,
        parentTabName: String? = null,
    ) {
        // A null or empty parent tab gives an empty context map, so no empty
        // "interactiondetailvalue" entry is ever sent. A tab name of "Stocks" would be sent as
        // "stocks".
        val contextData = parentTabName?.let {
            if (it.isNotEmpty()) {
                mapOf(
                    ContextDataKey(
                        CONTEXT_DATA_INTERACTION_DETAIL_VALUE,
                        false,
                    ) to it.lowercase(),
                )
            } else null
        }.orEmpty()

        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                subSection2 = INTERACTION_EXPLORE,
                interaction = analyticsName.lowercase(),
                productId = PRODUCT_ID_INVESTING,
                contextData = contextData,
            ),
        )
    }

    /**
     * buildString produces the same "base,;id" format that other methods build with a string
     * template.
     */
    fun trackExploreCard(
        analyticsId: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                subSection2 = INTERACTION_EXPLORE,
                interaction = INTERACTION_EXPLORE_PRODUCT,
                productId = buildString {
                    append(PRODUCT_ID_INVESTING)
                    append(",;")
                    append(analyticsId)
                },
            ),
        )
    }

    /**
     * Link names listed in investingEverydayProductLinks are reported with the combined
     * everyday-investing product id. The match is exact and case-sensitive, so
     * "closed-account-statements" qualifies and any other name falls back to the base id.
     */
    fun trackUrlLink(
        interactionName: String,
        subSection: String? = null,
    ) {
        val fullProductId = when (interactionName) {
            in investingEverydayProductLinks ->
                PRODUCT_EVERYDAY_INVESTING

            else ->
                PRODUCT_ID_INVESTING
        }

        trackHubUrlLink(
            interactionName = interactionName,
            subSection = subSection,
            productIds = fullProductId,
        )
    }

    /**
     * The article's analytics name goes in context data under "buttondetail", not in the
     * interaction, which is always "learn".
     */
    fun trackLearnArticle(
        analyticsName: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_LEARN,
                productId = PRODUCT_ID_INVESTING,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_DATA_BUTTON_DETAIL, false) to analyticsName,
                ),
            ),
        )
    }

    /**
     * This uses the same portfolio sub-section as the partial-error page. The subtitle goes under
     * "buttondetail" context data.
     */
    fun trackMarketHighlightTile(
        analyticsName: String,
        subTitleName: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                subSection2 = SUB_SECTION_PORTFOLIO,
                interaction = analyticsName,
                productId = PRODUCT_ID_INVESTING,
                contextData = mapOf(
                    ContextDataKey(CONTEXT_DATA_BUTTON_DETAIL, false) to subTitleName,
                ),
            ),
        )
    }

    /**
     * Forwards to trackPageLoad, so the same case-insensitive tab matching applies. The experiment
     * name and variant are added as two context entries built with the ContextDataKey default for
     * its second argument.
     */
    fun trackPageLoadLearnTab(pageName: String, experimentName: String, experimentVariant: String) {
        trackPageLoad(
            pageName = pageName,
            contextData = mapOf(
                ContextDataKey(
                    key = EXPERIMENT_NAME_KEY,
                ) to experimentName,
                ContextDataKey(
                    key = EXPERIMENT_VARIANT_KEY,
                ) to experimentVariant,
            ),
        )
    }

    /**
     * Market movers is reported as its own page, with no hub page in subSection.
     */
    fun trackMarketMoversPageLoad() {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = MarketMoversPage.MARKET_MOVERS.value,
                productId = PRODUCT_ID_INVESTING,
            ),

        )
    }

    /**
     * Shares the read-only CONTEXT_GENERIC_ERROR map with the watchlist and ETF theme error pages.
     */
    fun trackMarketMoversErrorPageLoad() {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = MarketMoversPage.ERROR.value,
                productId = PRODUCT_ID_INVESTING,
                contextData = CONTEXT_GENERIC_ERROR,
            ),
        )
    }

    /**
     * The interaction string is sent as given. MarketMoversInteraction values can be passed here
     * through their value property.
     */
    fun tracMarketMoversInteraction(
        interaction: String,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = MarketMoversPage.MARKET_MOVERS.value,
                interaction = interaction,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * The item count is sent as a decimal string under the "pagedetailname" key. For example, 3
     * items sends "3" and an empty list sends "0".
     */
    fun trackWatchlistPageLoad(
        item: Int,
    ) {
        analytics.trackPageV2(
            trackPageV2Dto = TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = WatchlistPage.WATCHLIST.value,
                productId = PRODUCT_ID_INVESTING,
                contextData = mapOf(
                    ContextDataKey(
                        key = CONTEXT_NUMBER_OF_SHARES,
                    ) to item.toString(),
                ),
            ),
        )
    }

    fun trackWatchlistPageError(
        watchlistError: WatchlistError,
    ) {
        // This base event holds only the section and product id. Each branch below copies it and
        // adds its own sub-section and context, so the shared fields stay the same across all
        // error kinds.
        val emptyPageDto = TrackPageV2Dto(
            section = SECTION_INVESTING,
            productId = PRODUCT_ID_INVESTING,
        )

        analytics.trackPageV2(
            trackPageV2Dto = when (watchlistError) {
                // No account is reported as the empty-state page, with no error context, rather
                // than as an error.
                WatchlistError.NO_ACCOUNT ->
                    emptyPageDto.copy(subSection = WatchlistPage.EMPTY.value)

                // Multiple accounts get a dedicated error context with error type, message and
                // milestone entries. These use the same keys as CONTEXT_GENERIC_ERROR but
                // different values.
                WatchlistError.MULTIPLE_ACCOUNTS ->
                    emptyPageDto.copy(
                        subSection = WatchlistPage.ERROR.value,
                        contextData = mapOf(
                            ContextDataKey(key = "errortype") to "multiple-acmebroker-id",
                            ContextDataKey(key = "errormessage") to "call-acmebroker-at-555010-for-help",
                            ContextDataKey(key = "milestone") to "error-occurred",
                        ),
                    )

                else ->
                    emptyPageDto.copy(
                        subSection = WatchlistPage.ERROR.value,
                        contextData = CONTEXT_GENERIC_ERROR,
                    )
            },
        )
    }

    /**
     * The removed stock's ticker goes under the "investmentcode" context key. The interaction name
     * itself is fixed.
     */
    fun trackWatchlistRemove(tickerSymbol: String) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = WatchlistPage.WATCHLIST.value,
                interaction = INTERACTION_WATCHLIST_REMOVE,
                productId = PRODUCT_ID_INVESTING,
                contextData = mapOf(
                    ContextDataKey(key = CONTEXT_REMOVE_STOCK_CODE) to tickerSymbol,
                ),
            ),
        )
    }

    /**
     * The sub-section and interaction come only from enum values, so callers can only send strings
     * defined in WatchlistPage and WatchlistInteraction.
     */
    fun trackWatchlistSuccessInteraction(page: WatchlistPage, interaction: WatchlistInteraction) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = page.value,
                interaction = interaction.value,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * Turns the theme title into a slug by replacing each run of whitespace with one hyphen and
     * lowercasing. "Clean  Energy Leaders" becomes "clean-energy-leaders". Leading or trailing
     * spaces become hyphens, so " Tech" gives "-tech". trackEtfThemeUrlLink and
     * trackEtfThemeInteraction use the same transform, so their events match this page load.
     */
    fun trackEtfThemePageLoad(title: String) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = title.replace(Regex(REGEX_WHITE_SPACE), REPLACEMENT_BLANK_SPACE).lowercase(),
                subSection2 = SUB_SECTION_ETF_THEME,
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * The theme error page uses a fixed page name, not the title slug, so errors from every theme
     * report the same value.
     */
    fun trackEtfThemeErrorPageLoad() {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION_INVESTING,
                subSection = ETF_THEME_ERROR,
                subSection2 = SUB_SECTION_ETF_THEME,
                productId = PRODUCT_ID_INVESTING,
                contextData = CONTEXT_GENERIC_ERROR,
            ),
        )
    }

    /**
     * Routes through trackHubUrlLink with the title slug as the page, which replaces the default
     * "investing-hub" subSection.
     */
    fun trackEtfThemeUrlLink(
        interactionName: String,
        subSection: String,
        pageTitle: String,
    ) {
        trackHubUrlLink(
            interactionName = interactionName,
            subSection = subSection,
            productIds = PRODUCT_ID_INVESTING,
            page = pageTitle.replace(Regex(REGEX_WHITE_SPACE), REPLACEMENT_BLANK_SPACE).lowercase(),
        )
    }

    /**
     * The slug is computed once and used both as subSection and as the tooltip prefix.
     */
    fun trackEtfThemeInteraction(
        pageTitle: String,
        interaction: String,
    ) {
        val pageName = pageTitle.replace(Regex(REGEX_WHITE_SPACE), REPLACEMENT_BLANK_SPACE).lowercase()
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = pageName,
                subSection2 = SUB_SECTION_ETF_THEME,
                interaction = if (interaction == ETF_THEME_TITLE_PAGE_TOOLTIP) {
                    "$pageName-$interaction"
                } else {
                    // Only an interaction exactly equal to "tooltip" gets the page prefix. On
                    // "clean-energy" it becomes "clean-energy-tooltip", and every other
                    // interaction is sent unchanged.
                    interaction
                },
                productId = PRODUCT_ID_INVESTING,
            ),
        )
    }

    /**
     * Same "base,;id" product id format as trackExploreCard, here for a tap on an account tile.
     */
    fun trackAccountTile(productId: String) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = PAGE_INVESTING_HUB,
                interaction = INTERACTION_VIEW_ACCOUNT,
                productId = buildString {
                    append(PRODUCT_ID_INVESTING)
                    append(",;")
                    append(productId)
                },
            ),
        )
    }

    /**
     * A null page falls back to "investing-hub", so hub links and ETF theme links share one event
     * shape. subSection and productIds are sent as given and may be null.
     */
    private fun trackHubUrlLink(
        interactionName: String,
        subSection: String? = null,
        productIds: String? = null,
        page: String? = null,
    ) {
        analytics.trackInteractionV2(
            trackInteractionV2Dto = TrackInteractionV2Dto(
                section = SECTION_INVESTING,
                subSection = page ?: PAGE_INVESTING_HUB,
                subSection2 = subSection,
                interaction = interactionName,
                productId = productIds,
            ),
        )
    }

    /**
     * Values sent as analytics strings. Changing any of them changes what is reported for every
     * event that uses it.
     */
    companion object {
        private const val SECTION_INVESTING = "investing"

        private const val PAGE_INVESTING_HUB = "investing-hub"
        private const val PAGE_INVESTING_HUB_ERROR = "investing-hub-error"

        const val ETF_THEME_ERROR = "etf-themes-error"
        const val SUB_SECTION_ETF_THEME = "etf-themes"
        const val ETF_THEME_LIST_ITEM = "etf-clicked"
        const val ETF_THEME_TITLE_PAGE_TOOLTIP = "tooltip"

        private const val PAGE_SETTLEMENT_EDUCATION = "settlement-accounts-education"

        private const val PAGE_PRODUCT_COMPARISON = "product-comparison"

        private const val PAGE_KEY_METRICS = "key-metrics"

        /**
         * Each entry's value is the page name that is sent, not the enum name.
         */
        enum class MarketMoversPage(val value: String) {
            MARKET_MOVERS(value = "market-movers"),
            ERROR(value = "market-movers-error"),
        }

        /**
         * These values are sent as page names by the watchlist page-load, error and interaction
         * methods.
         */
        enum class WatchlistPage(val value: String) {
            WATCHLIST(value = "favourites"),
            EMPTY(value = "favourites-empty-state"),
            ERROR(value = "favourites-error"),
        }

        /**
         * Values passed to trackWatchlistSuccessInteraction as interaction names.
         */
        enum class WatchlistInteraction(val value: String) {
            ADD_MORE(value = "add-more"),
            HOW_FAVOURITE_WORKS(value = "how-favourites-work"),
            HOW_IT_WORKS(value = "how-it-works"),
            ADD_SHARES(value = "add-shares"),
            FAVOURITES_CLICKED(value = "favourites-clicked"),
        }

        /**
         * Values for callers to pass to tracMarketMoversInteraction. Nothing in this class reads
         * them.
         */
        enum class MarketMoversInteraction(val value: String) {
            HOW_IT_WORKS(value = "tool-tip"),
            STOCK_CLICKED(value = "stock-clicked"),
        }

        private const val SUB_SECTION_PORTFOLIO = "portfolio"
        const val SUB_SECTION_EXPLORE = "explore"
        /**
         * Matches one or more whitespace characters, so a run of spaces collapses into a single
         * REPLACEMENT_BLANK_SPACE.
         */
        private const val REGEX_WHITE_SPACE = "\\s+"
        private const val REPLACEMENT_BLANK_SPACE = "-"

        private const val SUB_SECTION_HUB_ONBOARDING = "hub-onboarding"

        private const val CVP_PAGE_NAME = "cvp"
        /**
         * The order sets the CVP page index mapping: index 0 is "one", 1 is "two" and 2 is
         * "three". Any other index falls back to a bare "cvp".
         */
        private val CVP_PAGES = listOf("one", "two", "three")

        /**
         * The base product id that every event starts its productId with. Composed ids append ",;"
         * and another id after it.
         */
        private const val PRODUCT_ID_INVESTING = ";FE114"
        /**
         * Built from the base id with the same ",;" separator that is used for tapped product ids.
         */
        private const val PRODUCT_EVERYDAY_INVESTING = "$PRODUCT_ID_INVESTING,;931868"

        private const val INTERACTION_VIEW_ACCOUNT = "view-account"
        private const val INTERACTION_OPEN_ACCOUNT = "open-account"
        private const val INTERACTION_OPEN_ANOTHER_ACCOUNT = "open-another-account"
        private const val INTERACTION_TRADE_NOW = "trade-now"
        private const val INTERACTION_WATCHLIST_REMOVE = "favouritesremoved"

        private const val INTERACTION_PRODUCT_COMPARISON = "compare-now"
        private const val INTERACTION_PRODUCT_COMPARISON_PRIMARY_ACTION = "get-started"
        private const val INTERACTION_PRODUCT_COMPARISON_VIEW_DETAILS = "view-full-details"

        private const val INTERACTION_KEY_METRICS = "key-metrics"

        private const val INTERACTION_CVP = "lets-go"
        private const val INTERACTION_CVP_PRIMARY_ACTION = "next"

        private const val INTERACTION_SETTLEMENT_EDUCATION = "learn-more"
        private const val INTERACTION_SETTLEMENT_EDUCATION_PRIMARY_ACTION = "got-it"

        const val INTERACTION_COMPARE_ALL = "compare-all"

        private const val INTERACTION_EXPLORE = "explore"
        private const val INTERACTION_EXPLORE_PRODUCT = "product"

        private const val INTERACTION_LEARN = "learn"
        const val INTERACTION_FAVOURITE_ENTRYPOINT = "favourite"
        const val INTERACTION_MARKET_MOVERS_ENTRYPOINT = "market-movers"
        const val INTERACTION_SEARCH = "search-investments"

        /**
         * trackTradeWithAccountOption swaps this prefix for INTERACTION_TRADE_ACCOUNT_PREFIX
         * wherever it appears in an account option name.
         */
        private const val INTERACTION_OPEN_ACCOUNT_PREFIX = "open-"
        private const val INTERACTION_TRADE_ACCOUNT_PREFIX = "choose-"

        private const val CLOSED_ACCOUNT_STATEMENTS_LINK_NAME = "closed-account-statements"

        /**
         * The generic label used when more than one product fails or when no product list is
         * given.
         */
        private const val PARTIAL_ERROR = "partial-error"
        private const val PARTIAL_ERROR_CFS = "partial-error-cfs"
        private const val PARTIAL_ERROR_CMS = "partial-error-acmebroker"

        private const val CONTEXT_NUMBER_OF_SHARES = "pagedetailname"
        private const val CONTEXT_REMOVE_STOCK_CODE = "investmentcode"

        private const val EXPERIMENT_NAME_KEY = "experimentName"
        private const val EXPERIMENT_VARIANT_KEY = "experimentVariant"

        /**
         * Link names that trackUrlLink reports with PRODUCT_EVERYDAY_INVESTING. Add a name here to
         * move that link to the combined product id.
         */
        private val investingEverydayProductLinks = listOf(
            CLOSED_ACCOUNT_STATEMENTS_LINK_NAME,
        )

        /**
         * A read-only map shared by several error page events. It is built once with the
         * ContextDataKey default for the second argument.
         */
        private val CONTEXT_GENERIC_ERROR = mapOf(
            ContextDataKey(key = "errortype") to "backend-error",
            ContextDataKey(key = "errormessage") to "theres-a-problem-on-our-end",
            ContextDataKey(key = "milestone") to "error-occurred",
        )

        private const val CONTEXT_DATA_INTERACTION_DETAIL_VALUE = "interactiondetailvalue"
        private const val CONTEXT_DATA_BUTTON_DETAIL = "buttondetail"

        /**
         * Key used for the partial-error label and for the "hub-carousel" marker on onboarding
         * page loads.
         */
        private const val CONTEXT_DATA_PAGE_DETAIL = "pagedetail"
    }
}
