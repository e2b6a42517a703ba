/*
 * Draws the NonES account-item shimmer, then the row item below it.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.runtime.Composable

internal val NonESAccountAndRowShimmerItems: @Composable () -> Unit = {
    NonESAccountItemShimmerViewItem()
    NonESRowViewItem()
}
