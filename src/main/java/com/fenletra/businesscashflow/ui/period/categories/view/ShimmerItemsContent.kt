/*
 * Adds one lazy-list item holding four shimmer placeholders while transactions load.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.lazy.LazyListScope
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract

/**
 * Shows shimmer placeholders while transactions are being fetched.
 */
internal fun LazyListScope.shimmerItemsContent(
    viewState: BusinessCashFlowCategoryDrillDownContract.ViewState.Success,
) {
    // All four placeholders share a single item, which stays in the list, empty, once fetching
    // stops.
    item {
        if (viewState.fetchingTransactions) {
            repeat(4) { CategoryDrillDownTransactionShimmerLoadingItem() }
        }
    }
}
