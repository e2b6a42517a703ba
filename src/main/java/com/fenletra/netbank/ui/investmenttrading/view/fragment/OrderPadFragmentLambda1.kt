/*
 * Composable that shows only a Shimmer placeholder, with no parameters.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.investmenttrading.view.composable.Shimmer

@Composable
internal fun OrderPadFragmentLambda1() {
    Shimmer()
}
