/*
 * Turns a smart savings deep link into an Intent by switching on the URI's path. Both onboarding
 * paths open the same onboarding graph in NavigationHostActivity and differ only in the customer
 * status flag. The dashboard path opens the dashboard setting graph in
 * NavigationHostToolbarActivity.
 */
package com.fenletra.savings.smartsavings.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.os.bundleOf

import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.savings.smartsavings.ui.R
import javax.inject.Inject

class IntelligentSavingInboundNavImpl @Inject constructor(private val appContext: Context) : IntelligentSavingInboundNav {

    override fun createIntent(deeplinkUri: Uri?): Intent {
        // Only the path is compared, so scheme and host are ignored; for example,
        // DEEPLINK_DASHBOARD yields "/dashboard". A null URI, a null path or any other path
        // reaches else and throws.
        return when (deeplinkUri?.path) {
            PATH_ONBOARDING -> {
                getOnboardingIntent(true)
            }
            PATH_MONEYPLAN_ONBOARDING -> {
                getOnboardingIntent(false)
            }
            PATH_DASHBOARD -> {
                getDashboardIntent()
            }
            else -> throw IllegalStateException("Unsupported path for the smart saving feature")
        }
    }

    /**
     * The flag travels in the args bundle under CUSTOMER_STATUS_CHECK; with no startDest, the
     * graph opens at its own start destination.
     */
    private fun getOnboardingIntent(checkCustomerStatus: Boolean = false): Intent {
        return NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_intelligent_savings_onboarding,
                args = bundleOf(CUSTOMER_STATUS_CHECK to checkCustomerStatus),
                theme = Theme.NO_TOOLBAR,
            )
        )
    }

    private fun getDashboardIntent(): Intent {
        return NavigationHostToolbarActivity.createIntent(
            appContext = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_intelligent_savings_dashboard_setting,
                startDest = R.id.dashboardFragment,
                args = null,
            )
        )
    }
}
