/*
 * Suspends and returns the model's account statement details to the presenter.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchAccountStatement() =
    accountManageModel.getAccountStatementDetails()
