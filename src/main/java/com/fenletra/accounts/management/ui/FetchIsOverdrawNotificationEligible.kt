package com.fenletra.accounts.management.ui

/**
 * Suspends until the model reports overdraw notification eligibility.
 */
suspend fun AccountManagePresenter.fetchIsOverdrawNotificationEligible() =
    accountManageModel.getOverdrawNotificationEligible()
