/*
 * Supplies the cash flow feature with Intents for cycle settings, account preferences and category
 * drill-downs. Three methods delegate to CategorySpendLimitInbound and always pass the context
 * injected into the constructor, since no caller context is taken. The category drill-down method
 * builds NavigationParameters itself instead of calling a navigator. It also sets the slide-in
 * enter animation and the toolbar-with-back theme.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import javax.inject.Inject

class CashFlowOutboundImpl @Inject constructor(
    private val context: Context,
    private val categorySpendLimitInbound: CategorySpendLimitInbound
) : CashFlowOutbound {

    override fun createCycleSettingsIntent(isSingleAccountView: Boolean) =
        categorySpendLimitInbound.createCycleSettingsIntent(context, isSingleAccountView)

    override fun createAccountPreferencesIntent() =
        categorySpendLimitInbound.createAccountPreferencesIntent(context)

    /**
     * Arguments are passed by name, so the parameter order on the inbound side does not matter
     * here. cycleIndex and accountHash go through unchanged.
     */
    override fun createCategoryChartDrillDownIntent(
        category: CategoryDto,
        transactionCategory: Category,
        cycleIndex: Int,
        accountHash: String
    ): Intent =
        categorySpendLimitInbound.createCategoryChartDrillDownIntent(
            context = context,
            category = category,
            transactionCategory = transactionCategory,
            cycleIndex = cycleIndex,
            accountHash = accountHash
        )

    override fun createCategoryDrillDownIntent(
        launchParams: CategoryDrillDownNav.LaunchParams
    ): Intent {
        // Opens category drill-down inside the shared toolbar host activity using the drill-down
        // nav graph; an exitAnim of 0 means no exit animation resource.
        val navigationParameters = NavigationParameters(
            navGraph = R.navigation.nav_graph_category_drilldown,
            enterAnim = R.anim.slide_in_left_animation,
            args = Bundle().apply {
                // The launch params travel as a Parcelable under the key CATEGORY_DRILLDOWN_PARAM.
                // The destination has to read them with this same key, because a Bundle lookup
                // under any other key returns null.
                putParcelable(
                    "CATEGORY_DRILLDOWN_PARAM",
                    launchParams
                )
            },
            exitAnim = 0,
            theme = Theme.TOOLBAR_WITH_BACK
        )
        return NavigationHostToolbarActivity.createIntent(context, navigationParameters)
    }
}
