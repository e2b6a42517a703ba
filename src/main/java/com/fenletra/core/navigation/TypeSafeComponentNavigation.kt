package com.fenletra.core.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import java.io.Serializable

/**
 * A [TypeSafeComponentNavigation] described how a module will be navigating but with added support for type-safe
 * navigation. This is a newer implementation of the now deprecated [ComponentNavigation] with
 * the removal of [RouteGroup]
 */
interface TypeSafeComponentNavigation : Serializable {

    /**
     * A type-safe navigation destination defining the starting screen for the navigation
     */
    val startDestination: Any

    /**
     * Provides the ability to customise the navigation for this module
     * The [NavGraphBuilder] is an extension method and can be used to define more routes or
     * nested navigation within the module.
     *
     * The [navController] represents the current navigation controller and can be used to
     * navigate to a different screen or navigate back or do any navigation
     * controlled action from the module.
     */
    fun NavGraphBuilder.buildNavGraph(navController: NavHostController)
}
