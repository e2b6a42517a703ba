package com.fenletra.netbank.feature.tokenisation.analytics

/**
 * Page view and interactions are tracked separately for the interceptor screen.
 */
interface TokenisationInterceptorAnalytics {

    /**
     * Tracks remove wake and tap interceptor page.
     */
    fun trackRemoveWakeAndTapInterceptorPage()

    /**
     * Tracks remove wake and tap interceptor user interaction.
     */
    fun trackRemoveWakeAndTapInterceptorInteraction(interaction: String)
}
