package com.fenletra.investinghub.ui.view.composable.shared

/**
 * Defaults for lists of [ShimmerListItemStockPrice] rows.
 */
internal object ShimmerListItemDefaults {
    /** Placeholder rows a loading list draws, as many as [ListItemsShimmer] shows. */
    const val defaultItems: Int = 10
}
