/*
 * Builds the Intents that open the category summary navigation graph inside a navigation host
 * activity. The newer path starts at the detailed summary fragment without a toolbar and passes a
 * freshly built TransactionalSummaryParams. The legacy path uses the toolbar host activity and
 * passes the LaunchParam itself. createCategorySummaryIntent always takes the newer path, while
 * createSpendTrackerSummaryIntent chooses between the two. Both paths derive the page title from
 * the category type and ignore the caller's pageTitle.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes

import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CategoryType
import com.fenletra.moneymanagement.cashflow.business.flag.AccountSpendTrackerCycleAlignmentFlag
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.moneymanagement.shared.ui.api.NavigationHostToolbarActivity
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.base.R as NetbankResources
import javax.inject.Inject

class CategorySummaryNavImpl @Inject constructor(
    private val appContext: Context,
    private val spendTrackerCycleAlignmentFlag: AccountSpendTrackerCycleAlignmentFlag
) : CategorySummaryNav() {

    /**
     * Without a caller context, the injected appContext is used to build the Intent.
     */
    private fun getCategorySummaryIntent(
        context: Context?,
        launchParam: LaunchParam,
    ) = NavigationHostActivity.createIntent(
        context = context ?: appContext,
        parameters = NavigationParameters(
            navGraph = R.navigation.nav_graph_category_summary,
            startDest = R.id.transactionalCategoryDetailedSummaryFragment,
            theme = Theme.NO_TOOLBAR,
            args = Bundle().apply {
                putParcelable(
                    CATEGORY_SUMMARY_PARAM,
                    TransactionalSummaryParams(
                        launchParam.position,
                        pageTitle(launchParam.categoryType),
                        launchParam.categoryType,
                        launchParam.isFromSpendTile,
                        launchParam.accountHash.takeUnless { it.isEmpty() }
                    )
                )
            },
            enterAnim = NetbankResources.anim.slide_in_left_animation,
            exitAnim = NetbankResources.anim.slide_out_left_animation
        )
    )

    private fun getLegacyCategorySummaryIntent(
        context: Context?,
        launchParam: LaunchParam
    ) = NavigationHostToolbarActivity.createIntent(
        appContext = context ?: appContext,
        parameters = NavigationParameters(
            navGraph = R.navigation.nav_graph_category_summary,
            args = Bundle().apply {
                // This mutates the caller's LaunchParam object before it is parceled, so any
                // pageTitle the caller set is overwritten, and the change stays visible to the
                // caller.
                launchParam.pageTitle = pageTitle(launchParam.categoryType)
                putParcelable(
                    CATEGORY_SUMMARY_PARAM,
                    launchParam
                )
            },
            enterAnim = NetbankResources.anim.slide_in_left_animation,
            exitAnim = 0
        )
    )

    /**
     * The when must be exhaustive over CategoryType, so adding a constant to that enum fails
     * compilation here until a title is mapped.
     */
    @StringRes
    private fun pageTitle(
        categoryType: CategoryType
    ) = when (categoryType) {
        CategoryType.INCOME -> R.string.myspend_category_summary_tool_bar_income
        CategoryType.SPEND -> R.string.myspend_category_summary_tool_bar_spend
        CategoryType.INVESTING -> R.string.myspend_category_summary_tool_bar_investing
    }

    override fun createCategorySummaryIntent(
        launchParam: LaunchParam,
        context: Context?
    ) = getCategorySummaryIntent(context, launchParam)

    override fun createSpendTrackerSummaryIntent(
        launchParam: LaunchParam,
        context: Context?,
        isLegacySpendTracker: Boolean
    ) = if (spendTrackerCycleAlignmentFlag.variation() && !isLegacySpendTracker) {
        getCategorySummaryIntent(context, launchParam)
    } else {
        getLegacyCategorySummaryIntent(context, launchParam)
    }

}
