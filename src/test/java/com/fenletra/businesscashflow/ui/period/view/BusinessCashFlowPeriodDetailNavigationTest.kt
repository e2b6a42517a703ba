/*
 * Builds a NavHostController in Robolectric with a Compose graph of two routes, "summary" as the
 * start and "detail", owned by a lifecycle owner the test controls. After navigating to "detail",
 * it calls the private setTransactionUpdateResult on the navigation object through reflection,
 * pops back, and reads both results with the public getters while the controller is on "summary".
 */
package com.fenletra.businesscashflow.ui.period.view

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Leaving the period detail hands the summary below it whether a transaction changed and which
 * period was selected, so the summary can reload on that period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusinessCashFlowPeriodDetailNavigationTest {

    /**
     * A LifecycleRegistry lets the test set the owner's state directly.
     */
    private val host = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun summaryReadsTheResultThePeriodDetailLeavesOnGoingBack() {
        // The host is resumed before the controller is attached to it.
        host.registry.currentState = Lifecycle.State.RESUMED
        val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
            setLifecycleOwner(host)
            setViewModelStore(ViewModelStore())
            // The ComposeNavigator must be registered before the graph is set, because composable
            // destinations are built by it.
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "summary") {
                composable("summary") {}
                composable("detail") {}
            }
        }
        navController.navigate("detail")

        // The detail screen's back action: write the result, then go back.
        BusinessCashFlowPeriodDetailNavigation::class.java
            .getDeclaredMethod(
                "setTransactionUpdateResult",
                NavController::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
            )
            .apply { isAccessible = true }
            .invoke(BusinessCashFlowPeriodDetailNavigation, navController, true, "2024-03")
        // Once popped, the detail entry is gone, so the getters below can only find values stored
        // where the summary entry reads them.
        navController.popBackStack()

        assertEquals("summary", navController.currentDestination?.route)
        assertEquals(true, BusinessCashFlowPeriodDetailNavigation.getTransactionUpdateResult(navController))
        assertEquals("2024-03", BusinessCashFlowPeriodDetailNavigation.getSelectedPeriodSummaryKeyResult(navController))
    }
}
