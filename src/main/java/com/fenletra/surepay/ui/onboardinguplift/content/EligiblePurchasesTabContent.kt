/*
 * Gathers a tab's title, description, footer, page analytics and buttons; only the view-more
 * button may be null.
 */
package com.fenletra.surepay.ui.onboardinguplift.content

import com.fenletra.surepay.ui.analytics.PageAnalytics

data class EligiblePurchasesTabContent(
    val title: String,
    val description: String,
    val viewMorePurchasesButton: ButtonContent?,
    val continueButton: ButtonWithLink,
    val footerText: String,
    val screenAnalytics: PageAnalytics
)
