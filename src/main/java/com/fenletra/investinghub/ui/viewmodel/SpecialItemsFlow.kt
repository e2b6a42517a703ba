/*
 * A cold flow of item lists that routes every upstream list through a SpecialItemsCollector, so
 * collectors receive generated, deduplicated lists after analytics have fired.
 */
package com.fenletra.investinghub.ui.viewmodel

import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialItemsFlow(
    private val upstream: Flow<List<InvestingHubPortfolioItem>>,
    private val viewModel: InvestingHubPortfolioIAViewModel,
) : Flow<List<InvestingHubPortfolioItem>> {
    override suspend fun collect(collector: FlowCollector<List<InvestingHubPortfolioItem>>) {
        upstream.collect(SpecialItemsCollector(collector, viewModel))
    }
}
