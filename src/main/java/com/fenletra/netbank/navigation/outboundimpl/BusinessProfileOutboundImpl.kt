/*
 * Sends the business profile onboarding flow back to the dashboard with the accounts view
 * requested.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent

import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.profileswitching.ui.onboarding.navigation.BusinessProfileOutbound
import javax.inject.Inject

internal class BusinessProfileOutboundImpl @Inject constructor(private val dashboardNav: DashboardNav) : BusinessProfileOutbound {

    override fun createDashboardAccountsIntent(): Intent {
        // Assigning flags replaces any flags the dashboard Intent already had with
        // FLAG_ACTIVITY_CLEAR_TOP alone. The boolean extra showAccounts is set to true for the
        // dashboard to read.
        return dashboardNav.createDashboardIntent().apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("showAccounts", true)
        }
    }
}
