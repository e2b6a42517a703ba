/*
 * Chooses the screen-specific analytics object for an entry point, which may be null, and an
 * onboarding screen.
 */
package com.fenletra.buynowpaylater.ui.analytics.onboarding

import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen.Screen

interface BuyNowPayLaterAnalyticsFactory {
    fun create(
        entryPoint: EntryPoint?,
        screen: Screen
    ): BuyNowPayLaterAnalytics
}
