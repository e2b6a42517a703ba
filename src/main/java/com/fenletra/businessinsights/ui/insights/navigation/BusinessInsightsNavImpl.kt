/*
 * Turns a Business Insights deeplink `Uri` into an `Intent` for `NavigationHostActivity`, which
 * hosts the business insights nav graph with no toolbar and edge-to-edge enabled. The query
 * parameters and path are copied into a bundle under the key constants at the end of the file.
 * That bundle holds the entry point, the starting tab, the detail type and whether the link
 * targets the hub.
 */
package com.fenletra.businessinsights.ui.insights.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.netbank.navigation.BusinessInsightsNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme

/**
 * Navigates to Business Insights screens.
 */
class BusinessInsightsNavImpl(private val appContext: Context) : BusinessInsightsNav {

    /**
     * Creates [Intent] to navigates to Business Insights screens.
     *
     * @param uri [Uri]
     * @return [Intent]
     */
    override fun createBusinessInsightIntent(uri: Uri): Intent {
        val type = uri?.getQueryParameter(BUSINESS_INSIGHTS_DETAILS_TYPE)
        val entryPoint =
            uri?.getQueryParameter(BUSINESS_INSIGHTS_ENTRY_POINT)

        // True only when the path is exactly "/hub"; query parameters do not affect it.
        val isCashFlowHubDeeplink = uri?.path == "/hub"

        val bundle = Bundle().apply {
            putString(BUSINESS_INSIGHTS_ENTRY_POINT, entryPoint)
            // Detail deeplinks always open the second tab; otherwise use the requested tab
            if (type == null && uri?.path != "/demographicdetails") {
                // A missing or non-numeric tab falls back to 0, so "?tab=2" gives 2 and "?tab=x"
                // gives 0.
                putInt(BUSINESS_INSIGHTS_TAB, uri?.getQueryParameter(BUSINESS_INSIGHTS_TAB)?.toIntOrNull() ?: 0)
            } else {
                // Any type value, or the "/demographicdetails" path, ignores the tab parameter, so
                // "?type=a&tab=0" still gives 1.
                putInt(BUSINESS_INSIGHTS_TAB, 1)
            }
            // The type is stored even when absent, as a null string.
            putString(BUSINESS_INSIGHTS_DETAILS_TYPE, type)
            putBoolean(BUSINESS_INSIGHTS_IS_HUB_DEEPLINK, isCashFlowHubDeeplink)
        }

        val intent = NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = AppResources.navigation.business_insights_nav_graph,
                args = bundle,
                theme = Theme.NO_TOOLBAR,
                enableEdgeToEdge = true
            )
        )
        return intent
    }
}

private const val BUSINESS_INSIGHTS_ENTRY_POINT = "entryPoint"

/**
 * Bundle keys for the tab, detail type and hub flag are public constants; only the entry-point key
 * is private to this file.
 */
const val BUSINESS_INSIGHTS_IS_HUB_DEEPLINK = "isCashFlowHubDeeplink"

const val BUSINESS_INSIGHTS_TAB = "tab"

const val BUSINESS_INSIGHTS_DETAILS_TYPE = "type"
