/*
 * Returns the dashboard intent for the intelligent friction payments flow. It adds the clear-top
 * flag so that an existing dashboard in the task is brought forward and the activities above it
 * are closed.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation.IntelligentFrictionPaymentsOutbound
import com.fenletra.netbank.navigation.DashboardNav
import javax.inject.Inject

/**
 * Implementation of the intelligent friction payments outbound interface
 */
class IntelligentFrictionPaymentsOutboundImpl @Inject constructor(
    private val dashboardNav: DashboardNav
) : IntelligentFrictionPaymentsOutbound {

    override fun createDashboardIntent(context: Context): Intent {
        val intent = dashboardNav.createDashboardIntent()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }
}
