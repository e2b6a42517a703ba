/*
 * Stores each spending insight on the presenter's view container, then asks the presenter to show
 * it, so later redisplays read the same value.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel

/**
 * Presenter layer class responsible for updating Spending Insights
 */
internal class SpendingInsightsCollector(
    private val presenter: AccountDetailsPresenter
) {
    suspend fun invoke(spendingInsight: BaseAccountDetailsModel.SpendingInsight) {
        presenter.viewContainer.spendingInsights = spendingInsight
        presenter.showSpendInsights()
    }
}
