/*
 * Builds the intents that open Money Plan in NavigationHostActivity, both for a plain launch and
 * for a deep link whose query parameters pick the starting position and product. Both methods use
 * the same nav graph, toolbar-less theme and edge-to-edge setting. They differ only in the
 * fragment arguments they pack.
 */
package com.fenletra.moneymanagement.moneyplan.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

import com.fenletra.moneymanagement.moneyplan.ui.R
import com.fenletra.moneymanagement.moneyplan.ui.view.MoneyPlanTabHostFragmentArgs
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme

/**
 * Money Plan query params
 */
private const val MONEY_PLAN_QUERY_PARAM_POSITION = "pagePosition"
/**
 * This value is read as-is rather than parsed, so whatever the link carries reaches the fragment
 * unchanged.
 */
private const val MONEY_PLAN_QUERY_PARAM_PRODUCT_ID = "productId"

/**
 * Responsible for creating valid Money Plan [Intent]s using a given [Context].
 *
 * @see [MoneyPlanInbound].
 */
class MoneyPlanInboundImpl @Inject constructor() : MoneyPlanInbound {

    /**
     * Passes MoneyPlanTabHostFragmentArgs built with no arguments, so the position and product
     * come from that class's defaults.
     */
    override fun createIntent(appContext: Context): Intent =
        NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.money_plan_nav_graph,
                args = MoneyPlanTabHostFragmentArgs().toBundle(),
                theme = Theme.NO_TOOLBAR,
                enableEdgeToEdge = true,
            ),
        )

    override fun createDeepLinkIntent(activityContext: Context, uri: Uri?): Intent {
        // A missing uri or parameter falls back to position 0; an empty or non-numeric value
        // also falls back to position 0.
        val navPosition =
            uri?.getQueryParameter(MONEY_PLAN_QUERY_PARAM_POSITION)?.toIntOrNull() ?: 0
        // This is null when either the uri or the parameter is missing. For example, a uri with
        // only ?pagePosition=1 gives position 1 and a null productId.
        val productId = uri?.getQueryParameter(MONEY_PLAN_QUERY_PARAM_PRODUCT_ID)
        return NavigationHostActivity.createIntent(
            context = activityContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.money_plan_nav_graph,
                args = MoneyPlanTabHostFragmentArgs(navPosition, productId).toBundle(),
                theme = Theme.NO_TOOLBAR,
                enableEdgeToEdge = true,
            ),
        )
    }
}
