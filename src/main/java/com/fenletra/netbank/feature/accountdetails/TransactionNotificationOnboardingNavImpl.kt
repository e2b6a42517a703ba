/*
 * Builds the intent for the transaction notification onboarding screen of one account, identified
 * by its account number hash. It uses the context given at construction.
 */
package com.fenletra.netbank.feature.accountdetails

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationOnboardingActivity
import com.fenletra.netbank.navigation.TransactionNotificationOnboardingNav

class TransactionNotificationOnboardingNavImpl(private val appContext: Context) :
        TransactionNotificationOnboardingNav {

    override fun createTransactionNotificationOnboardingIntent(accountNumberHash: String): Intent =
            TransactionNotificationOnboardingActivity.createIntent(appContext, accountNumberHash)
}
