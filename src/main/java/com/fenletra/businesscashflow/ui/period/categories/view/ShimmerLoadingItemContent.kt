/*
 * Draws the category transaction shimmer loading item, passing it no arguments.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.runtime.Composable

@Composable
internal fun ShimmerLoadingItemContent() {
    CategoryTransactionShimmerLoadingItem()
}
