/*
 * Post-processes each item list in order: the view model expands it, entries with a repeated
 * itemKey are dropped, page analytics fire on the result, and then the list is forwarded.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import kotlinx.coroutines.flow.FlowCollector

class SpecialItemsCollector(
    private val unsafeFlow: FlowCollector<List<InvestingHubPortfolioItem>>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : FlowCollector<List<InvestingHubPortfolioItem>> {
    override suspend fun emit(value: List<InvestingHubPortfolioItem>) {
        val generatedItems: List<InvestingHubPortfolioItem> =
            viewModel.generateInvestingHubItems(value)

        // distinctBy keeps the first item for each key and preserves order; for example, keys A,
        // B, A give A, B.
        val distinctItems: List<InvestingHubPortfolioItem> =
            generatedItems.distinctBy { item -> item.itemKey }

        // Analytics run before the downstream emit, so they still fire if that emit then fails.
        viewModel.triggerPageAnalytics(distinctItems)
        unsafeFlow.emit(distinctItems)
    }
}
