package com.fenletra.netbank.navigation

import android.content.Intent

/*
    Interface to allow for other Modules to access navigation via an Intent for entering into the Transaction notification onboarding UI
 */
interface TransactionNotificationOnboardingNav {
    /**
     * Takes the account hash, not the raw account number.
     */
    fun createTransactionNotificationOnboardingIntent(accountNumberHash: String): Intent
}
