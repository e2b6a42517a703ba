/*
 * Builds a real NavHostController graph from CardApplicationsNavigation's nested navigation, with
 * routes placed in a ContextRoute for the cardApplications group. It checks where the graph starts
 * and how the unsupported-application screen receives its arguments. navControllerWithGraph
 * registers a ComposeNavigator before assigning the graph. It takes the start destination in the
 * same context as the routes the nested navigation adds.
 */
package com.fenletra.creditcard.myapplications.ui.navigation

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.inContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardApplicationsNavigationTest {

    /**
     * The group and context are shared by every test, so the routes built into the graph and those
     * compared in assertions resolve to the same strings.
     */
    private val group = RouteGroup("cardApplications")
    private val contextRoute = ContextRoute(group)
    private val navigation = CardApplicationsNavigation()

    private fun navControllerWithGraph(): NavHostController {
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            // Registered before the graph is assigned, so any Compose destinations the nested
            // navigation adds have a navigator to belong to.
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        // The start route has to be the context-qualified form, the same form the assertions
        // compare against; a bare route would not match any destination in the graph.
        val startRoute = navigation.startDestination().inContext(contextRoute).route
        navController.graph = navController.createGraph(startDestination = startRoute) {
            with(navigation) {
                // Inside with(navigation), this means the navigation, so the graph builder has to
                // be passed explicitly as this@createGraph.
                nestedNavigation(navController, this@createGraph, contextRoute, group)
            }
        }
        return navController
    }

    @Test
    fun graphStartsOnTheApplicationsList() {
        val navController = navControllerWithGraph()

        assertEquals(
            CardApplicationsRoute.ApplicationsList.inContext(contextRoute).route,
            navController.currentBackStackEntry!!.destination.route
        )
    }

    @Test
    fun unsupportedApplicationReceivesTheDeclinedFlagAndApplicationId() {
        val navController = navControllerWithGraph()

        // The declined flag and application id are handed to navigate as named values and end up
        // in the route the controller navigates to.
        CardApplicationsRoute.UnsupportedApplication.navigate(
            navController,
            contextRoute,
            isDeclined = true,
            applicationId = "APP-1234"
        )

        val entry = navController.currentBackStackEntry!!
        assertEquals(
            CardApplicationsRoute.UnsupportedApplication.inContext(contextRoute).route,
            entry.destination.route
        )
        // The flag travels in the path as text; the graph declares it a Boolean so it arrives as one.
        assertTrue(entry.arguments!!.getBoolean(PARAM_NETBANK_LINK))
        // The application id is read back unchanged as a string argument.
        assertEquals("APP-1234", entry.arguments!!.getString(PARAM_APPLICATION_ID))
        // Back from the unsupported screen pops to the list rather than leaving the graph.
        navController.popBackStack()
        assertEquals(
            CardApplicationsRoute.ApplicationsList.inContext(contextRoute).route,
            navController.currentBackStackEntry!!.destination.route
        )
    }
}
