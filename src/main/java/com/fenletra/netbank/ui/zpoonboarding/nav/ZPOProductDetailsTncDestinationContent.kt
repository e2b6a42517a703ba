/*
 * Shows ZpoProductDetailsTncMainScreen with a Hilt-provided ProductDetailsTncViewModel, forwarding
 * back presses to onBackClicked. The screen's error callback navigates to the ZPO error route, and
 * navController and contextRoute are used only for that call.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.view.ZpoProductDetailsTncMainScreen
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel.ProductDetailsTncViewModel

internal class ZPOProductDetailsTncDestinationContent(
    private val onBackClicked: () -> Unit,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute
) {
    @Composable
    fun Content() {
        // Without an explicit owner, hiltViewModel uses the current ViewModelStoreOwner, so
        // recompositions get the same instance.
        val viewModel = hiltViewModel<ProductDetailsTncViewModel>()
        ZpoProductDetailsTncMainScreen(viewModel, onBackClicked) {
            // Failures on this screen lead to the generic pre-IDV error screen
            ZPORoutes.ZPOErrorScreen.navigate(navController, contextRoute, errorPageKey = "generic-error-preidv")
        }
    }
}
