/*
 * Groups a tab's content: title and description, a GraphContent graph, two buttons, two cells and
 * page analytics.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.PageAnalytics

/**
 * No field has a default, so callers must pass every value.
 */
data class HowItWorksTabContent(
    val title: String,
    val description: String,
    val graph: GraphContent,
    val exploreSurepayButton : ButtonWithLink,
    val setUpPurchasePlanButton : ButtonContent,
    val managePlansCell: CellContent,
    val otherPlansCell: CellContent,
    val screenAnalytics: PageAnalytics,
)
