/*
 * Collects the presenter's transactions state to drive the transactions tab. Null shows
 * placeholders, success with data shows the list plus the search button, and failure shows the
 * error state. Cancellation is logged and swallowed, and any other exception falls back to an
 * empty list.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import java.util.concurrent.CancellationException
import kotlin.collections.emptyList
import timber.log.Timber

/**
 * Presenter layer class responsible for updating the AccountDetails UI layer with Transaction items
 */
internal class TransactionItemsLoader(
    private val presenter: AccountDetailsPresenter
) {
    suspend fun invoke() {
        try {
            // A null value means the transactions are still loading
            presenter.transactionsFlow.collect { value ->
                if (value != null) {
                    if (value.isSuccessful) {
                        // A success whose data is null changes nothing on screen.
                        value.data?.let {
                            presenter.view.showTransactions(it)
                            presenter.view.showSearchButton()
                        }
                    } else {
                        presenter.view.showTransactionsError()
                    }
                } else {
                    presenter.view.showTransactionsPlaceholders()
                }
            }
        } catch (cancellationException: CancellationException) {
            Timber.d(cancellationException)
        } catch (throwable: Throwable) {
            presenter.view.showTransactions(emptyList())
            Timber.e(throwable)
        }
    }
}
