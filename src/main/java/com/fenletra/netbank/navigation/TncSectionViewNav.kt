package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the TncSection View Activity.
 */
interface TncSectionViewNav {
    /**
     * These keys are constants shared by callers and the launched view, so both sides must read
     * the same string for the TnC id and the page info.
     */
    companion object {
        /** Key used for passing View args - Param - Key for the TnC id */
        const val TNC_ID = "tncID"

        /** Key used for passing View args - Param - Key to identify TnC detail pop up page */
        const val OMNITURE_PAGE_INFO_KEY = "omniturePage"

    }

    /**
     * Creates an intent for navigating to the details view journey.<br>
     * <br>
     * @param section: The section of the terms and conditions
     * @param subSection: The sub section of the terms and conditions
     * @param page: The page of the terms and conditions
     * @param isPopup: Launches the view as a popUp
     * @param needsAuth: Whether authentication is needed
     */
    fun createTncSectionViewIntent(
        section: String,
        subSection: String,
        page: String,
        isPopup: Boolean,
        needsAuth: Boolean?
    ): Intent
}
