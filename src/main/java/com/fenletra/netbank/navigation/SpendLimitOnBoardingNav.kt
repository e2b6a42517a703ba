package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the Spend Limit Onboarding journey
 */
interface SpendLimitOnBoardingNav {
    /**
     * Creates an intent for navigating to the Spend Limit Onboarding (Credit Limit Temporary Change) journey.
     *
     * @returns An intent that can be used to launch the Spend Limit Onboarding activity.
     */
    fun createSpendLimitOnBoardingIntent(): Intent
}
