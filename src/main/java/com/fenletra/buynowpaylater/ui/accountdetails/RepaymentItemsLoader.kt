/*
 * Collects repayment results for the stored account and updates the view. Pending shows
 * placeholders, and Processed stores the content and extra repayment keys before showing items.
 * Cancellation is logged and swallowed, while any other failure shows the repayments error.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailDomainResult
import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailsDomainContainer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

internal class RepaymentItemsLoader(
    private val presenter: AccountDetailsPresenter
) {
    suspend fun invoke() {
        try {
            // Repayment items flow bound to the presenter scope with its own job
            val repaymentFlow = presenter.buyNowPayLaterModel.getRepaymentAccountItems(
                presenter.buyNowPayLaterModel.account.accountNumber,
                presenter.presenterScope + SupervisorJob(presenter.presenterScope.coroutineContext[Job])
            )
            // Content is stored before the items are shown, so pay actions triggered from those
            // items read the matching content.
            repaymentFlow.collect { result ->
                when (result) {
                    is AccountDetailDomainResult.Pending -> {
                        presenter.view.showRepaymentsPlaceholders()
                    }
                    is AccountDetailDomainResult.Processed -> {
                        val container: AccountDetailsDomainContainer = result.container
                        val rawRepaymentContents = container.contents
                        // Update the local content map with the raw repayment contents
                        presenter.viewContainer.content = rawRepaymentContents
                        presenter.viewContainer.extraRepaymentKeys = container.extraRepayments
                        presenter.view.showRepayments(container.items)
                    }
                }
            }
        } catch (cancellationException: CancellationException) {
            Timber.d(cancellationException)
        } catch (throwable: Throwable) {
            presenter.view.showRepaymentsError(false)
            Timber.e(throwable)
        }
    }
}
