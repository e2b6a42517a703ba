/*
 * Checks that the simulator's deep link builds an intent for the Compose navigation host, with the
 * simulator launch route as the start destination and edge-to-edge display turned on.
 */
package com.fenletra.investingsimulator.ui.view.navigation

import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InvestingSimulatorInboundImplTest {

    @Test
    fun deepLinkOpensTheSimulatorAtItsLaunchScreenEdgeToEdge() {
        val intent = InvestingSimulatorInboundImpl(RuntimeEnvironment.getApplication())
            .createDeeplinkIntent(Uri.parse("app.example.phone://investingsimulator"))

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // Extras are collected by value across all keys, so the test does not depend on extra key
        // names; single() then requires exactly one extra of each parameter type.
        val extras = intent.extras!!.keySet().map { intent.extras!!.get(it) }
        val navigation = extras.filterIsInstance<ComposeNavigationHostActivity.NavigationParameters>().single()
        assertEquals(InvestingSimulatorRoutes.InvestingSimulatorLaunch, navigation.componentNavigation.startDestination())
        assertTrue(extras.filterIsInstance<ComposeNavigationHostActivity.ConfigurationParameters>().single().isEdgeToEdgeEnabled)
    }
}
