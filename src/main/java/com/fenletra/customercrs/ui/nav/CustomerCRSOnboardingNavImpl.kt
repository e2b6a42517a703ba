package com.fenletra.customercrs.ui.nav

import android.content.Context
import android.content.Intent
import com.fenletra.customercrs.ui.api.nav.CustomerCRSOnboardingNav
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

internal class CustomerCRSOnboardingNavImpl(
    private val appContext: Context
) : CustomerCRSOnboardingNav {

    /**
     * Builds on the application context supplied at construction, so the caller passes no context;
     * the resulting intent may need a new-task flag if started outside an activity.
     */
    override fun createCustomerCRSOnboardingIntent(): Intent {
        return ComposeNavigationHostActivity.createIntent(
            context = appContext,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                navigation = CustomerCRSComponentNavigation(),
                rootRoute = CustomerCRSComponentNavigation.CrsRoutes.crsRouteGroup
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters(isModal = true)
        )
    }
}
