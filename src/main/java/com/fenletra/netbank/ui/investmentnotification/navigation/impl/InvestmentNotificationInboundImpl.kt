/*
 * Turns investment notification deeplink URIs into Intents that open
 * ComposeNavigationHostActivity. Each public override delegates to a private builder. The builder
 * picks the start navigation, wraps it with default ConfigurationParameters, and builds the Intent
 * with the injected Context. It then attaches the URI's query parameters as an extra. The two
 * builders differ only in the route they pass to InvestmentNotificationNavigation.
 */
package com.fenletra.netbank.ui.investmentnotification.navigation.impl

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.ConfigurationParameters
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity.NavigationParameters
import com.fenletra.netbank.ui.investmentnotification.navigation.InvestmentNotificationInbound
import com.fenletra.netbank.ui.investmentnotification.util.getQueryKeyValueMap
import com.fenletra.netbank.ui.investmentnotification.view.composable.navigation.InvestmentNotificationNavigation
import com.fenletra.netbank.ui.investmentnotification.view.composable.navigation.InvestmentNotificationRoute
import javax.inject.Inject

/**
 * Implementation of [InvestmentNotificationInbound] to handle navigation to the Investment notification screen.
 */
class InvestmentNotificationInboundImpl @Inject constructor(private val appContext: Context) : InvestmentNotificationInbound {
    /**
     * Creates an Intent for the investment notification details screen
     */
    private fun createIntentForNotificationDetails(uri: Uri): Intent {
        // No route argument is given here, so the start screen is whatever
        // InvestmentNotificationNavigation uses by default.
        val navigationParameters =
            NavigationParameters(InvestmentNotificationNavigation())
        val configParams = ConfigurationParameters()
        return ComposeNavigationHostActivity.createIntent(
            appContext,
            navigationParameters,
            configParams
        ).also {
            // The query parameters go under the key "feedDeeplinkParams", the same key the review
            // renew order builder uses. A reader of this extra therefore works for either
            // deeplink.
            it.putExtra("feedDeeplinkParams", uri.getQueryKeyValueMap())
        }
    }

    /**
     * Creates an Intent for the investment notification review renew order screen
     */
    private fun createIntentForReviewRenewOrder(uri: Uri): Intent {
        // Passing NotificationReviewOrder opens the host straight on the review renew order route
        // instead of the default start.
        val navigationParameters =
            NavigationParameters(InvestmentNotificationNavigation(InvestmentNotificationRoute.NotificationReviewOrder))
        val configParams = ConfigurationParameters()
        return ComposeNavigationHostActivity.createIntent(
            appContext,
            navigationParameters,
            configParams
        ).also {
            // This must keep the same extra key as the details builder so both deeplinks deliver
            // parameters the same way.
            it.putExtra("feedDeeplinkParams", uri.getQueryKeyValueMap())
        }
    }

    /**
     * Each override only forwards the URI to its private builder.
     */
    override fun createIntentForNotificationDetailsDeeplink(uri: Uri) = createIntentForNotificationDetails(uri)

    override fun createIntentForReviewRenewOrderDeeplink(uri: Uri) = createIntentForReviewRenewOrder(uri)
}
