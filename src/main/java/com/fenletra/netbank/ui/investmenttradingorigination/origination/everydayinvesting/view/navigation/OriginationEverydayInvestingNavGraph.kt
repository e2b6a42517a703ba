/*
 * Builds the navigation host for the everyday investing origination flow, in which every page is
 * the same screen reached again with a different pageNumber argument. The start route is the
 * OriginationPage route placed in the given context, and the caller's pageNumber becomes the
 * argument's default, so the flow opens on that page. Going forward pushes another OriginationPage
 * entry and going back pops one. When there is nothing left to pop, control passes to exitToUpper.
 * All four host transitions come from the same horizontal slide.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.asContext
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.core.navigation.inContext
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.compose.OriginationEverydayInvestingScreen

/**
 * pageNumber is a query parameter, so the route also matches when it is left out, and the
 * argument's default is used instead.
 */
internal const val PAGE_ROUTE = "Page?pageNumber={pageNumber}"
/**
 * Length in milliseconds of every tween in the slide transitions.
 */
internal const val SLIDE_HORIZONTALLY_DURATION_MILLIS = 400

/**
 * Shared by the graph's default context and the routes' base class, so both build routes from the
 * same group.
 */
internal val OriginationRouteGroup = RouteGroup("OriginationEverydayInvesting")

@Composable
fun OriginationEverydayInvestingNavGraph(
    pageNumber: Int,
    route: ContextRoute = OriginationRouteGroup.asContext(),
    navController: NavHostController = rememberNavController(),
    navigateToApplicationResult: (Boolean) -> Unit,
    openLink: (String) -> Unit,
    exitToUpper: () -> Unit
) {
    // slideHorizontallyAnimation() builds a new ScreenTransition on each call, and each parameter
    // takes just one of its four lambdas.
    NavHost(
        navController = navController,
        startDestination = OriginationEverydayInvestingRoutes.OriginationPage.inContext(route).route,
        enterTransition =
        OriginationEverydayInvestingTransitions.slideHorizontallyAnimation().enterTransition,
        exitTransition =
        OriginationEverydayInvestingTransitions.slideHorizontallyAnimation().exitTransition,
        popEnterTransition =
        OriginationEverydayInvestingTransitions.slideHorizontallyAnimation().popEnterTransition,
        popExitTransition =
        OriginationEverydayInvestingTransitions.slideHorizontallyAnimation().popExitTransition,
    ) {
        cbaComposable(
            contextRoute = route,
            route = OriginationEverydayInvestingRoutes.OriginationPage,
            arguments =
            listOf(
                navArgument(name = "pageNumber") {
                    // Declared as a string, not an Int, to match OriginationPage.navigate, which
                    // sends pageNumber.toString().
                    type = NavType.StringType
                    // Used when the route has no pageNumber, as on the start destination: a caller
                    // passing 3 gets the default "3".
                    defaultValue = pageNumber.toString()
                    nullable = true
                },
            ),
        ) {
            // Each next step pushes a new entry instead of replacing the current one, so back
            // returns page by page before leaving the module.
            OriginationEverydayInvestingScreen(
                navigateBack = {
                    // Leave the module once there is nothing left to pop
                    if (!navController.popBackStack()) exitToUpper()
                },
                navigateToApplicationResult = navigateToApplicationResult,
                navigateToNextStep = { page ->
                    OriginationEverydayInvestingRoutes.OriginationPage.navigate(
                        navController = navController,
                        contextRoute = route,
                        pageNumber = page,
                    )
                },
                openLink = openLink,
            )
        }
    }
}
