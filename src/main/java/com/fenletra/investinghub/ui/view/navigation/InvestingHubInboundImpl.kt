/*
 * Turns an optional incoming link into an Intent for the investing hub's navigation host. The
 * first path segment picks the start screen when it is one of three known paths; otherwise the
 * intent is built with no start destination given. In both cases the URI's query parameters, if
 * any, travel as string arguments in a Bundle.
 */
package com.fenletra.investinghub.ui.view.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenletra.investinghub.ui.R
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

private const val PATH_MARKET_MOVERS = "marketmovers"
private const val PATH_WATCHLIST = "watchlist"
private const val PATH_ETF_THEME = "etftheme"

internal class InvestingHubInboundImpl @Inject constructor() : InvestingHubInbound {

    /**
     * Returns null when the URI has no query; otherwise each parameter name maps to its first
     * value, so ?a=1&a=2 yields a="1".
     */
    private fun buildQueryBundle(uri: Uri): Bundle? {
        return uri.query?.let {
            Bundle().apply {
                uri.queryParameterNames.forEach { key ->
                    putString(key, uri.getQueryParameter(key))
                }
            }
        }
    }

    private fun createSubScreenIntent(
        context: Context,
        deeplinkPath: String,
        queryBundle: Bundle?
    ): Intent {
        val viewId = when (deeplinkPath) {
            PATH_MARKET_MOVERS -> R.id.investingHubMarketMoversFragment
            PATH_WATCHLIST -> R.id.investingHubWatchlistFragment
            PATH_ETF_THEME -> R.id.investingHubEtfThemeFragment
            else -> R.id.investingHubLandingFragment
        }
        return NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_investing_hub,
                startDest = viewId,
                args = queryBundle,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    override fun createDeeplinkIntent(context: Context, uri: Uri?): Intent {
        // For a link ending in /watchlist?id=5 the first segment is "watchlist"; a null URI or one
        // with no path gives null.
        val deeplinkPath: String? = uri?.pathSegments?.firstOrNull()

        // The uri check lets the compiler treat uri as non-null inside this branch.
        return if (deeplinkPath != null && uri != null &&
            (deeplinkPath == PATH_ETF_THEME || deeplinkPath == PATH_WATCHLIST || deeplinkPath == PATH_MARKET_MOVERS)) {
            createSubScreenIntent(context, deeplinkPath, buildQueryBundle(uri))
        } else {
            NavigationHostActivity.createIntent(
                context = context,
                parameters = NavigationParameters(
                    navGraph = R.navigation.nav_graph_investing_hub,
                    args = uri?.let { buildQueryBundle(it) },
                    theme = Theme.NO_TOOLBAR
                )
            )
        }
    }
}
