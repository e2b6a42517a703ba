/*
 * Declares a suspending source for the accounts eligible for transaction notifications.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.digitalplatform.services.notificationsettings.TransactionNotificationEligibleAccountsResponse

interface TransactionNotificationAccountsRepository {
    suspend fun getTransactionNotificationEligibleAccounts(): TransactionNotificationEligibleAccountsResponse
}
