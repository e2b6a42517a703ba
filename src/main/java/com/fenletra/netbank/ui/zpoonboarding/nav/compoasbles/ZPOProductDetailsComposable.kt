/*
 * Registers the product details destination and turns each of the screen's five callbacks into a
 * ZPONavigation event for rootNavigator. Back, error, continue, deeplink and HTML requests all
 * leave as events, and navController is handed only to cbaComposable. Continuing starts the
 * onboarding checkpoint without an intent id. HTML content is sent as a product terms event.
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
import com.fenletra.netbank.ui.zpoonboarding.productdetails.view.ZpoProductDetailsMainScreen
import com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel.ProductDetailsViewModel

fun NavGraphBuilder.addZPOProductDetailsComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit,
) {
    // DO_NOTHING is passed as the session timeout action, the same as the terms destination.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOProductDetails,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            val model: ProductDetailsViewModel = hiltViewModel()
            // The error callback sends the same fixed key, "generic-error-preidv", on every call.
            // The deeplink and HTML callbacks forward their argument unchanged inside the event.
            ZpoProductDetailsMainScreen(
                viewModel = model,
                onBackClicked = {
                    rootNavigator(ZPONavigation.OnBack)
                },
                navigateToErrorScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-preidv"))
                },
                navigateToNextScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToStartOnboardingCheckPointWithoutIntentId)
                },
                openDeeplink = {
                    rootNavigator(ZPONavigation.OnDeeplink(it))
                },
                openHtml = {
                    rootNavigator(ZPONavigation.OnNavigateToProductDetailsTnc(it))
                },
            )
        }
    }
}
