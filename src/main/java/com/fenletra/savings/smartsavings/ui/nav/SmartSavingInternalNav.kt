/*
 * Builds intents that open NavigationHostActivity on the onboarding graph at a chosen start
 * destination, always without a toolbar. The eligibility rules entry passes no arguments. The info
 * and product list entries each put one Parcelable into a fresh Bundle under a literal key, which
 * the destination must read back by the same name.
 */
package com.fenletra.savings.smartsavings.ui.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import javax.inject.Inject

class SmartSavingInternalNav @Inject constructor(private val appContext: Context) {

    fun createEligibilityRulesInfoIntent(): Intent =
        NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.nav_graph_intelligent_savings_onboarding,
                startDest = R.id.eligibilityInfoFragment,
                args = null,
                theme = Theme.NO_TOOLBAR,
            )
        )

    /**
     * The positional arguments here are the graph and the start destination, the same two values
     * that are named navGraph and startDest in the method above.
     */
    fun createIntelligentSavingInfoIntent(pageType: InfoView.PageType): Intent =
        NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                R.navigation.nav_graph_intelligent_savings_onboarding,
                R.id.infoFragment,
                args = Bundle().apply {
                    putParcelable("pageType", pageType)
                },
                theme = Theme.NO_TOOLBAR,
            )
        )

    fun createProductListInfoIntent(accountType: AccountType): Intent = NavigationHostActivity.createIntent(
        appContext,
        NavigationParameters(
            R.navigation.nav_graph_intelligent_savings_onboarding,
            R.id.accountOpeningFragment,
            args = Bundle().apply {
                // The key "accountType" must match the argument name that the account opening
                // destination reads.
                putParcelable("accountType", accountType)
            },
            theme = Theme.NO_TOOLBAR,
        )
    )
}
