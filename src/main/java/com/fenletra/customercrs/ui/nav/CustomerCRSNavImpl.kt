/*
 * Gives callers an intent that opens the CRS flow. The intent targets the shared Compose host
 * activity, with a new instance of this module's navigation graph, starting at the CRS route group
 * and using default configuration parameters. The caller's context is used to build it.
 */
package com.fenletra.customercrs.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * Has no dependencies, so injection can create it directly. Each call builds a new graph object.
 */
internal class CustomerCRSNavImpl @Inject constructor() : CustomerCRSNav {

    /**
     * Starts the host activity at the CRS route group, with this module's navigation
     * graph.
     */
    override fun createCustomerCrsIntent(context: Context): Intent =
        ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = CustomerCRSComponentNavigation(),
                startDestination = CustomerCRSComponentNavigation.CrsRoutes.CrsRouteGroup
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
}
