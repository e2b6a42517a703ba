package com.fenletra.accounts.management.ui

/**
 * Suspends until the model returns statement details; model failures propagate to the caller.
 */
suspend fun AccountManagePresenter.fetchAccountStatement() =
    accountManageModel.getAccountStatementDetails()
