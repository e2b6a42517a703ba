/*
 * Suspends while the presenter's model loads the account settings, then returns them.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchAccountSettings() = accountManageModel.getAccountSettings()
