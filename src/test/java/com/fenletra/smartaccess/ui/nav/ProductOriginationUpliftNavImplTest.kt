/*
 * Builds the Smart Access intent from a deep link carrying a sales product id and a close-button
 * flag. It then reads the Serializable NavigationParameters extra back out to check the target
 * activity, the navigation graph and both start destinations.
 */
package com.fenletra.smartaccess.ui.nav

import android.app.Application
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The Smart Access link opens the account origination graph in the compose host, on its account
 * type step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductOriginationUpliftNavImplTest {

    @Test
    fun smartAccessLinkOpensTheOriginationGraphOnTheAccountTypeStep() {
        // Only where the intent leads is asserted; the deep link's query values are not checked
        // here.
        val intent = ProductOriginationUpliftNavImpl(RuntimeEnvironment.getApplication())
            .createSmartAccessAccountIntent(Uri.parse("netbank://smartaccess?salesProductId=SA01&hasCloseButton=true"))

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The single-argument getSerializableExtra is deprecated on newer Android levels, so the
        // warning is suppressed.
        @Suppress("DEPRECATION")
        val parameters = intent.getSerializableExtra("NavigationParameters") as ComposeNavigationHostActivity.NavigationParameters
        assertTrue(parameters.componentNavigation is SmartAccessMainNavigation)
        assertEquals(SmartAccessAccountTypeRouteGroup, parameters.startDestination)
        // The graph's own start destination must be the AccountType route, separately from the
        // route group stored in the parameters.
        assertEquals(SmartAccessRoutes.AccountType, parameters.componentNavigation.startDestination())
    }
}
