/*
 * Groups content for the eligible-purchases screens: two tabs, a confirm step, four ineligible
 * states, an error, a modal and a top bar.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

/**
 * confirmPurchaseContent reuses the eligible-purchases tab type, and the four ineligible cases
 * share one type, told apart only by field.
 */
data class SurePayEligiblePurchasesContent(
    val howItWorksTabContent: HowItWorksTabContent,
    val eligiblePurchasesTabContent: EligiblePurchasesTabContent,
    val confirmPurchaseContent: EligiblePurchasesTabContent,
    val cardBlockedContent: SurePayIneligibleContent,
    val cardLimitReachedContent: SurePayIneligibleContent,
    val maxPlansReachedContent: SurePayIneligibleContent,
    val noEligiblePurchasesContent: SurePayIneligibleContent,
    val errorContent: SurePayErrorContent,
    val modalContent: SurePayModalContent,
    val topBarContent: TopBarContent
)
