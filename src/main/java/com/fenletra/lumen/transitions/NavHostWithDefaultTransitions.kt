/*
 * Wraps navigation-compose's NavHost so that each screen change plays one of two animation sets,
 * picked separately for every transition. There are two overloads: one takes type-safe routes
 * given as KClass, the other takes string routes. Each overload builds a forward/back set and a
 * top-level set from TransitionAnimationDefaults. In all four transition lambdas, it asks a
 * private helper whether the move crosses between two distinct top-level routes. The helper walks
 * each entry's destination hierarchy upward to find its nearest listed top-level ancestor.
 */
package com.fenletra.lumen.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlin.reflect.KClass

/**
 * Overload for type-safe routes: startDestination is a route object, and both the graph route and
 * the top-level routes are given as classes.
 */
@Composable
fun NavHostWithDefaultTransitions(
    navController: NavHostController,
    startDestination: Any,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    route: KClass<*>? = null,
    topLevelRoutes: List<KClass<*>>? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val androidLocal = LocalContext.current
    // Only the forward/back set is built from the Android context; the top-level set takes no
    // arguments.
    val forwardBackAnimations = TransitionAnimationDefaults.forwardBackMaterial3(androidLocal)
    val topLevelAnimations = TransitionAnimationDefaults.topLevelMaterial3()
    // Moves between different top-level destinations use the top-level animations,
    // everything else uses the forward/back animations.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        contentAlignment = contentAlignment,
        route = route,
        enterTransition = {
            if (isBetweenTopLevelObjectRoutes(this, topLevelRoutes)) {
                // The lambda's receiver is passed on unchanged, so the chosen set reads the same
                // initial and target entries that the decision used.
                topLevelAnimations.enterTransition(this)
            } else {
                forwardBackAnimations.enterTransition(this)
            }
        },
        exitTransition = {
            if (isBetweenTopLevelObjectRoutes(this, topLevelRoutes)) {
                topLevelAnimations.exitTransition(this)
            } else {
                forwardBackAnimations.exitTransition(this)
            }
        },
        popEnterTransition = {
            if (isBetweenTopLevelObjectRoutes(this, topLevelRoutes)) {
                topLevelAnimations.popEnterTransition(this)
            } else {
                forwardBackAnimations.popEnterTransition(this)
            }
        },
        popExitTransition = {
            if (isBetweenTopLevelObjectRoutes(this, topLevelRoutes)) {
                topLevelAnimations.popExitTransition(this)
            } else {
                forwardBackAnimations.popExitTransition(this)
            }
        },
        builder = builder,
    )
}

/**
 * Overload for string routes, matched by exact string equality against destination.route, so a
 * listed route must equal the stored route text character for character.
 */
@Composable
fun NavHostWithDefaultTransitions(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    route: String? = null,
    topLevelRoutes: List<String>? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val androidLocal = LocalContext.current
    val forwardBackAnimations = TransitionAnimationDefaults.forwardBackMaterial3(androidLocal)
    val topLevelAnimations = TransitionAnimationDefaults.topLevelMaterial3()

    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        contentAlignment = contentAlignment,
        route = route,
        enterTransition = {
            if (isBetweenTopLevelRoutes(this, topLevelRoutes)) {
                topLevelAnimations.enterTransition(this)
            } else {
                forwardBackAnimations.enterTransition(this)
            }
        },
        exitTransition = {
            if (isBetweenTopLevelRoutes(this, topLevelRoutes)) {
                topLevelAnimations.exitTransition(this)
            } else {
                forwardBackAnimations.exitTransition(this)
            }
        },
        popEnterTransition = {
            if (isBetweenTopLevelRoutes(this, topLevelRoutes)) {
                topLevelAnimations.popEnterTransition(this)
            } else {
                forwardBackAnimations.popEnterTransition(this)
            }
        },
        popExitTransition = {
            if (isBetweenTopLevelRoutes(this, topLevelRoutes)) {
                topLevelAnimations.popExitTransition(this)
            } else {
                forwardBackAnimations.popExitTransition(this)
            }
        },
        builder = builder,
    )
}

// True when both entries lie under a top-level route and those routes differ.
private fun isBetweenTopLevelObjectRoutes(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    topLevelRoutes: List<KClass<*>>?,
): Boolean {
    // A null list sends every transition to the forward/back set. An empty list gives the same
    // result, because no destination can match it.
    if (topLevelRoutes == null) return false
    val hierarchyFrom = scope.initialState.destination
    // The hierarchy sequence starts at the destination itself and then climbs through its parent
    // graphs, so the nearest listed ancestor wins; a detail screen nested in a listed graph
    // resolves to that graph.
    val from = hierarchyFrom.hierarchy.firstOrNull { destination ->
        topLevelRoutes.any { route -> destination.hasRoute(route) }
    }
    val hierarchyTo = scope.targetState.destination
    val to = hierarchyTo.hierarchy.firstOrNull { destination ->
        topLevelRoutes.any { route -> destination.hasRoute(route) }
    }
    // Routes of the matched destinations are compared. Two screens under the same listed graph
    // therefore give false and use forward/back animations, and so does any move where either side
    // has no listed ancestor.
    return from != null && to != null && from.route != to.route
}

// True when both entries lie under a top-level route and those routes differ.
private fun isBetweenTopLevelRoutes(
    scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    topLevelRoutes: List<String>?,
): Boolean {
    if (topLevelRoutes == null) return false
    val hierarchyFrom = scope.initialState.destination
    val from = hierarchyFrom.hierarchy.firstOrNull { destination ->
        topLevelRoutes.contains(destination.route)
    }

    val hierarchyTo = scope.targetState.destination
    val to = hierarchyTo.hierarchy.firstOrNull { destination ->
        topLevelRoutes.contains(destination.route)
    }
    // Example: from a screen in graph "home" to a screen in graph "settings", with both graphs
    // listed, from.route is "home" and to.route is "settings"; they differ, so the result is true
    // and the top-level animations run.
    return from != null && to != null && from.route != to.route
}
