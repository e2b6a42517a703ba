/*
 * Reports a tile click on the spend tab to the shared Analytics service. trackInteraction builds a
 * context map of the caller's tile-click and tile-state values plus a fixed display type and
 * position, and adds the form type only when one is given. It then sends that map with fixed
 * section, page, sub-section, interaction and product identifiers.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.analytics.TrackInteractionV2Dto

internal class CategorySpendLimitAnalyticsImpl(private val analytics: Analytics) :
    CategorySpendLimitAnalytics {
    override fun trackInteraction(formType: String?, tileClickState: String, tileState: String) {
        // The map is mutable so the optional form type can be appended; the four entries here are
        // present on every call.
        val contextDataMap = mutableMapOf(
            ContextDataKey(CONTEXT_KEY_TILE_CLICK) to tileClickState,
            ContextDataKey(CONTEXT_KEY_DISPLAY_TYPE) to CONTEXT_VALUE_DISPLAY_TYPE,
            ContextDataKey(CONTEXT_KEY_DISPLAY_POSITION) to CONTEXT_VALUE_DISPLAY_POSITION,
            ContextDataKey(CONTEXT_KEY_TILE_STATE) to tileState,
        )

        // A null formType leaves the formtype key out entirely rather than sending an empty or
        // null value.
        formType?.let {
            contextDataMap.put(ContextDataKey(CONTEXT_KEY_FORM_TYPE), formType)
        }

        analytics.trackInteractionV2(
            TrackInteractionV2Dto(
                section = SECTION_MONEY_PLAN,
                page = PAGE_CATEGORY_BUDGET,
                subSection = SUB_SECTION_SPEND_TAB,
                interaction = INTERACTION_TAG,
                productId = PRODUCT_ID_CATEGORY_BUDGET,
                contextData = contextDataMap
            )
        )
    }
}
