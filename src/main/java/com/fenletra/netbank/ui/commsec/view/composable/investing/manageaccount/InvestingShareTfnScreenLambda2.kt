/*
 * Previews ShareTfnInitialShimmer with an empty navigation callback, so the placeholder shows but
 * tapping navigation does nothing.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun InvestingShareTfnScreenLambda2() {
    ShareTfnInitialShimmer(onNavigationClicked = {})
}
