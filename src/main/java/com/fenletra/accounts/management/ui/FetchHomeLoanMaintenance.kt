package com.fenletra.accounts.management.ui

/**
 * Suspends until the model returns home loan maintenance content.
 */
suspend fun AccountManagePresenter.fetchHomeLoanMaintenance() =
    accountManageModel.getHomeLoanMaintenanceContent()
