/*
 * Holds the display titles for two tabs: eligible purchases and how it works.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

data class TopBarContent(
    val eligiblePurchasesTabTitle: String,
    val howItWorksTabTitle: String
)
