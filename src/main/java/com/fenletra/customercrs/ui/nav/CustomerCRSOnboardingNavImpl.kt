/*
 * Gives onboarding an intent that opens the same CRS flow. It targets the shared Compose host
 * activity at the CRS route group with default configuration. Unlike the other builder, it takes
 * no context argument and uses the context injected at construction.
 */
package com.fenletra.customercrs.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.customercrs.ui.api.nav.CustomerCRSOnboardingNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class CustomerCRSOnboardingNavImpl @Inject constructor(
    private val appContext: Context
) : CustomerCRSOnboardingNav {

    /**
     * Each call builds a new navigation graph object, so intents do not share graph instances.
     */
    override fun createCustomerCRSOnboardingIntent(): Intent {
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = CustomerCRSComponentNavigation(),
                startDestination = CustomerCRSComponentNavigation.CrsRoutes.CrsRouteGroup
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
