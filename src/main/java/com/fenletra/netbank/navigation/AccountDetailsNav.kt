/*
 * Declares factories for account details, goal account, transaction search and interest rate
 * Intents. The details proxy can be built from an Account or from an account number hash alone.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface AccountDetailsNav {

    fun createAccountDetailsProxyIntent(account: Account): Intent

    fun createAccountDetailsProxyIntentForGoalAccount(account: Account, showGoalsViewOnly: Boolean): Intent

    fun createTransactionSearchProxyIntent(account: Account, isFallbackExperience: Boolean): Intent

    fun createInterestRateInformationIntent(account: Account): Intent

    fun createAccountDetailsProxyIntent(accountNumberHash: String): Intent
}
