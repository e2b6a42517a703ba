/*
 * Renders the review order screen with state from getReviewOrderScreenState and empty callbacks
 * for back, cancel, placing the order, rates and fees, and confirmation.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.investmenttrading.view.composable.preview.getReviewOrderScreenState

@Composable
fun ReviewOrderPreview() {
    ReviewOrderScreen(
        screenState = getReviewOrderScreenState(),
        onBackClicked = {},
        onCancelClicked = {},
        onStartPlaceOrder = {},
        onRatesAndFeesClicked = {},
        onTradeConfirmed = {}
    )
}
