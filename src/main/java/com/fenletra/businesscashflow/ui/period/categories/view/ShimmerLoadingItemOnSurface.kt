/*
 * Places the shimmer loading item on a Material 3 Surface background.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun ShimmerLoadingItemOnSurface() {
    Surface {
        ShimmerLoadingItemContent()
    }
}
