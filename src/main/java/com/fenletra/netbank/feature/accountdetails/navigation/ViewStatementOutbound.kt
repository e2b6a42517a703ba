/*
 * Builds Intents opening the legacy or the current awards hub for one account.
 */
package com.fenletra.netbank.feature.accountdetails.navigation

import android.content.Intent

internal interface ViewStatementOutbound {

    fun createLegacyAwardsHubIntent(accountNumber: String): Intent

    fun createAwardsHubIntent(accountNumber: String): Intent

}
