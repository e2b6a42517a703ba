package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the status tracker journey.
 */
interface StatusTrackerNav {
    /**
     * Creates an intent for navigating to the status tracker journey.<br>
     * <br>
     * @param applicationNumber: The customer application number.
     * @param isRework: Indicates whether the application is in rework state.
     * @param isReview: Indicates whether the application is in review state.
     * @returns An intent that can be used to launch the status tracker activity.
     */
    fun createStatusTrackerIntent(
        applicationNumber: String,
        isRework: Boolean? = false,
        isReview: Boolean? = false
    ): Intent
}
