package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Provider of the personal loan journey.
 */
interface PersonalLoanNav {
    /**
     * Create navigation intent to increase loan screen
     *
     * @param url is the URL of the increase loan page
     * @return the newly built intent.
     */
    fun createIncreaseLoanIntent(url: String): Intent
}
