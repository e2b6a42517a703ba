/*
 * Builds the entry intent for the Tap and Pay feature by pointing the shared Compose host activity
 * at this feature's navigation graph.
 */
package com.fenletra.digitalwallet.tapandpay.ui.navigation.impl

import android.content.Context
import android.content.Intent

import com.fenletra.digitalwallet.tapandpay.ui.navigation.TapAndPayInbound
import com.fenletra.digitalwallet.tapandpay.ui.view.navgraph.TapAndPayNavigation
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

internal class TapAndPayInboundImpl @Inject constructor() : TapAndPayInbound {

    /**
     * A new TapAndPayNavigation is created on every call, so each intent gets its own navigation
     * parameters object.
     */
    override fun createTapAndPayIntent(context: Context): Intent =
        ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.NavigationParameters(TapAndPayNavigation()),
        )
}
