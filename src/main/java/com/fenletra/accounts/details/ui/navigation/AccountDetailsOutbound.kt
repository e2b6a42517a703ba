/*
 * Contract for building the intents that account details uses to leave for other features, each
 * built from the account data it needs.
 */
package com.fenletra.accounts.details.ui.navigation

import android.content.Context
import android.content.Intent

internal interface AccountDetailsOutbound {

    fun createConslidateJumpPageIntent(consolidateUrl: String, logoUrl: String, jumpPageText: String): Intent

    /**
     * May return null, so callers must handle having no SurePay onboarding intent to start.
     */
    fun createSurePayOnboardingIntent(accountNumber: String, transactionTrackingId: String?): Intent?

    fun createAddressBookIntent(accountNumberHash: String, accountId: Int): Intent

    fun createMyPropertyIntent(context: Context): Intent

    fun createOverdraftDetailIntent(context: Context, accountNumberHash: String): Intent

    fun createAwardsHubIntent(accountNumber: String): Intent

    fun createBPayAddressBookIntent(accountNumberHash: String, selectedAccountId: Int): Intent
}
