/*
 * Turns an account plus the intent that started navigation into the intent for the matching
 * investing screen. createIntent picks the destination by account kind: CommSec accounts go to
 * CommSecHostActivity, Everyday Investing accounts go through the injected EverydayInvestingNav,
 * and any other account throws IllegalArgumentException. The page to open is optional and is read
 * from the source intent under a key that differs per destination. The companion also offers a
 * standalone check on CommSec product sub-codes.
 */
package com.fenletra.netbank.ui.commsec.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.domain.constants.ProductSubCode
import com.fenletra.netbank.ui.commsec.view.activity.CommSecHostActivity
import com.fenletra.netbank.ui.commsec.view.navigation.EverydayInvestingNav
import javax.inject.Inject

/**
 * Builds the intents that open CommSec and Everyday Investing accounts.
 */
class InvestingInbound @Inject constructor(
    private val everydayInvestingNav: EverydayInvestingNav
) {
    companion object {
        const val COMMSEC_PARAMETER_PAGE: String = "commSecPage"
        const val EVERYDAY_INVESTING_PARAMETER_PAGE: String = "everydayPage"
        const val PAGE_PORTFOLIO_TRANSACTION_HISTORY: String = "transactionHistory"

        fun isSupportedCommSecAccount(account: Account): Boolean {
            val supportedSubCodes = setOf(
                ProductSubCode.Code01.code,
                ProductSubCode.Code11.code
            )
            // True only for a CommSec account whose sub-code is Code01 or Code11; createIntent
            // does not call this check, so other CommSec sub-codes still get a CommSec intent.
            return account.isCommSecAccount && supportedSubCodes.contains(account.productSubCode)
        }
    }

    // Extras take precedence over the query parameters of the intent data.
    private fun parameterFromIntent(parameter: String, sourceIntent: Intent): String? {
        // A null or missing extra falls through to the data URI's query parameter, and the result
        // is null when neither source has the key.
        return sourceIntent.extras?.getString(parameter) ?: sourceIntent.data?.getQueryParameter(parameter)
    }

    fun createIntent(context: Context, account: Account, sourceIntent: Intent): Intent {
        // The CommSec test runs first, so an account flagged as both kinds opens the CommSec host.
        if (account.isCommSecAccount) {
            val commSecPage: String? = parameterFromIntent(
                parameter = COMMSEC_PARAMETER_PAGE,
                sourceIntent = sourceIntent
            )
            return CommSecHostActivity.createIntent(
                context = context,
                account = account,
                page = commSecPage
            )
        } else if (account.isEverydayInvestingAccount) {
            val everydayPage: String? = parameterFromIntent(
                parameter = EVERYDAY_INVESTING_PARAMETER_PAGE,
                sourceIntent = sourceIntent
            )
            return everydayInvestingNav.createAccountDetailsIntent(
                account.accountNumber,
                everydayPage
            )
        } else {
            throw IllegalArgumentException()
        }
    }
}
