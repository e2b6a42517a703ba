/*
 * Checks that the statements destination reads its accountNumber argument from the route. The test
 * builds a NavHostController that has a Compose navigator, places the destination's start route in
 * the "merchants" route context, and registers MerchantsStatementsNavigation's nested graph. It
 * then navigates to the route with the placeholder filled in.
 */
package com.fenletra.merchants.legacymerchants.ui.nav

import android.app.Application
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import com.fenletra.core.navigation.ContextRoute
import com.fenletra.core.navigation.RouteGroup
import com.fenletra.core.navigation.inContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantsStatementsNavigationTest {

    @Test
    fun statementsDestinationTakesTheAccountNumberFromItsRoute() {
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            // Composable destinations need the ComposeNavigator registered before the graph is
            // created and set.
            navigatorProvider.addNavigator(ComposeNavigator())
        }
        val statementsNavigation = MerchantsStatementsNavigation(onBackClicked = {})
        val contextRoute = ContextRoute(RouteGroup("merchants"))
        val startRoute = statementsNavigation.startDestination().inContext(contextRoute).route

        val graph = navController.createGraph(startDestination = startRoute) {
            with(statementsNavigation) {
                nestedNavigation(navController, this@createGraph, contextRoute, RouteGroup("merchants"))
            }
        }
        // The destination needs an account number, so the start entry is given one too.
        navController.setGraph(graph, bundleOf("accountNumber" to "062000000000"))
        navController.navigate(startRoute.replace("{accountNumber}", "062000123456"))

        val entry = navController.currentBackStackEntry!!
        assertEquals(startRoute, entry.destination.route)
        assertEquals("062000123456", entry.arguments?.getString("accountNumber"))
    }
}
