/*
 * Turns Yello requests and link Uris into Intents. createYelloIntent matches the lowercased Uri
 * path against three routes, each opening a NavigationHostActivity graph without a toolbar, and
 * sends anything else to a default that opens either the opt-out screen or the dashboard's Yello
 * bottom tab. Tab selection is not carried in the Intent: it is written to the shared
 * YelloNavDelegate before the dashboard Intent is returned.
 */
package com.fenletra.yello.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.yello.ui.YelloUiResources
import com.fenletra.yello.ui.view.details.DetailsFragmentArgs
import com.fenletra.yello.ui.view.optout.YelloOptOutActivity
import javax.inject.Inject

class YelloNavImpl @Inject constructor(
    private val dashboardNav: DashboardNav,
    private val yelloNavDelegate: YelloNavDelegate
) : YelloNav {

    override fun yelloHubNavIntent(context: Context, tab: String): Intent {
        // The tab travels through the delegate rather than the Intent, so it is set before the
        // Intent is returned.
        yelloNavDelegate.setTab(tab)
        return dashboardNav.createDashboardBottomNavIntent(DashboardNav.DashboardBottomNavId.YELLO)
    }

    override fun createYelloIntent(context: Context, uri: Uri?): Intent? =
        when (uri?.path?.lowercase()) {
            PATH_CASHBACK -> createIntentForCashback(context)
            PATH_ELIGIBILITY -> createIntentForEligibility(context)
            PATH_BENEFIT -> createIntentForBenefit(context, uri)
            else -> createDefaultIntent(context, uri)
        }

    private fun createDefaultIntent(context: Context, uri: Uri?) =
        when {
            // Only the exact query value "true" counts, so optout=TRUE or optout=1 go to the
            // dashboard instead.
            uri?.getQueryParameter(EXTRA_OPT_OUT) == "true" -> {
                YelloOptOutActivity.createIntent(
                    context = context,
                    isBusiness = uri?.getQueryParameter(EXTRA_IS_BUSINESS) == "true"
                )
            }
            else -> {
                // An absent or empty tab leaves the delegate's current value untouched rather than
                // clearing it.
                uri?.getQueryParameter(TAB)
                    ?.let { if (it.isNotEmpty()) yelloNavDelegate.setTab(it) }

                dashboardNav.createDashboardBottomNavIntent(
                    DashboardNav.DashboardBottomNavId.YELLO
                )
            }
        }

    private fun createIntentForBenefit(
        context: Context, uri: Uri?
    ): Intent? {
        // A missing or empty benefitId makes the whole result null, so a "/benefit" link without
        // an id yields no Intent.
        val benefitId = uri?.getQueryParameter(BENEFIT_ID)
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        return NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = YelloUiResources.navigation.nav_graph_yello_details,
                args = DetailsFragmentArgs(
                    benefitId = benefitId
                ).toBundle(),
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    private fun createIntentForCashback(context: Context): Intent {
        return NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = YelloUiResources.navigation.nav_graph_yello_cashback,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * Eligibility links open the legacy about graph.
     */
    private fun createIntentForEligibility(context: Context): Intent {
        return NavigationHostActivity.createIntent(
            context = context,
            parameters = NavigationParameters(
                navGraph = YelloUiResources.navigation.nav_graph_yello_legacy_about,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    companion object {

        const val BENEFIT_ID = "benefitId"

        const val EXTRA_OPT_OUT = "optout"

        const val EXTRA_IS_BUSINESS = "isBusiness"

        const val TAB = "tab"

        const val PATH_ELIGIBILITY = "/eligibility"
        const val PATH_CASHBACK = "/cashback"
        const val PATH_BENEFIT = "/benefit"
    }

}
