/*
 * Implements the inbound contract by opening the shared business cash flow navigation graph in
 * NavigationHostActivity, starting directly at the change-category fragment. The launch parameters
 * are flattened with toBundle so that the destination can read them back with
 * fromSavedStateHandle.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.content.Context
import com.fenletra.businesscashflow.ui.R
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

/**
 * Has no dependencies, so injection needs only the empty constructor.
 */
class BusinessCashFlowInboundNavigationImpl @Inject constructor() : BusinessCashFlowInboundNavigation {
    override fun createChangeBusinessCategoryIntent(
        launchParams: BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams,
        context: Context
    ) =
        NavigationHostActivity.createIntent(
            context,
            NavigationParameters(
                navGraph = R.navigation.business_cash_flow_nav_graph,
                startDest = R.id.changeBusinessCategoryFragment,
                args = BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams.toBundle(
                    launchParams
                ),
                theme = Theme.NO_TOOLBAR
            )
        )
}
