/*
 * Suspends and returns the model's buy now pay later spend controls data.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchBuyNowPayLaterSpendLimits() =
    accountManageModel.getBuyNowPayLaterSpendControlsData()
