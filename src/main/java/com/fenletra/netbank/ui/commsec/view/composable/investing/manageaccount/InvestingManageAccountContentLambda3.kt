package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Renders only the loading shimmer, with help clicks ignored.
 */
@Preview(showBackground = true)
@Composable
private fun InvestingManageAccountContentLambda3() {
    // Preview with initial state in loading (show loading shimmer)
    InvestingManageAccountShimmer(onHelpClick = {})
}
