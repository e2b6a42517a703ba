/*
 * Contract for reporting a card lock result page and its interactions.
 */
package com.fenletra.netbank.ui.cardsettings.analytics

interface CardLockResultAnalytics {
    fun trackPageName(salesProductId: String)
    fun trackPageInteraction(interaction: String, salesProductId: String)
}
