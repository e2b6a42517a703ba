/*
 * Declares how other code gets Intents that open investment trading origination, either directly
 * or from a deeplink Uri.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface InvestingTradingOriginationInbound {
    fun createIntentForInvestmentOrigination(): Intent

    fun createIntentForInvestmentOriginationDeeplink(context: Context, uri: Uri?): Intent
}
