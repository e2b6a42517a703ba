package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the transaction search journey.
 */
interface SearchNav {
    /**
     * Create an intent for navigating to the search journey.<br>
     *
     * @return An intent that can be used to launch the Transaction Search activity.
     */
    fun createSearchIntent(): Intent
}
