package com.fenletra.paymentcredentialmanagement.ui.analytics

/**
 * Interface for view usage and tracked events to be used in tracking user interactions
 */
interface TokenManagementAnalytics {

    /**
     * Analytics tracking for "manage digital wallets" flow
     */
    fun trackManageDigitalWalletPageName(
        pageName: String,
        milestone: String? = null,
        extraData: Map<String, String> = emptyMap()
    )

    /**
     * Analytics tracking for "manage digital wallets" flow
     */
    fun trackManageDigitalWalletInteraction(
        pageName: String,
        interaction: String,
        milestone: String? = null,
        extraData: Map<String, String> = emptyMap(),
    )
}
