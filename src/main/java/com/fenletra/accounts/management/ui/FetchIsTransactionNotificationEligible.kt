/*
 * Suspends and returns the model's transaction notification eligibility result.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchIsTransactionNotificationEligible() =
    accountManageModel.getTransactionNotificationEligible()
