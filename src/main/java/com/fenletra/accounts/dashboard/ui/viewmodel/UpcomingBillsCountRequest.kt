/*
 * Asks the bill entry point model for this month's upcoming payments count, logging any failure
 * and returning 0 instead.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class UpcomingBillsCountRequest(
    private val model: AccountsViewModel,
) {
    suspend operator fun CoroutineScope.invoke(): Int {
        return try {
            model.billEntryPointModel.getUpcomingPaymentsCountInThisMonth()
        } catch (exception: CancellationException) {
            // Rethrown so cancellation still stops the coroutine; the Throwable catch below would
            // otherwise turn it into 0.
            throw exception
        } catch (exception: Throwable) {
            Timber.e(exception)
            0
        }
    }
}
