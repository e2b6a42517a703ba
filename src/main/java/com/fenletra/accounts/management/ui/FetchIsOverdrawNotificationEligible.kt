/*
 * Suspends and returns the model's overdraw notification eligibility result.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchIsOverdrawNotificationEligible() =
    accountManageModel.getOverdrawNotificationEligible()
