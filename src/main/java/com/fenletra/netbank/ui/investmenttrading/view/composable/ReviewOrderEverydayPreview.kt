/*
 * Renders the everyday review order screen in a preview, using a view model from the composition
 * and prepared preview screen state, with every callback empty.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.investmenttrading.view.composable.preview.getReviewOrderEverydayScreenStatePreview
import com.fenletra.netbank.ui.investmenttrading.viewmodel.ReviewOrderEverydayViewModel

@Preview
@Composable
internal fun ReviewOrderEverydayPreview() {
    // viewModel() returns the ReviewOrderEverydayViewModel from the current ViewModelStoreOwner,
    // creating it if none exists, so the preview needs an owner available.
    val viewModel = viewModel<ReviewOrderEverydayViewModel>()
    ReviewOrderEverydayScreen(
        viewModel = viewModel,
        screenState = getReviewOrderEverydayScreenStatePreview(),
        onBackClicked = {},
        onStartPlaceOrder = {},
        onCanceled = {},
        onTradeConfirmed = {},
    )
}
