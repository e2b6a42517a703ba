package com.fenletra.businesscashflow.ui.analytics

/**
 * Onboarding uses the same section and product ID as the other cash flow screens.
 */
private const val SECTION_BCF_ONBOARDING = "business-cash-flow"
private const val PAGE_BCF_ONBOARDING = "cvp"
private const val INTERACTION_NEXT_CLICK = "next"
private const val INTERACTION_LATER_CLICK = "later"
private const val PRODUCT_ID_BCF_ONBOARDING = "FE080"
