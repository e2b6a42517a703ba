/*
 * Shows the product details step of onboarding and turns each screen callback into a navigation
 * action. Back goes to the caller's handler. A fetch failure opens the error route with the
 * pre-IDV generic error type and no explicit error mode. Continuing pushes the start-onboarding
 * checkpoint route. External links open through the host activity, and the terms URL is handed to
 * the terms route's navigate helper.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.zpoonboarding.productdetails.view.ZpoProductDetailsMainScreen
import com.fenletra.netbank.ui.zpoonboarding.productdetails.viewmodel.ProductDetailsViewModel

/**
 * The constructor holds the callbacks and navigation objects that the composable lambdas below
 * capture; nothing is kept between compositions.
 */
internal class ZeroProductOriginationNavigationNestedNavigation4(
    private val onBackClicked: () -> Unit,
    private val navController: NavHostController,
    private val contextRoute: ContextRoute,
    private val navHostActivity: ComposeNavigationHostActivity,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) = FenletraTheme {
            // hiltViewModel is resolved from the current view model store owner, so the view model
            // lasts as long as that owner does, not just this composition.
            val viewModel: ProductDetailsViewModel = hiltViewModel()

            // Only navigateToCheckpoint calls navController.navigate with a bare route string and
            // skips contextRoute; the error and terms destinations go through their route helpers,
            // which also take contextRoute.
            ZpoProductDetailsMainScreen(
                viewModel = viewModel,
                onNavigateBack = onBackClicked,
                onShowFetchErrorScreen = {
                    ZPORoutes.ZPOErrorScreen.navigate(
                        navController,
                        contextRoute,
                        errorType = "generic-error-preidv"
                    )
                },
                navigateToCheckpoint = {
                    navController.navigate(route = ZPORoutes.ZPOCheckpointStartOnboarding.route)
                },
                launchExternalLink = { externalLinkUrl ->
                    navHostActivity.openLink(externalLinkUrl)
                },
                navigateToTnC = { tncUrl ->
                    ZPORoutes.ZPOProductDetailsTnc.navigate(
                        navController,
                        contextRoute,
                        tncUrl
                    )
                }
            )
        }
}
