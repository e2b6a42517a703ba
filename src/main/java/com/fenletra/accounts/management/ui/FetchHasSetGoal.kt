/*
 * Suspends and returns the result of the model's hasSetGoal check.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchHasSetGoal() =
    accountManageModel.hasSetGoal()
