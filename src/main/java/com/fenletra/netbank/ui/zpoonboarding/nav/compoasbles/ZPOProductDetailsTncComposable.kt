/*
 * Registers the product terms and conditions destination. It is built like product details, but
 * its screen gets only back and error callbacks, so the onboarding flow has no forward step from
 * here. Both callbacks become ZPONavigation events for rootNavigator.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.view.ZpoProductDetailsTncMainScreen
import com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.viewmodel.ProductDetailsTncViewModel

fun NavGraphBuilder.addZPOProductDetailsTncComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    // DO_NOTHING is passed as the session timeout action, matching product details.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOProductDetailsTnc,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            val model: ProductDetailsTncViewModel = hiltViewModel()
            // The error key is the same "generic-error-preidv" that product details sends, so
            // errors from both screens reach the error destination with one key.
            ZpoProductDetailsTncMainScreen(
                viewModel = model,
                onBackClicked = {
                    rootNavigator(ZPONavigation.OnBack)
                },
                navigateToErrorScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-preidv"))
                },
            )
        }
    }
}
