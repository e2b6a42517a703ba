package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the terms and conditions journey.
 */
interface TncNav {

    /**
     * Creates an intent for navigating to the terms and conditions journey.<br>
     * <br>
     * @param section: The section name of the terms and conditions.
     * @param subSection: The sub section name of the terms and conditions.
     * @param page: The page name of the terms and conditions.
     * @param isPopup: Flag for whether the terms and conditions are shown as a pop up.
     * @param needsAuth: Flag for whether authentication is needed.
     * @returns An intent that can be used to launch the terms and conditions activity.
     */
    fun createTncIntent(
        section: String,
        subSection: String?,
        page: String,
        isPopup: Boolean,
        needsAuth: Boolean
    ): Intent
}
