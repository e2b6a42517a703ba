/*
 * Builds the intents that the business cash flow feature exposes through BusinessCashFlowNav, plus
 * the internal warning-screen intent. Onboarding, summary and settings check
 * businessCashFlowUpliftFlag on each call. They choose between a ComposeNavigationHostActivity
 * that hosts BusinessCashFlowNavigation and the older XML navigation graph or activity. The other
 * methods use the older path without checking the flag. Nothing is stored between calls, so the
 * flag is read fresh each time an intent is built.
 */
package com.fenletra.businesscashflow.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.businesscashflow.ui.BusinessCashFlowNavigation
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.flag.BusinessCashFlowUpliftFlag
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity
import com.fenletra.businesscashflow.ui.settings.view.SettingsFragmentArgs
import com.fenletra.businesscashflow.ui.summary.view.BusinessCashFlowSummaryActivity
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import java.time.ZonedDateTime
import javax.inject.Inject

@Suppress("TooManyFunctions")
class BusinessCashFlowNavImpl @Inject constructor(
    private val appContext: Context,
    private val businessCashFlowUpliftFlag: BusinessCashFlowUpliftFlag
) : BusinessCashFlowNav, BusinessCashFlowInternalNavigation {

    override fun createOnboardingIntent(): Intent {
        // When variation() is true, the Compose host gets BusinessCashFlowNavigation with no route
        // given. Otherwise the XML graph opens with no startDest, leaving NavigationParameters to
        // its default.
        return if (businessCashFlowUpliftFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                appContext,
                ComposeNavigationHostActivity.NavigationParameters(
                    componentNavigation = BusinessCashFlowNavigation()
                )
            )
        } else {
            NavigationHostActivity.createIntent(
                appContext,
                NavigationParameters(
                    navGraph = R.navigation.business_cash_flow_nav_graph,
                    args = null,
                    theme = Theme.NO_TOOLBAR
                )
            )
        }
    }

    override fun createSummaryIntent(): Intent {
        // The Compose path names Summary as its route. The older path launches
        // BusinessCashFlowSummaryActivity directly instead of going through a navigation host.
        return if (businessCashFlowUpliftFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                appContext,
                ComposeNavigationHostActivity.NavigationParameters(
                    BusinessCashFlowNavigation(
                        BusinessCashFlowNavigation.BusinessCashFlowRoute.Summary
                    )
                )
            )
        } else {
            Intent(appContext, BusinessCashFlowSummaryActivity::class.java)
        }
    }

    /**
     * This method does not check the flag. It always opens the XML graph at the summary host
     * fragment, with no arguments.
     */
    override fun createTimePeriodSummaryIntent(): Intent {
        return NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.business_cash_flow_nav_graph,
                startDest = R.id.businessCashFlowSummaryHostFragment,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * This method does not check the flag either. It starts the shared graph at the disclaimer
     * fragment with no arguments.
     */
    override fun createDisclaimerIntent(): Intent {
        return NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.business_cash_flow_nav_graph,
                startDest = R.id.businessCashFlowDisclaimerFragment,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * This implements BusinessCashFlowInternalNavigation by starting the shared graph at the
     * warning fragment with no arguments.
     */
    override fun createBusinessProfileAccountsNotSetUpWarningIntent(context: Context): Intent {
        return NavigationHostActivity.createIntent(
            appContext,
            NavigationParameters(
                navGraph = R.navigation.business_cash_flow_nav_graph,
                startDest = R.id.businessProfileAccountsNotSetUpWarningFragment,
                args = null,
                theme = Theme.NO_TOOLBAR
            )
        )
    }

    /**
     * The launch params go in as a single Parcelable under CATEGORY_DRILLDOWN_PARAMS. The
     * drill-down fragment has to read that same key to get them back.
     */
    override fun createCategoryDrillDownIntent(
        categoryDrillDownLaunchParams: BusinessCashFlowNav.CategoryDrillDownLaunchParams
    ): Intent =
        NavigationHostActivity.createIntent(
            context = appContext,
            parameters = NavigationParameters(
                navGraph = R.navigation.business_cash_flow_nav_graph,
                startDest = R.id.businessCashFlowCategoryDrillDownFragment,
                theme = Theme.NO_TOOLBAR,
                args = Bundle().apply {
                    putParcelable(CATEGORY_DRILLDOWN_PARAMS, categoryDrillDownLaunchParams)
                }
            )
        )

    /**
     * The dashboard-widget flag is passed on both paths. It goes as a constructor argument to
     * BusinessCashFlowNavigation, or inside the SettingsFragmentArgs bundle.
     */
    override fun createSettingsIntent(navigatedFromDashboardWidget: Boolean): Intent {
        return if (businessCashFlowUpliftFlag.variation()) {
            ComposeNavigationHostActivity.createIntent(
                appContext,
                ComposeNavigationHostActivity.NavigationParameters(
                    BusinessCashFlowNavigation(
                        startDestination = BusinessCashFlowNavigation.BusinessCashFlowRoute.Settings,
                        navigatedFromDashboardWidget = navigatedFromDashboardWidget
                    )
                )
            )
        } else {
            NavigationHostActivity.createIntent(
                appContext,
                NavigationParameters(
                    navGraph = R.navigation.business_cash_flow_nav_graph,
                    startDest = R.id.businessCashFlowSettingsFragment,
                    args = SettingsFragmentArgs(navigatedFromDashboardWidget)
                        .toBundle(),
                    theme = Theme.NO_TOOLBAR
                )
            )
        }
    }

    /**
     * Hands every argument unchanged to the period detail activity's own factory. Null dates or a
     * null tab key stay null.
     */
    override fun createPeriodDetailIntent(
        selectedSummaryKey: String,
        moneyType: String,
        fromDate: ZonedDateTime?,
        toDate: ZonedDateTime?,
        summaryTabTypeKey: String?
    ): Intent =
        BusinessCashFlowPeriodDetailActivity.createIntent(
            context = appContext,
            selectedSummaryKey = selectedSummaryKey,
            moneyType = moneyType,
            fromDate = fromDate,
            toDate = toDate,
            summaryTabTypeKey = summaryTabTypeKey
        )
}
