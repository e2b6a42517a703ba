/*
 * Implements the inbound contract by handing back a ready Intent for the shared Compose navigation
 * host, so callers never build the navigation or configuration parameters themselves.
 */
package com.fenletra.overseaspayments.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import javax.inject.Inject

/**
 * The injected Context is used only to build the Intent; starting the activity is left to whoever
 * calls this.
 */
class OverseasPaymentInboundImpl @Inject constructor(
    private val context: Context
) : OverseasPaymentsInbound {
    /**
     * Each call creates a fresh OverseasPaymentsNavigation with default ConfigurationParameters,
     * and no state is kept between calls.
     */
    override fun createAccountSelectorIntent(): Intent {
        // Builds an intent that opens the shared Compose host at the overseas payments navigation
        // graph.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            navigationParameters = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                typeSafeComponentNavigation = OverseasPaymentsNavigation()
            ),
            configurationParameters = ComposeNavigationHostActivity.ConfigurationParameters()
        )
    }
}
