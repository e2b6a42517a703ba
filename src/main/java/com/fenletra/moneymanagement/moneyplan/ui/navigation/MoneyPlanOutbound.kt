package com.fenletra.moneymanagement.moneyplan.ui.navigation

import android.content.Intent

/**
 * The navigation outbound interface for the MoneyPlan feature
 */
interface MoneyPlanOutbound {
    /**
     * Implemented outside this feature so the spend tracker cell can open cycle settings without
     * depending on that screen.
     */
    fun createCycleSettingsIntent(): Intent
}
