/*
 * Composable that shows only a Shimmer placeholder, with no parameters or state.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.investmenttrading.view.composable.Shimmer

@Composable
internal fun OrderPadDomesticFragmentLambda1() {
    Shimmer()
}
