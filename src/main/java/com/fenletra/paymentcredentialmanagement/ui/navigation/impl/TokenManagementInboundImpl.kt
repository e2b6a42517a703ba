/*
 * Builds the intent that opens the delete-token flow inside the shared Compose navigation host
 * activity. The launch params are wrapped in a TokenManagementNavigation and passed as the
 * navigation parameters. The configuration parameters only set the transition animations.
 */
package com.fenletra.paymentcredentialmanagement.ui.navigation.impl

import android.content.Context
import android.content.Intent

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementInbound
import com.fenletra.paymentcredentialmanagement.ui.navigation.TokenManagementLaunchParams
import com.fenletra.paymentcredentialmanagement.ui.view.navgraph.TokenManagementNavigation
import javax.inject.Inject

class TokenManagementInboundImpl @Inject constructor() : TokenManagementInbound {

    /**
     * Both animation resources come from the base UI module: a slide-in-from-left animation and a
     * no-op animation.
     */
    override fun createDeleteTokenIntent(context: Context, launchParams: TokenManagementLaunchParams): Intent =
        ComposeNavigationHostActivity.createIntent(
            context,
            ComposeNavigationHostActivity.NavigationParameters(TokenManagementNavigation(launchParams)),
            ComposeNavigationHostActivity.ConfigurationParameters(
                ComposeNavigationHostActivity.AnimationConfiguration(
                    BaseResources.anim.slide_in_left_animation,
                    BaseResources.anim.noanim
                )
            )
        )
}
