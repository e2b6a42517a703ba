/*
 * Contract for an Intent that opens account details for an account hash.
 */
package com.fenletra.investinghub.ui.view.navigation

import android.content.Intent

interface InvestingHubOutbound {
    fun createAccountDetailsIntent(accountHash: String): Intent
}
