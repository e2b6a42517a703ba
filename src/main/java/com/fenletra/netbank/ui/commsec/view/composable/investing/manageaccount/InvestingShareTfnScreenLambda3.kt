/*
 * Previews ShareTfnInProgressShimmer, which takes no arguments, so this preview needs no stub data
 * or callbacks.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun InvestingShareTfnScreenLambda3() {
    ShareTfnInProgressShimmer()
}
