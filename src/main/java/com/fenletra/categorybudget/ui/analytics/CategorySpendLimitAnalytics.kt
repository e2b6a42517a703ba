/*
 * Wraps the shared Analytics client so category budget screens can send page and interaction
 * events without repeating their section and product id. Two pairs of methods map the caller's
 * subsection, page and extra fields into a TrackPageV2Dto or a TrackInteractionV2Dto. One pair
 * stamps each event with SECTION and PRODUCT_ID, the other with the NO_BUDGET values. Callers
 * supply extra fields through the contextData map, keyed by the keys declared here or by their
 * own.
 */
package com.fenletra.categorybudget.ui.analytics

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto
import com.fenletra.netbank.analytics.TrackPageV2Dto
import javax.inject.Inject

/**
 * Fixed section and product id for every event sent by trackPage and trackInteraction.
 */
private const val SECTION = "category-budgets"
private const val PRODUCT_ID = "FE049"

/**
 * Used only by the NoBudget methods, which file their events under a different section and product
 * id.
 */
private const val NO_BUDGET_SECTION = "cash-flow-view"
private const val NO_BUDGET_PRODUCT_ID = "FE026"

/**
 * Public so that screens can use them as keys in the contextData maps they pass in.
 */
val CONTEXT_DATA_KEY_SUBTYPE = ContextDataKey("customersubtype")
val CONTEXT_DATA_KEY_PAGE_DETAIL = ContextDataKey("pagedetail")

/**
 * Holds no state of its own; each call builds one DTO and forwards it to analytics straight away.
 */
class CategorySpendLimitAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    // The experiment fields default to null, so a plain page view carries no experiment data.
    fun trackPage(
        subsection: String,
        page: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        experimentName: String? = null,
        experimentVariant: String? = null,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = SECTION,
                subSection = subsection,
                page = page,
                productId = PRODUCT_ID,
                experimentName = experimentName,
                experimentVariant = experimentVariant,
                contextData = contextData,
            ),
        )
    }

    // milestone is the one field this adds over the page call, and it defaults to null.
    fun trackInteraction(
        subsection: String,
        page: String,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        milestone: String? = null,
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION,
                subSection = subsection,
                page = page,
                milestone = milestone,
                interaction = interaction,
                productId = PRODUCT_ID,
                contextData = contextData,
            ),
        )
    }

    // Same shape as trackPage, but the event is filed under NO_BUDGET_SECTION and
    // NO_BUDGET_PRODUCT_ID instead.
    fun trackNoBudgetPage(
        subsection: String,
        page: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
        experimentName: String? = null,
        experimentVariant: String? = null,
    ) {
        analytics.trackPageV2(
            TrackPageV2Dto(
                section = NO_BUDGET_SECTION,
                subSection = subsection,
                page = page,
                productId = NO_BUDGET_PRODUCT_ID,
                experimentName = experimentName,
                experimentVariant = experimentVariant,
                contextData = contextData,
            ),
        )
    }

    // Unlike trackInteraction, this takes no milestone and sets none on the DTO.
    fun trackNoBudgetInteraction(
        subsection: String,
        page: String,
        interaction: String,
        contextData: Map<ContextDataKey, String> = emptyMap(),
    ) {
        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = NO_BUDGET_SECTION,
                subSection = subsection,
                page = page,
                interaction = interaction,
                productId = NO_BUDGET_PRODUCT_ID,
                contextData = contextData,
            ),
        )
    }
}
