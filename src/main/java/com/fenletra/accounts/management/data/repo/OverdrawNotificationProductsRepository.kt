/*
 * Declares a suspending call returning the list of overdraw notification products.
 */
package com.fenletra.accounts.management.data.repo

import com.fenletra.digitalplatform.services.notificationsettings.Product

interface OverdrawNotificationProductsRepository {
    suspend fun getOverdrawNotificationProducts(): List<Product>
}
