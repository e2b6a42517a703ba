/*
 * Implements TapAndPayNav by building explicit Intents for the tokenisation screens, with no state
 * kept, so each call returns a new Intent. Three methods target an activity class directly, and
 * one goes through ComposeNavigationHostActivity.createIntent with a TokenisationNavigation
 * destination.
 */
package com.fenletra.netbank.feature.tokenisation.navigation.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationChoosePaymentMethodActivity
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationProxyActivity
import com.fenletra.netbank.feature.tokenisation.activity.TokenisationWalletActivity
import com.fenletra.netbank.feature.tokenisation.navigation.TapAndPayNav
import com.fenletra.netbank.feature.tokenisation.ui.navgraph.TokenisationNavigation
import javax.inject.Inject

class TapAndPayNavImpl @Inject constructor() : TapAndPayNav {
    override fun createWalletIntent(context: Context): Intent {
        return Intent(context, TokenisationWalletActivity::class.java)
    }

    override fun createChangeCvmSettingsIntent(context: Context): Intent {
        return Intent(context, TokenisationChoosePaymentMethodActivity::class.java)
    }

    /**
     * Unlike the other methods, this uses the Compose host activity instead of a dedicated one,
     * and passes isActivityRequiresAuthentication as true in the host's configuration.
     */
    override fun createRemoveWakeAndTapInterceptorIntent(context: Context): Intent {
        return ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.TypeSafeNavigationParameters(TokenisationNavigation()),
            ComposeNavigationHostActivity.ConfigurationParameters(isActivityRequiresAuthentication = true)
        )
    }

    override fun createWalletDeeplinkIntent(context: Context, data: Uri?): Intent {
        val intent = Intent(context, TokenisationProxyActivity::class.java)
        // The Uri is set only when one is given, so with null the Intent reaches
        // TokenisationProxyActivity carrying no data.
        data?.let { intent.data = it }
        return intent
    }
}
