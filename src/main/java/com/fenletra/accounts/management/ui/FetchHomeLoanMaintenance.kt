/*
 * Suspends and returns the model's home loan maintenance content.
 */
package com.fenletra.accounts.management.ui

internal suspend fun AccountManagePresenter.fetchHomeLoanMaintenance() =
    accountManageModel.getHomeLoanMaintenanceContent()
