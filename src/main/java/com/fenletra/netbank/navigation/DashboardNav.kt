/*
 * Declares dashboard Intent factories, one of which is implemented here on top of
 * createDashboardIntent to target a bottom navigation tab.
 */
package com.fenletra.netbank.navigation

import android.content.Context
import android.content.Intent

interface DashboardNav {
    /**
     * The tab enum is stored as a Serializable extra under BOTTOM_NAV_ID. Assigning flags replaces
     * any flags createDashboardIntent set. CLEAR_TOP with SINGLE_TOP makes a dashboard already in
     * the task receive the Intent through onNewIntent instead of being recreated.
     */
    fun createDashboardBottomNavIntent(dest: DashboardBottomNavId): Intent {
        return createDashboardIntent().apply {
            putExtra(BOTTOM_NAV_ID, dest)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    fun createDashboardIntent(): Intent
    fun createSimpleBalanceCustomisationIntent(): Intent
    fun createUnauthenticatedIntent(activityContext: Context, isLoggedOutByUser: Boolean): Intent
    fun createCardlessCashandFindUsIntent(): Intent
    fun createShortcutsIntent(): Intent

    enum class DashboardBottomNavId {
        YELLO
    }

    companion object {
        const val BOTTOM_NAV_ID = "bottom_nav_id"
    }
}
