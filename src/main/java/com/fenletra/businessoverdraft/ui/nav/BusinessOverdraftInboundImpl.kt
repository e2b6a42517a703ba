/*
 * Implements the BusinessOverdraftInbound entry point: it records a tile interaction in analytics,
 * then asks the intent provider for an intent that opens the overdraft screens on the landing page
 * for the given account hash.
 */
package com.fenletra.businessoverdraft.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics
import com.fenletra.businessoverdraft.ui.api.nav.BusinessOverdraftInbound
import javax.inject.Inject

class BusinessOverdraftInboundImpl @Inject constructor(
    private val intentProvider: BusinessOverdraftIntentProvider,
    private val analytics: BusinessOverdraftAnalytics
) :
    BusinessOverdraftInbound {

    override fun createBusinessOverdraftDetailIntent(
        context: Context, accountNumberHash: String
    ): Intent {
        // Tracked when the intent is built, not when it is started, so an intent that is never
        // launched still counts.
        analytics.trackBusinessOverdraftTileInteraction()
        return intentProvider.getOverdraftDetailIntent(
            context,
            accountNumberHash,
            BusinessOverdraftRoute.LandingPage
        )
    }
}
