package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

/**
 * Creates the Intents for launching the Sure Pay onboarding journey,
 * either directly or from a deeplink.
 */
interface SurePayOnboardingNavigationInbound {

    /**
     * @param accountNumber The account number
     * @param transactionTrackingId We can provide a tracking Id for processing transactions.
     * @param surePayStartingTab Use this param if we want to land on a specific tab.
     * @return an Intent to navigate to the Sure Pay Onboarding Page, or null when SurePay is off
     */
    fun createSurePayOnboardingIntent(
        accountNumber: String,
        transactionTrackingId: String? = null,
        surePayStartingTab: SurePayStartingTab = SurePayStartingTab.ELIGIBLE_PURCHASES
    ): Intent?

    /**
     * @param data The deep link data
     * @return an Intent to navigate from a deeplink
     */
    @Suppress("unused")
    fun createSurePayOnboardingDeepLinkIntent(data: Uri?): Intent?
}
