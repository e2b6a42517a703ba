/*
 * Builds the Intent that opens the category drill-down graph inside NavigationHostToolbarActivity,
 * sliding in from the left with no exit animation. The launch parameters travel as a Parcelable in
 * the argument Bundle under CATEGORY_DRILLDOWN_PARAM, so reading them back needs that same key.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.NavigationParameters

internal class CategoryDrillDownNavImpl(private val appContext: Context) : CategoryDrillDownNav() {

    override fun createCategoryDrillDownIntent(
        launchParams: LaunchParams,
        context: Context?
    ): Intent {

        // A null caller context falls back to the application context that was given at
        // construction.
        return NavigationHostToolbarActivity.createIntent(
            context ?: appContext,
            NavigationParameters(
                navGraph = R.navigation.nav_graph_category_drilldown,
                args = Bundle().apply {
                    putParcelable(CATEGORY_DRILLDOWN_PARAM, launchParams)
                },
                enterAnim = R.anim.slide_in_left_animation,
                exitAnim = 0
            )
        )
    }
}
