/*
 * Builds an Intent for the shared Compose navigation host activity. The intent carries a
 * BusinessOverdraftScreenNavigation holding the account hash and the route the nested graph should
 * start on, and the host's configuration is left at its defaults.
 */
package com.fenletra.businessoverdraft.ui.nav

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class BusinessOverdraftIntentProvider @Inject constructor(){
    fun getOverdraftDetailIntent(
        context: Context,
        accountNumberHash: String,
        startDestination: BusinessOverdraftRoute
    ): Intent {
        // Any start route can be passed here, so callers could open straight onto the rate info
        // page as well as the landing page.
        val navigationParameters = ComposeNavigationHostActivity.NavigationParameters(
            componentNavigation = BusinessOverdraftScreenNavigation(accountNumberHash, startDestination)
        )
        val configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = navigationParameters,
            configurationParameters = configurationParameters
        )
    }
}
