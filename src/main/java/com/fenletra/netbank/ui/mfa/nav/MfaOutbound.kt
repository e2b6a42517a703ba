/*
 * Builds intents for the dashboard, the accounts dashboard and password change.
 */
package com.fenletra.netbank.ui.mfa.nav

import android.content.Intent

interface MfaOutbound {
    fun createDashboardIntent(): Intent
    fun createDashboardAccountsIntent(): Intent
    fun createChangePasswordIntent(correlationId: String): Intent
}
