/*
 * Adds the token management flow's one screen, delete-token, to a navigation graph and makes it
 * the start destination. Its route carries a card number hash and an additional-card-holder flag
 * as path arguments, with defaults taken from the constructor's launch params. A back press pops
 * the nav stack and closes the hosting activity once nothing is left to pop.
 */
package com.fenletra.paymentcredentialmanagement.ui.view.navgraph

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementLaunchParams
import com.fenletra.paymentcredentialmanagement.ui.view.screen.DeleteTokenScreen
import com.fenletra.paymentcredentialmanagement.ui.viewmodel.DeleteTokenViewModel

private const val ROUTE_TOKEN_MANAGEMENT = "tokenManagement"

/**
 * Each of these names is used both as a placeholder in the DeleteToken route template and as a
 * navArgument name below, so the two must stay identical.
 */
private const val PARAM_CARD_NUMBER_HASH = "cardNumberHash"

private const val PARAM_HAS_ADDITIONAL_CARD_HOLDER = "hasAdditionalCardHolder"

private const val ROUTE_DELETE_TOKENS =
    "deleteToken/{$PARAM_CARD_NUMBER_HASH}/{$PARAM_HAS_ADDITIONAL_CARD_HOLDER}"

class TokenManagementNavigation(
    private val launchParams: TokenManagementLaunchParams
) : ComponentNavigation {

    companion object {
        val TokenManagementRouteGroup = RouteGroup("tokenManagement")
    }

    sealed class TokenManagementRoutes(route: String) : ComponentRoute(
        routeGroup = TokenManagementRouteGroup,
        route = route
    ) {
        object DeleteToken : TokenManagementRoutes(
            route = "deleteToken/{$PARAM_CARD_NUMBER_HASH}/{$PARAM_HAS_ADDITIONAL_CARD_HOLDER}"
        )
    }

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup,
    ) {
        // This is null when the nav controller's context is not a ComposeNavigationHostActivity,
        // and then the back handler below has nothing to close.
        val activity = navController.context as? ComposeNavigationHostActivity
        val onBackClicked = {
            if (!navController.popBackStack()) {
                activity?.finish()
                activity?.overridePendingTransition(
                    R.anim.noanim,
                    R.anim.slide_out_right_animation
                )
            }
        }

        cbaComposable(
            contextRoute = contextRoute,
            route = TokenManagementRoutes.DeleteToken,
            arguments = listOf(
                navArgument(PARAM_CARD_NUMBER_HASH) {
                    // These defaults let the start destination open without explicit arguments,
                    // filling in the card hash and flag from the launch params.
                    defaultValue = launchParams.hashedCardNumber
                    nullable = false
                },
                navArgument(PARAM_HAS_ADDITIONAL_CARD_HOLDER) {
                    defaultValue = launchParams.hasAdditionalCardHolder
                    nullable = false
                },
            ),
        ) {
            DeleteTokenScreen(
                viewModel = hiltViewModel<DeleteTokenViewModel>(),
                onBackClick = onBackClicked
            )
        }
    }

    override fun startDestination(): ComponentRoute = TokenManagementRoutes.DeleteToken
}
