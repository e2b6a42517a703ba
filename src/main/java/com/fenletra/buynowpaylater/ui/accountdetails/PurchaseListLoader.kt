/*
 * Collects the presenter's purchases flow, tracking error rows and showing each emitted list.
 * Cancellation is logged at debug level and swallowed, and any other failure replaces the list
 * with a single load-error item.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Presenter layer responsible for updating Purchase List with its values
 */
internal class PurchaseListLoader(
    private val presenter: AccountDetailsPresenter
) {
    suspend fun invoke() = try {
        presenter.purchasesFlow.collect { purchases ->
            presenter.trackPurchaseListAnalytics(purchases)
            presenter.view.showPurchases(purchases)
        }
    } catch (cancellationException: CancellationException) {
        Timber.d(cancellationException)
    } catch (throwable: Throwable) {
        presenter.view.showPurchases(listOf(BaseAccountDetailsModel.PurchaseLoadErrorItem))
        Timber.e(throwable)
    }
}
