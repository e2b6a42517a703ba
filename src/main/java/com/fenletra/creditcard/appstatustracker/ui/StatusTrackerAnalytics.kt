package com.fenletra.creditcard.appstatustracker.ui

/**
 * Interface exposing methods across analytics invocation from Status Tracker
 */
interface StatusTrackerAnalytics {

    /**
     * A function designed to facilitate analytics tracking for a page.
     *
     * @param pageName The name of the page being tracked.
     * @param salesProductId The unique identifier of the sales product associated with the page.
     */
    fun trackPage(pageName: String, salesProductId: String)

    /**
     * A function used to track an interaction within a specified page.
     *
     * @param pageName The name of the page where the interaction occurs.
     * @param interaction A descriptive label indicating the interaction.
     * @param salesProductId The unique identifier of the sales product associated with the interaction.
     */
    fun trackInteraction(
        pageName: String,
        interaction: String,
        salesProductId: String
    )

    /**
     * A function explicitly designed for tracking interactions related to closing or dismissing
     * elements within a page.
     *
     * @param pageName The name of the page associated with the interaction.
     * @param salesProductId The unique identifier of the sales product related to this interaction.
     */
    fun trackCloseInteraction(
        pageName: String,
        salesProductId: String
    )

    /**
     * A function focused on tracking interactions with a button or similar component,
     * specifically for navigation to the net banking page.
     *
     * @param pageName The name of the page associated with the interaction.
     * @param salesProductId The unique identifier of the sales product associated with this interaction.
     */
    fun trackGoToNetBankClicked(
        pageName: String,
        salesProductId: String
    )
}
