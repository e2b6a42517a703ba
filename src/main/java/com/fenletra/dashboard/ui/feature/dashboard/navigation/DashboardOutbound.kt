package com.fenletra.dashboard.ui.feature.dashboard.navigation

import android.content.Context
import android.content.Intent

/**
 * Intents the dashboard UI hands off to destinations outside its own module.
 */
interface DashboardOutbound {

    /** Intent for the Tap and Pay flow. */
    fun createTapAndPayIntent(context: Context): Intent

    /**
     * Intent that refreshes the dashboard.
     */
    fun refreshDashboardIntent(context: Context): Intent
}
