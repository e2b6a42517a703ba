/*
 * Contract for turning a deep-link string into an Intent for the dashboard; implementations decide
 * what that Intent contains.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation

import android.content.Intent

interface DashBoardOutbound {
    fun createDashboardNavWithDeeplink(deepLink: String): Intent
}
