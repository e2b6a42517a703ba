package com.fenletra.creditcard.myapplications.ui

/**
 * Analytics events for the applications screens. The salesProductId default of an empty string
 * still yields a product id made of the feature prefix alone.
 */
interface ApplicationsAnalytics {

    /**
     * Track an analytics interaction
     *
     *  @param pageName       The page name of the page to track
     *  @param interaction    The interaction name to track
     *  @param salesProductId The Sales Product ID of the associated application
     */
    fun trackInteraction(
        pageName: String,
        interaction: String,
        salesProductId: String = "",
    )

    /**
     * Track an analytics page
     *
     *  @param pageName       The page name of the page to track
     *  @param salesProductId The Sales Product ID of the associated application
     */
    fun trackPage(
        pageName: String,
        salesProductId: String = "",
    )

    /**
     * Track an analytics interaction for the Close CTA button.
     *
     *  @param pageName       The page name of the page to track
     *  @param salesProductId The Sales Product ID of the associated application
     */
    fun trackCloseInteraction(
        pageName: String,
        salesProductId: String = "",
    )

    /**
     * Track an analytics interaction for the Go to NetBank button.
     *
     *  @param pageName       The page name of the page to track
     *  @param salesProductId The Sales Product ID of the associated application
     */
    fun trackGoToNetBankClicked(
        pageName: String,
        salesProductId: String = "",
    )
}
