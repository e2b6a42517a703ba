/*
 * Adds the drill-down heading row to a lazy list as a category total tile followed by a divider.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract
import com.fenletra.honeycombposables.honeycomb.divider.Divider

/**
 * Shows the category total tile followed by a divider when a heading is available.
 */
internal fun LazyListScope.headingItemContent(
    viewState: BusinessCashFlowCategoryDrillDownContract.ViewState.Success,
) {
    // The item slot is added even when categoryHeading is null, and then it draws nothing.
    item {
        viewState.categoryHeading?.let { categoryHeading ->
            CategoryTransactionsTotalTile(
                modifier = Modifier,
                item = categoryHeading
            )
            Divider()
        }
    }
}
