package com.fenletra.customercrs.ui.api.nav

import android.content.Intent

/**
 * Navigation interface to navigate to customer CRS onboarding.
 */
interface CustomerCRSOnboardingNav {
    /**
     * Creates intent to navigate to customer CRS onboarding.
     */
    fun createCustomerCRSOnboardingIntent(): Intent
}
