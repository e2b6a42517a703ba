package com.fenletra.netbank.ui.commsec.view.navigation

import android.content.Intent
import android.net.Uri

/**
 * This interface provides a public contract for Intent creation.
 */
interface EverydayInvestingNav {
    /**
     * The uri is carried as the intent data for the navigation host to route.
     */
    fun createEverydayInvestingPortfolioIntent(uri: Uri): Intent
    fun createAccountDetailsIntent(accountNumber: String, page: String? = null): Intent
}
