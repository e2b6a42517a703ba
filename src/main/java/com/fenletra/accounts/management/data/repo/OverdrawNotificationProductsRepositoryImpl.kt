/*
 * Returns the products eligible for overdraw notifications. The first call fetches them from the
 * notification settings service and stores the list in a cache; later calls read that cache and
 * skip the service.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.accounts.management.data.cache.OverdrawNotificationProductsCache
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService
import com.fenletra.digitalplatform.services.notificationsettings.Product
import javax.inject.Inject

/**
 * Product category sent to the service's eligible-products lookup.
 */
private const val OVERDRAW = "overdraw"

class OverdrawNotificationProductsRepositoryImpl @Inject constructor(
    private val notificationSettingsService: NotificationSettingsService,
    private val overdrawNotificationProductsCache: OverdrawNotificationProductsCache
) : OverdrawNotificationProductsRepository {

    override suspend fun getOverdrawNotificationProducts(): List<Product> {
        val cachedResponse = overdrawNotificationProductsCache.overDrawNotificationProducts
        // Only a null field counts as a miss, so a cached empty list is still returned without
        // another request.
        if (cachedResponse != null) {
            return cachedResponse
        }
        val response = notificationSettingsService.getEligibleProductsSuspending(OVERDRAW)
        // The list is cached before it is returned; if the suspending call throws, nothing is
        // stored.
        overdrawNotificationProductsCache.overDrawNotificationProducts = response
        return response
    }
}
