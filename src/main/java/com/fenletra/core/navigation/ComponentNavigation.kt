package com.fenletra.core.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import java.io.Serializable

/**
 * This interface provides the ability to customise the navigation of a module. It also provides a
 * way of splitting navigation graphs across multiple different files.
 */
@Deprecated("Use TypeSafeComponentNavigation instead")
interface ComponentNavigation : Serializable {
    /**
     * The route defined as the startDestination
     */
    fun startDestination(): ComponentRoute

    /**
     * This method is flagged as an extension of [NavGraphBuilder]
     * in order to provide complete control over how the navigation is handled for a given module.
     *
     * If a new nested navigation doesn't need to be provided then the [navGraphBuilder] must be
     * used to set up navigation i.e. navigation begins similar to how it is done within the
     * root navigation of the application.
     *
     * If a new nested navigation is required to be done then the implementation must response to
     * the available [NavGraphBuilder.navigation] extension method.
     */
    fun NavGraphBuilder.nestedNavigation(
        navController: NavHostController,
        navGraphBuilder: NavGraphBuilder,
        contextRoute: ContextRoute,
        navigationGroup: RouteGroup
    )
}
