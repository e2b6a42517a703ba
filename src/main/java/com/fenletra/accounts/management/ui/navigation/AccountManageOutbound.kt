/*
 * Declares the Intent builders that account management uses to leave for account closing,
 * overdraft and advance-pay limit reductions, and buy-now-pay-later onboarding, spend limit and
 * spend cap screens.
 */
package com.fenletra.accounts.management.ui.navigation

import android.content.Context
import android.content.Intent

/**
 * This interface defines the navigation page (Intents) that will be used in account manage module.
 */
interface AccountManageOutbound {
    fun createCloseAccountIntent(accountNumberHash: String): Intent
    /**
     * Only the three limit-reduce builders take the caller's Context; the other builders take
     * none.
     */
    fun createTemporaryOverdraftLimitReduceIntent(context: Context, accountNumberHash: String): Intent
    fun createPersonalOverdraftLimitReduceIntent(context: Context, accountNumberHash: String): Intent
    fun createAdvancePayLimitReduceIntent(context: Context, accountNumberHash: String): Intent
    /**
     * Unlike the other builders, this one takes the plain buy-now-pay-later account number rather
     * than a hash.
     */
    fun createBuyNowPayLaterOnboardingManageAccountIntent(buyNowPayLaterAccountNumber: String): Intent
    fun createBuyNowPayLaterSpendLimitIntent(accountNumberHash: String): Intent
    fun createBuyNowPayLaterSpendCapIntent(accountNumberHash: String): Intent
}
