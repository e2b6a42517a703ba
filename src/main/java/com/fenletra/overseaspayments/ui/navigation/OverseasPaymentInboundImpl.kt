package com.fenletra.overseaspayments.ui.navigation

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

/**
 * Context supplied by the caller is used only to build the intent.
 */
class OverseasPaymentInboundImpl(
    private val context: Context
) : OverseasPaymentsInbound {
    override fun createAccountSelectorIntent(): Intent {
        // Builds an intent that opens the shared Compose host at the overseas payments navigation
        // graph, with the up affordance shown so the screen can return to its caller.
        return ComposeNavigationHostActivity.createIntent(
            context = context,
            type = ComposeNavigationHostActivity.TypeSafeNavigationParameters(
                initialDestination = OverseasPaymentsNavigation()
            ),
            configuration = ComposeNavigationHostActivity.ConfigurationParameters(
                showHomeAsUpAffordance = true
            )
        )
    }
}
