/*
 * Analytics contract for money plan screens: interactions default to the money plan section and
 * hub page, so callers often pass only the interaction name, while page tracking needs a section.
 */
package com.fenletra.moneymanagement.moneyplan.ui

import com.fenletra.netbank.analytics.ContextDataKey

interface MoneyPlanAnalytics {
    fun trackInteraction(
        section: String = SECTION_MONEY_PLAN,
        page: String = PAGE_MONEY_PLAN_HUB,
        interaction: String
    )

    fun trackPage(
        section: String,
        subSection: String? = null,
        page: String? = null,
        contextData: Map<ContextDataKey, String>? = null,
        experimentName: String? = null,
        experimentVariant: String? = null
    )
}
