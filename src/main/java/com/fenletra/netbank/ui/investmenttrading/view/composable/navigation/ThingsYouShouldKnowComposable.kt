/*
 * Registers the welcome destination of the everyday investing flow in a navigation graph and lets
 * callers open it with a product type name carried in the route.
 * navigateToThingsYouShouldKnowScreen fills the route template's placeholder with that name.
 * welcomeScreenComposable declares the matching string argument, the slide and fade transitions,
 * and the session timeout behaviour. The nav controller's context must be a
 * ComposeNavigationHostActivity, because it is cast to that type and then used for the animation
 * duration, for finishing the flow and for opening links.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.netbank.ui.investmenttrading.view.composable.WelcomeScreen
import com.fenletra.netbank.ui.investmenttrading.viewmodel.WelcomeEverydayViewModel

/**
 * Swaps the literal "{welcomeArguments}" placeholder in the route template for the given name, so
 * "a/{welcomeArguments}" with "X" gives "a/X". If the template has no such placeholder, the route
 * comes back unchanged.
 */
private fun EverydayInvestingRoute.Welcome.buildRoute(productTypeName: String): String {
    return route.replace("{welcomeArguments}", productTypeName)
}

/**
 * Callers need only the product type name; the destination reads it back as the "welcomeArguments"
 * argument declared in welcomeScreenComposable.
 */
fun NavController.navigateToThingsYouShouldKnowScreen(productTypeName: String) {
    val route = EverydayInvestingRoute.Welcome.buildRoute(productTypeName)
    navigate(route)
}

/**
 * Slides the incoming screen upward over the given number of milliseconds; used as the enter
 * transition.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideInTransition(
    nextEntrySlideInDuringMilliseconds: Int
) = slideIntoContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Up,
    animationSpec = tween(nextEntrySlideInDuringMilliseconds)
)

/**
 * Slides the leaving screen downward, the reverse of slideInTransition; used when this screen is
 * popped.
 */
private fun AnimatedContentTransitionScope<NavBackStackEntry>.slideOutTransition(
    prevEntrySlideOutDuringMilliseconds: Int
) = slideOutOfContainer(
    towards = AnimatedContentTransitionScope.SlideDirection.Down,
    animationSpec = tween(prevEntrySlideOutDuringMilliseconds)
)

fun NavGraphBuilder.welcomeScreenComposable(
    navController: NavHostController,
    contextRoute: ContextRoute
) {
    // The cast throws ClassCastException if the navigation host is any other context type.
    val activity = navController.context as ComposeNavigationHostActivity
    // The platform's config_longAnimTime, in milliseconds, is shared by both slide transitions, so
    // the enter and pop-exit animations run for the same length of time.
    val screenTransitionDuration = activity
        .resources
        .getInteger(android.R.integer.config_longAnimTime)
    // The argument name must match the placeholder in buildRoute, or the product type name will
    // not be read back. The screen rises in and sinks out again, while the screen underneath only
    // fades. A session timeout finishes the whole activity.
    cbaComposable(
        contextRoute = contextRoute,
        route = EverydayInvestingRoute.Welcome,
        navController = navController,
        arguments = listOf(
            navArgument("welcomeArguments") { type = NavType.StringType }
        ),
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        enterTransition = { slideInTransition(screenTransitionDuration) },
        exitTransition = { fadeOut() },
        popEnterTransition = { fadeIn() },
        popExitTransition = { slideOutTransition(screenTransitionDuration) },
    ) { navBackStackEntry ->
        val viewModel: WelcomeEverydayViewModel = viewModel()
        // Confirm pops one entry, while the app bar's close finishes the whole activity, leaving
        // the flow entirely.
        WelcomeScreen(
            model = viewModel,
            onConfirmClicked = navController::navigateUp,
            onBackClicked = activity::finish,
            onLinkClicked = { link -> activity.openLink(link) }
        )
    }
}
