package com.fenletra.profileswitching.ui.onboarding.navigation

import android.content.Intent

/**
 * Interface class that deal with navigation intents from Business Profile to Dashboard.
 */
interface BusinessProfileOutbound {

    /**
     * Constructs and returns an [Intent] which directs users to the Dashboard's accounts page.
     *
     * @return [Intent] An intent to start this flow.
     */
    fun createDashboardAccountsIntent(): Intent
}
