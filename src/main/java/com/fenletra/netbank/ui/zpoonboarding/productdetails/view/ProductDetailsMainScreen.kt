/*
 * Shows the product details flow and routes its button taps. ZpoProductDetailsMainScreen collects
 * the view model's state and draws ProductDetailsScreen only when content is present. Each
 * call-to-action first sends a TrackCtaInteraction event with its analytics tag, then navigates.
 * ProductDetailsScreen picks the product layout by page key. The error check and the loading
 * spinner run on every state, whether or not content exists.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct
import com.fenletra.netbank.ui.zpoonboarding.productdetails.model.ProductDetailsContract
import com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel.ProductDetailsViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner

@Composable
fun ProductDetailsScreen(
    content: ZpoProduct,
    productPageKeyId: String,
    onBackClicked: () -> Unit,
    openEverydayAccountClicked: (String) -> Unit,
    openDeeplink: (String, String) -> Unit,
    openHtml: (String) -> Unit
) {
    // The `when` has no else branch, so any page key other than the smart-access key draws nothing
    // at all.
    when (productPageKeyId) {
        PRODUCT_ID_SMART_ACCESS -> SmartAccessScreen(
            content,
            onBackClicked,
            openEverydayAccountClicked,
            openDeeplink,
            openHtml
        )
    }
}

private const val PRODUCT_ID_SMART_ACCESS = "smart-access-account"

@Composable
fun ZpoProductDetailsMainScreen(
    viewModel: ProductDetailsViewModel,
    onBackClicked: () -> Unit,
    navigateToErrorScreen: () -> Unit,
    navigateToNextScreen: () -> Unit,
    openDeeplink: (String) -> Unit,
    openHtml: (String) -> Unit
) {
    // The state is collected with lifecycle awareness, so collection pauses while the screen is
    // below STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    val productDetailsItem = viewState.content
    if (productDetailsItem != null) {
        ProductDetailsScreen(
            productDetailsItem,
            viewState.productPageKeyId,
            onBackClicked,
            { analyticsTag: String ->
                viewModel.onUiEvent(ProductDetailsContract.ProductDetailsUiEvent.TrackCtaInteraction(analyticsTag))
                // Tracking is sent before navigating, so the event goes out before the screen is
                // left.
                navigateToNextScreen()
            },
            { url: String, analyticsTag: String ->
                viewModel.onUiEvent(ProductDetailsContract.ProductDetailsUiEvent.TrackCtaInteraction(analyticsTag))
                openDeeplink(url)
            },
            { analyticsTag: String ->
                viewModel.onUiEvent(ProductDetailsContract.ProductDetailsUiEvent.TrackCtaInteraction(analyticsTag))
                // Passes the page key, not a URL, to openHtml; the analytics tag is used only for
                // tracking.
                openHtml(viewState.productPageKeyId)
            }
        )
    }
    // Keyed on isError, so navigation fires once when the flag turns true, not on every
    // recomposition.
    LaunchedEffect(key1 = viewState.isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }
    // Visibility comes only from isLoading, independent of whether content has loaded.
    ZpoLoadingSpinner(isVisible = viewState.isLoading)
}
