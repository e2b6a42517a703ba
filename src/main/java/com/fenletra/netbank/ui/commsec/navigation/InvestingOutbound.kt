package com.fenletra.netbank.ui.commsec.navigation

import android.content.Intent

import com.fenletra.netbank.ui.commsec.model.CommSecOrderType

/**
 * Outbound navigation into the CommSec screens.
 */
interface InvestingOutbound {
    /**
     * Creates an intent to open the CommSec account details.
     *
     * @param accountHash the account number hash.
     */
    fun createAccountDetailsIntent(accountHash: String): Intent

    /**
     * Creates an intent to open CommSec investment trading activity.
     *
     * @param productTypeName The product type name for the screen.
     * @param tickerSymbol The ticker symbol e.g. "ARCA".
     * @param assetName The asset name
     * @param assetNickname The asset nickname
     * @param orderType The order type to use for the screen
     * @param accountNumberHash Optional hashed account number
     *
     * @return Intent that can be used to open investment trading activity.
     */
    fun createInvestmentTradingIntent(
        productTypeName: String,
        tickerSymbol: String,
        assetName: String,
        assetNickname: String,
        orderType: CommSecOrderType,
        accountNumberHash: String? = null
    ): Intent
}
