/*
 * Builds a nested navigation graph with one insurance details destination whose route carries a
 * policy number. The policy number given to the constructor becomes the default for the route
 * argument, so opening the graph at its start destination still yields that policy. The
 * destination gets its view model from Hilt and hands it to the details container.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument

import com.fenletra.core.navigation.ComponentNavigation
import com.fenletra.core.navigation.ComponentRoute
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.cbaComposable

import com.fenletra.netbank.ui.insurance.insurancehub.view.InsuranceDetailsContainer
import com.fenletra.netbank.ui.insurance.insurancehub.viewmodel.InsuranceDetailsViewModel

private const val INSURANCE_POLICY_NUMBER = "insurancePolicyNumber"

private const val INSURANCE_HUB_ROUTE_GROUP = "insurancehub"

/**
 * The braces mark a path argument, which is filled from the nav argument of the same name.
 */
private const val INSURANCE_DETAILS_ROUTE = "details/{$INSURANCE_POLICY_NUMBER}"

internal class InsuranceHubComponentNavigation(
    private val startDestinationArgument: String
) : ComponentNavigation {

    sealed class InsuranceHubRoutes(route: String) : ComponentRoute(insuranceHubRouteGroup, route) {
        companion object {
            val insuranceHubRouteGroup = RouteGroup(INSURANCE_HUB_ROUTE_GROUP)
        }

        object Details : InsuranceHubRoutes(INSURANCE_DETAILS_ROUTE)
    }

    override fun startDestination(): ComponentRoute = InsuranceHubRoutes.Details

    override fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    ) {

        cbaComposable(
            contextRoute,
            InsuranceHubRoutes.Details,
            listOf(
                navArgument(INSURANCE_POLICY_NUMBER) {
                    type = NavType.StringType
                    // This falls back to the constructor's policy number when the route is opened
                    // without one, for example as the graph's start destination.
                    defaultValue = startDestinationArgument
                    nullable = false
                }
            )
        ) {
            // hiltViewModel() scopes the view model to this destination's back stack entry, so it
            // survives recomposition and is cleared when the entry is popped.
            val viewModel: InsuranceDetailsViewModel = hiltViewModel()
            InsuranceDetailsContainer(viewModel)
        }
    }
}
