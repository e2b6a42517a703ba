/*
 * Gives the MFA feature its exits: a plain dashboard intent, a dashboard intent that asks for the
 * accounts view, and a password-management intent carrying the correlation id.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Intent
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.PasswordManagementNav
import com.fenletra.netbank.ui.mfa.nav.MfaOutbound
import javax.inject.Inject

class MfaOutboundImpl @Inject constructor(
    private val dashboardNav: DashboardNav,
    private val passwordManagementNav: PasswordManagementNav
) : MfaOutbound {
    override fun createDashboardIntent(): Intent =
        dashboardNav.createDashboardIntent()

    override fun createDashboardAccountsIntent(): Intent =
        dashboardNav.createDashboardIntent().apply {
            // Assigning flags, rather than adding to them, drops any flags set by
            // createDashboardIntent and leaves only CLEAR_TOP.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("showAccounts", true)
        }

    override fun createChangePasswordIntent(correlationId: String) =
        passwordManagementNav.createPasswordManagementIntent(correlationId)
}
