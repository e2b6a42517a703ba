/*
 * Gives the digital identity module a dashboard intent that carries a deep link as the string
 * extra keyed InAppDeepLink, leaving the activity that receives it to act on the link.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.DashBoardOutbound
import javax.inject.Inject

/**
 * Creates a dashboard intent carrying an in-app deep link
 */
class DigitalIdentityOutBoundImpl @Inject constructor(
    private val dashboardNav: DashboardNav
) : DashBoardOutbound {
    override fun createDashboardNavWithDeeplink(deepLink: String): Intent {
        return dashboardNav.createDashboardIntent().apply {
            putExtra("InAppDeepLink", deepLink)
        }
    }
}
