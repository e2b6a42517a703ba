package com.fenletra.netbank.feature.tokenisation.analytics

import com.fenletra.netbank.analytics.TrackPageDto

/**
 * Keeps tokenisation screens decoupled from the shared analytics backend.
 */
interface TokenisationAnalytics {

    /**
     * Tracks tokenisation payment options page.
     */
    fun trackPaymentOptionsPage(trackPageDto: TrackPageDto)
}
