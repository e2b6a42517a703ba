/*
 * Adds the migrant redirect destination with a nullable product page id argument, and shows its
 * screen with a Hilt view model inside the app theme. Each outcome becomes a ZPONavigation event
 * for rootNavigator. The deep link opened from this screen is a fixed address set here, not one
 * passed up by the screen.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.MigrantRedirectViewModel
import com.fenletra.netbank.ui.zpoonboarding.migrantredirect.view.ZpoMigrantRedirectMainScreen
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes

/**
 * Registers the migrant redirect screen. A resident goes on with the product page id the route
 * carries (none leads to the onboarding checkpoint); a non-resident is sent to the bank's page for
 * people moving to Australia.
 */
internal fun NavGraphBuilder.addZPOMigrantRedirectComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    // Session timeout is DO_NOTHING, as on every other shown destination apart from PIN
    // confirmation.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZpoMigrantRedirect,
        navController = navController,
        arguments = listOf(
            navArgument("ProductPageIdKey") {
                type = NavType.StringType
                // Nullable, so the route may carry null as ProductPageIdKey.
                nullable = true
            }
        ),
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
    ) {
        FenletraTheme {
            // One view model per back stack entry via hiltViewModel, kept across recomposition.
            val viewModel: MigrantRedirectViewModel = hiltViewModel()
            // navigateToNextScreen passes the screen's productPageId straight into
            // OnMigrantRedirectSelection. Errors use the same generic page key as the checkpoint
            // and intent products destinations.
            ZpoMigrantRedirectMainScreen(
                viewModel = viewModel,
                onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                navigateToNextScreen = { productPageId ->
                    rootNavigator(ZPONavigation.OnMigrantRedirectSelection(productPageId))
                },
                openDeeplink = {
                    rootNavigator(
                        ZPONavigation.OnDeeplink("https://www.bank.example/moving-to-australia/banking.html")
                    )
                },
                navigateToErrorScreen = {
                    rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-preidv"))
                },
            )
        }
    }
}
