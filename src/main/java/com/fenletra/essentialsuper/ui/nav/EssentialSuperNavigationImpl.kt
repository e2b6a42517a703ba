/*
 * Builds both Essential Super intents through ComposeNavigationHostActivity.createIntent, each
 * with default configuration parameters and an EssentialSuperComponentNavigation.
 */
package com.fenletra.essentialsuper.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

class EssentialSuperNavigationImpl @Inject constructor() : EssentialSuperNavigation {

    /**
     * Passes ACCOUNT_NAME where the other builder passes an account hash, and sets no start
     * destination. ACTION_VIEW and the given Uri, which may be null, are put on the intent after
     * it is built.
     */
    override fun createEssentialSuperDeepLinkIntent(context: Context, deepLink: Uri?): Intent {
        return ComposeNavigationHostActivity
            .createIntent(
                context,
                ComposeNavigationHostActivity.NavigationParameters(
                    EssentialSuperComponentNavigation(ACCOUNT_NAME)
                ),
                configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
            ).apply {
                action = Intent.ACTION_VIEW
                data = deepLink
            }
    }

    /**
     * Starts at the Essential Super route group and carries the hash into the component
     * navigation.
     */
    override fun createEssentialSuperIntent(context: Context, accountNumberHash: String): Intent {
        return ComposeNavigationHostActivity
            .createIntent(
                context,
                ComposeNavigationHostActivity.NavigationParameters(
                    EssentialSuperComponentNavigation(accountNumberHash),
                    startDestination = EssentialSuperRoutes.EssentialSuperRouteGroup
                ),
                configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
            )
    }
}
