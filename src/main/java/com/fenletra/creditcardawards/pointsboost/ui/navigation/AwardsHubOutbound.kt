package com.fenletra.creditcardawards.pointsboost.ui.navigation

import android.content.Intent

/**
 * Defines the methods for constructing outbound Intents for the Awards Hub
 */
interface AwardsHubOutbound {

    /**
     * Create an [Intent] to navigation to the Uplift awards hub.
     * @param accountNumber      The id of the customer account
     */
    fun createUpliftAwardsHubIntent(accountNumber: String): Intent

    /**
     * Create an [Intent] to navigation to the Legacy awards hub.
     * @param accountNumber      The id of the customer account
     */
    fun createLegacyAwardsHubIntent(accountNumber: String): Intent
}
