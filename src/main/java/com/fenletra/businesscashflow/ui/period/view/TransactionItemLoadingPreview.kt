package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview for the [TransactionItemLoading] view type.
 */
@Composable
@Preview
private fun TransactionItemLoadingPreview() {
    // Renders the loading row alone, without the divider added by TransactionListLoadingItem.
    TransactionItemLoading()
}
