package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailDomainResult
import com.fenletra.buynowpaylater.business.accountdetails.model.AccountDetailsDomainContainer
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presenter layer class responsible for updating AccountDetails View layer with Header items
 */
internal class HeaderItemsCollector(
    private val presenter: AccountDetailsPresenter
) : FlowCollector<AccountDetailDomainResult> {

    override suspend fun emit(value: AccountDetailDomainResult) {
        // Results other than Processed are ignored, so the header keeps showing its last value.
        if (value is AccountDetailDomainResult.Processed) {
            val container: AccountDetailsDomainContainer = value.container
            val headers = container.items
            val rawRepaymentContents = container.contents
            // Update the local content map with the raw repayment contents
            presenter.viewContainer.content = rawRepaymentContents
            // Add any extra repayments keys
            presenter.viewContainer.extraRepaymentKeys = container.extraRepayments
            // The content map and extra keys are stored before the header is shown, so header
            // items can look up their content.
            presenter.view.showHeader(headers)
            // Only the first hero item is tracked, and nothing is tracked if there is none.
            headers.filterIsInstance<BaseAccountDetailsModel.AccountHeroItem>().firstOrNull()
                ?.let {
                    // Tracks whether the header repayments or transactions failed to load
                    presenter.trackHeaderLoadError(it.repaymentsFailedToLoad, it.transactionsFailedToLoad)
                }
        }
    }
}
