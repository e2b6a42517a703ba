/*
 * Builds awards hub Intents, standard or uplift, from an account number.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface AwardsHubNav {

    fun createAwardsHubIntent(accountNumber: String): Intent

    fun createAwardsHubUpliftIntent(accountNumber: String): Intent
}
