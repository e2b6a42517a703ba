/*
 * Declares the outbound navigation that the accounts dashboard depends on.
 * navigateToAccountDetails starts a screen itself from the given context, while every other member
 * only builds an Intent that callers, such as the OutboundNav functions, then pass to
 * startActivity.
 */
package com.fenletra.accounts.dashboard.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.domain.Account

interface AccountsOutbound {
    fun navigateToAccountDetails(
        context: Context,
        account: Account,
    )

    fun createInvestingIntent(
        account: Account,
        sourceIntent: Intent,
    ): Intent

    fun createAddressBookIntent(
        accountNumberHash: String,
        accountId: Int,
    ): Intent

    /**
     * instalmentIds defaults to null, so navigateToBuyNowPayLaterRepayment can pass only the
     * account hash.
     */
    fun createBuyNowPayLaterRepaymentsIntent(
        accountNumberHash: String,
        instalmentIds: List<String>? = null,
    ): Intent

    fun createSpendLimitSummaryIntent(): Intent

    fun createDuckCreekInsuranceIntent(
        accountNumberHash: String,
        productCode: String,
        policyNumber: String,
    ): Intent

    fun createInsuranceHubIntent(
        insurancePolicyNumber: String,
        activityContext: Context,
    ): Intent

    fun createMoneyPlanIntent(): Intent

    fun createConsolidateSuperIntent(): Intent
}
