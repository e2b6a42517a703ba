package com.fenletra.customercrs.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

internal class CustomerCRSNavImpl : CustomerCRSNav {

    /**
     * Starts the host activity as a modal at the CRS route group, with this module's navigation
     * graph.
     */
    override fun createCustomerCrsIntent(context: Context): Intent =
        ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                navigation = CustomerCRSComponentNavigation(),
                rootRoute = CustomerCRSComponentNavigation.CrsRoutes.crsRouteGroup
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(
                isModal = true
            )
        )
}
