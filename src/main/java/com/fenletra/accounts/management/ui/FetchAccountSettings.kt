package com.fenletra.accounts.management.ui

/**
 * Suspends until the model returns account settings; model failures propagate to the caller.
 */
suspend fun AccountManagePresenter.fetchAccountSettings() = accountManageModel.getAccountSettings()
