/*
 * Suspends and returns the model's answer on whether an emergency fund exists.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchHasSetEmergencyFund() =
    accountManageModel.hasEmergencyFund()
