/*
 * Builds the intent that opens the merchants screens in the shared Compose navigation host
 * activity. The class needs no injected dependencies, so each result depends only on the context
 * and account hash passed in.
 */
package com.fenletra.merchants.legacymerchants.ui.api.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.merchants.legacymerchants.ui.nav.MerchantsNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * The implementation of merchants Jetpack Navigation.
 */
internal class MerchantsNavImpl @Inject constructor() : MerchantsNav {

    /**
     * The account hash goes unchanged into a new MerchantsNavigation. Navigation starts at the
     * merchants route group, and the host gets default configuration parameters.
     */
    override fun createMerchantsIntent(context: Context, accountNumberHash: String): Intent {
        // Only routes in the merchants route group are registered with this host.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
                componentNavigation = MerchantsNavigation(accountNumberHash),
                startDestination = MerchantsNavigation.MerchantsRoutes.MerchantsRouteGroup
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
