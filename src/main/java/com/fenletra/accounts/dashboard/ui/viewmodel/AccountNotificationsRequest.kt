/*
 * Fetches account notifications from the view model's notifications manager by awaiting its Rx
 * result, logging any failure and returning an empty list instead.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.accounts.dashboard.business.model.AccountNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await
import timber.log.Timber

internal class AccountNotificationsRequest(
    private val model: AccountsViewModel,
) {
    suspend operator fun CoroutineScope.invoke(): List<AccountNotification> {
        return try {
            model.accountNotificationsManager.fetchNotifications().await()
        } catch (exception: Throwable) {
            // Every Throwable lands here, so callers get an empty list rather than an exception.
            Timber.e(exception)
            emptyList()
        }
    }
}
