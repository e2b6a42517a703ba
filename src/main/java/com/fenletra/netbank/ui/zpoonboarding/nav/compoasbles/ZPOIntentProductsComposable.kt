/*
 * Adds the intent products destination, which declares no arguments and builds its screen inside
 * the app theme. The screen's selection, deep link, back and error outcomes are each wrapped as a
 * ZPONavigation event and given to rootNavigator. The screen's status input comes from this
 * destination's own back stack entry.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav.compoasbles

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.view.ZpoIntentProductsScreen
import com.fenletra.netbank.ui.zpoonboarding.intentproducts.viewmodel.IntentProductsViewModel
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPONavigation
import com.fenletra.netbank.ui.zpoonboarding.nav.ZPORoutes
import com.fenletra.netbank.ui.zpoonboarding.nav.shouldRetry

/**
 * Registers the intent products screen; the chosen intent and product are reported to
 * rootNavigator, which decides between the migrant page and the onboarding checkpoint.
 */
internal fun NavGraphBuilder.addZPOIntentProductsComposable(
    contextRoute: ContextRoute,
    navController: NavController,
    rootNavigator: (ZPONavigation) -> Unit
) {
    // Content is passed by name, and its parameter is this destination's NavBackStackEntry.
    cbaComposable(
        contextRoute = contextRoute,
        route = ZPORoutes.ZPOIntentProducts,
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.DO_NOTHING,
        content = { navBackStackEntry ->
            FenletraTheme {
                // Scoped by hiltViewModel to this back stack entry, so it outlives recomposition
                // and is cleared when the entry is popped.
                val viewModel: IntentProductsViewModel = hiltViewModel()
                // intentId, productPageId and showMigrantPage are forwarded unchanged in one
                // OnIntentProductSelection event. status reads the entry's shouldRetry on each
                // composition of this content.
                ZpoIntentProductsScreen(
                    viewModel = viewModel,
                    navigateToNextScreen = { intentId, productPageId, showMigrantPage ->
                        rootNavigator(
                            ZPONavigation.OnIntentProductSelection(
                                intentId = intentId,
                                productPageId = productPageId,
                                showMigrantPage = showMigrantPage
                            )
                        )
                    },
                    openDeepLink = { rootNavigator(ZPONavigation.OnDeeplink(it)) },
                    onBackClicked = { rootNavigator(ZPONavigation.OnBack) },
                    navigateToError = {
                        rootNavigator(ZPONavigation.OnNavigateToError(errorPageKey = "generic-error-preidv"))
                    },
                    status = navBackStackEntry.shouldRetry
                )
            }
        }
    )
}
