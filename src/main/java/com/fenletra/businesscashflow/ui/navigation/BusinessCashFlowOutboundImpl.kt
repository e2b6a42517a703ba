/*
 * Opens the coach by delegating to the coach module's inbound navigation. This feature relies only
 * on that injected interface.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.businesscashflowcoach.ui.api.navigation.BusinessCashFlowCoachInboundNavigation
import javax.inject.Inject

class BusinessCashFlowOutboundImpl @Inject constructor(
    private val businessCashFlowInbound: BusinessCashFlowCoachInboundNavigation
) : BusinessCashFlowOutbound {

    /**
     * Passes the caller's context straight through, and the conversations hub is the coach entry
     * point used.
     */
    override fun createBusinessCashFlowCoachIntent(context: Context): Intent {
        return businessCashFlowInbound.createConversationsHubIntent(context)
    }
}
