/*
 * Supplies the accounts eligible for transaction notifications. The first call asks the
 * notification settings service and caches the whole response. After that, each call returns the
 * cached response, and the service is not contacted while the cache field is non-null.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.cache.TransactionNotificationAccountsCache
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.TransactionNotificationEligibleAccountsResponse
import javax.inject.Inject

class TransactionNotificationAccountsRepositoryImpl @Inject constructor(
    private val notificationSettingsService: NotificationSettingsService,
    private val transactionNotificationAccountsCache: TransactionNotificationAccountsCache
) : TransactionNotificationAccountsRepository {

    override suspend fun getTransactionNotificationEligibleAccounts(): TransactionNotificationEligibleAccountsResponse {
        val cachedEligibleResponse = transactionNotificationAccountsCache.transactionNotificationEligibleAccountsResponse
        // Any non-null cached response is returned as is, whatever its contents.
        if (cachedEligibleResponse != null) {
            return cachedEligibleResponse
        }
        val eligibleResponse = notificationSettingsService.accountsEligibleForTransactionNotificationsSuspending()
        // The response is stored before it is returned; if the suspending call throws, the cache
        // stays empty.
        transactionNotificationAccountsCache.transactionNotificationEligibleAccountsResponse = eligibleResponse
        return eligibleResponse
    }
}
