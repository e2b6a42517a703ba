/*
 * Builds the page-view and interaction records for the eligible-purchases page, each stamped with
 * PRODUCT_ID and PAGE_ELIGIBLE_PURCHASES. The per-section helpers call getPageAnalytics or
 * getInteractionAnalytics with a fixed section constant. Their results are the types that
 * SurePayPlansAnalytics.trackPage and trackInteraction accept.
 */
package com.fenletra.surepay.ui.analytics

import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.surepay.ui.onboardinguplift.view.SurePayEligiblePurchasesComposeFragment

/**
 * Only section is required; subSection and milestone default to null, and contextData defaults to
 * an empty map.
 */
fun getPageAnalytics(
    section: String,
    subSection: String? = null,
    milestone: String? = null,
    contextData: Map<ContextDataKey, String?> = emptyMap()
) = PageAnalytics(
    productId = PRODUCT_ID,
    page = PAGE_ELIGIBLE_PURCHASES,
    section = section,
    subSection = subSection,
    milestone = milestone,
    contextData = contextData
)

fun getInteractionAnalytics(
    interaction: String,
    section: String,
    subSection: String? = null
) = InteractionAnalytics(
    productId = PRODUCT_ID,
    page = PAGE_ELIGIBLE_PURCHASES,
    interaction = interaction,
    section = section,
    subSection = subSection
)

/**
 * Every error page uses SECTION_ERROR_TAB and MILESTONE_ERROR_OCCURRED; the caller supplies the
 * sub-section and the error context entries.
 */
fun getSurePayErrorPageAnalytics(
    subSection: String,
    contextData: Map<ContextDataKey, String?>
) = getPageAnalytics(
    SECTION_ERROR_TAB,
    subSection,
    MILESTONE_ERROR_OCCURRED,
    contextData
)

fun getHowItWorksInteractionAnalytics(
    interaction: String
) = getInteractionAnalytics(
    interaction,
    SECTION_HOW_IT_WORKS_TAB
)

/**
 * Unlike the other tab helpers, this one lets the caller set a sub-section.
 */
fun getTransactionTabInteractionAnalytics(
    interaction: String,
    subSection: String? = null
) = getInteractionAnalytics(
    interaction,
    SECTION_TRANSACTION_TAB,
    subSection
)

fun getConfirmPurchaseTabInteractionAnalytics(
    interaction: String
) = getInteractionAnalytics(
    interaction,
    SECTION_CONFIRM_PURCHASE
)

/**
 * Turns the tab bar's selected index into a section name, and always reports SUBSECTION_HEADER.
 */
fun getTabBarInteractionData(
    interaction: String,
    currentPageIndex: Int
) = InteractionAnalytics(
    PRODUCT_ID,
    PAGE_ELIGIBLE_PURCHASES,
    interaction,
    section = when (currentPageIndex) {
        // An index equal to HOW_IT_WORKS.index yields "how-it-works-tab". An index that matches
        // neither tab yields an empty section and does not fail.
        SurePayEligiblePurchasesComposeFragment.SurePayTab.ELIGIBLE_PURCHASES.index ->
            SECTION_TRANSACTION_TAB
        SurePayEligiblePurchasesComposeFragment.SurePayTab.HOW_IT_WORKS.index ->
            SECTION_HOW_IT_WORKS_TAB
        else -> ""
    },
    subSection = SUBSECTION_HEADER
)
