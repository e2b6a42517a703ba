/*
 * Shows the category spend-limit tile on the dashboard and routes its taps to the matching
 * screens. fetchData asks the model for the summary, which the model also keeps, and onDataFetched
 * maps the account status to a tile status before forcing a refresh. The display overrides draw
 * the tile for each status, and displayLoadedView reads the summary kept by the model, so it
 * relies on a fetch having succeeded first. Each tap handler records a tile-click interaction and
 * then starts an activity through the authentication check.
 */
package com.fenletra.categorybudget.ui.screens.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.categorybudget.business.model.AccountStatus
import com.fenletra.categorybudget.business.model.SpendLimitSummary
import com.fenletra.categorybudget.business.model.SpendLimitTotalAmounts
import com.fenletra.categorybudget.ui.AppResources
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity
import com.fenletra.categorybudget.ui.view.CategorySpendLimitTileView
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.DashboardResources
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.widget.DashboardFavouriteContainer
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.netbank.utils.UiAuthTools
import kotlinx.coroutines.launch

/**
 * Used as the analytics page name and as the page argument of every interaction tracked here.
 */
private const val PAGE_NAME = "category-budgets"
/**
 * Each tap handler reports one of these click targets: setup, account settings, a single category
 * or the summary.
 */
private const val TILE_CLICK_SETUP = "setup"
private const val TILE_CLICK_ACCOUNTS = "category-budget-account-preference"
private const val TILE_CLICK_CATEGORY = "category-budget-details"
private const val TILE_CLICK_SUMMARY = "category-budget-summary"
private const val INTERACTION_TILE_CLICK = "tile-click"

class CategorySpendLimitContainer(
    private val model: CategorySpendLimitContainerModel,
    private val authTools: UiAuthTools,
    analytics: DashboardTilesAnalytics,
    private val deviceUtils: DeviceUtils,
    private val categorySpendLimitNav: CategorySpendLimitNav
) : DashboardFavouriteContainer<CategorySpendLimitTileView>(
    authTools,
    analytics,
    DashboardContainerType.CATEGORY_SPEND_LIMIT
) {

    override fun displayLoadingView(dashboardTileView: CategorySpendLimitTileView) {
        dashboardTileView.showLoading()
    }

    /**
     * The error text depends on connectivity, so a device that is offline gets the no-network
     * message instead of the generic one.
     */
    override fun displayErrorView(dashboardTileView: CategorySpendLimitTileView) {
        dashboardTileView.showError(
            if (deviceUtils.isNetworkConnectedOrConnecting()) {
                AppResources.string.tile_category_spend_limit_generic_error_message
            } else {
                AppResources.string.tile_no_network_error
            }
        )
    }

    override fun displaySetupView(dashboardTileView: CategorySpendLimitTileView) {
        dashboardTileView.showNeedSetup { onSetupTileClicked() }
    }

    /**
     * Missing totals fall back to all zeros, so the tile can still draw.
     */
    override fun displayLoadedView(dashboardTileView: CategorySpendLimitTileView) {
        model.spendLimitSummary?.let { spendLimitSummary ->
            val totalAmounts =
                spendLimitSummary.totalAmounts ?: SpendLimitTotalAmounts(0.0, 0.0, 0.0)

            // Hidden and no-eligible accounts both open the summary on tap, while all-disabled
            // accounts open account settings instead.
            when (spendLimitSummary.accountStatus) {
                AccountStatus.AllAccountsHidden -> {
                    dashboardTileView.showAllAccountsHidden { onLoadedTileClicked() }
                }

                AccountStatus.NoEligibleAccounts -> {
                    dashboardTileView.showNoEligibleAccounts { onLoadedTileClicked() }
                }

                AccountStatus.AllAccountsDisabled -> {
                    dashboardTileView.showAllAccountsDisabled { showAccountPreference() }
                }

                AccountStatus.HasEnabledAccounts -> {
                    val cycleInfo = spendLimitSummary.cycleInfo
                    val categorySummaries = spendLimitSummary.categorySummaries
                    // This repeats the HasEnabledAccounts rule in onDataFetched, so a cached
                    // summary without a cycle or with no categories is demoted to SET_UP here as
                    // well.
                    if (cycleInfo != null && categorySummaries.isNotEmpty()) {
                        dashboardTileView.showNonEmptyCategory(
                            cycleInfo,
                            totalAmounts,
                            categorySummaries,
                            { categoryDto, category ->
                                onCategoryLimitClicked(categoryDto, category)
                            },
                            { onLoadedTileClicked() }
                        )
                    } else {
                        status = DashboardTileStatus.SET_UP
                        forceRefreshContainer()
                    }
                }
            }
        } ?: run {
            status = DashboardTileStatus.ERROR
            forceRefreshContainer()
        }
    }

    /**
     * Records the tap as an ACTIVE-state category click before opening that category's drilldown.
     */
    private fun onCategoryLimitClicked(categoryDto: CategoryDto, category: Category?) {
        dashboardTilesAnalytics.trackDashboardTileInteractions(
            PAGE_NAME,
            INTERACTION_TILE_CLICK,
            containerPosition,
            TILE_CLICK_CATEGORY,
            DashboardTilesAnalytics.BaseTileState.ACTIVE
        )

        showCategoryLimit(categoryDto, category)
    }

    override fun getTileNameForCustomisationDialog(): Int = DashboardResources.string.tile_category_spend_limit_title

    override fun getDashboardAnalyticsPageName(): String = PAGE_NAME

    /**
     * Always true, so this container always fetches its data.
     */
    override fun shouldFetchData(): Boolean = true

    /**
     * Exactly one of the two checks holds for a Result, so each fetch sets either the mapped
     * status or ERROR, and each is followed by a refresh.
     */
    override fun fetchData() {
        scope.launch {
            val result = model.getCategorySpendLimits()
            if (result.isSuccess) {
                onDataFetched(result.getOrThrow())
            }
            if (result.isFailure) {
                status = DashboardTileStatus.ERROR
                forceRefreshContainer()
            }
        }
    }

    /**
     * Example: HasEnabledAccounts with a cycle but an empty category list gives SET_UP, and
     * AllAccountsDisabled without a cycle gives SET_UP. Hidden and no-eligible accounts are always
     * LOADED, whatever the cycle holds.
     */
    private fun onDataFetched(data: SpendLimitSummary) {
        val cycleInfo = data.cycleInfo

        status =
            when (data.accountStatus) {
                AccountStatus.HasEnabledAccounts -> {
                    if (cycleInfo != null && data.categorySummaries.isNotEmpty()) {
                        DashboardTileStatus.LOADED
                    } else {
                        DashboardTileStatus.SET_UP
                    }
                }

                AccountStatus.AllAccountsDisabled -> {
                    if (cycleInfo != null) {
                        DashboardTileStatus.LOADED
                    } else {
                        DashboardTileStatus.SET_UP
                    }
                }

                AccountStatus.AllAccountsHidden -> DashboardTileStatus.LOADED

                AccountStatus.NoEligibleAccounts -> DashboardTileStatus.LOADED

            }
        forceRefreshContainer()
    }

    /**
     * The binding is inflated with attachToRoot set to false, so the view comes back unattached to
     * the parent.
     */
    override fun createViewHolder(parent: ViewGroup): CategorySpendLimitTileView {
        val binding = ViewDashboardTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategorySpendLimitTileView(binding)
    }

    /**
     * Tracked with the EMPTY tile state, unlike the other taps, which report ACTIVE.
     */
    private fun onSetupTileClicked() {
        dashboardTilesAnalytics.trackDashboardTileInteractions(
            PAGE_NAME,
            INTERACTION_TILE_CLICK,
            containerPosition,
            TILE_CLICK_SETUP,
            DashboardTilesAnalytics.BaseTileState.EMPTY
        )

        // With no activity nothing is started, but the analytics event has already been sent.
        activity?.let {
            // An existing budget cycle goes straight to the summary, otherwise to onboarding
            it.startActivityWithAuthenticationCheck(
                if (model.spendLimitSummary?.cycleInfo != null) {
                    categorySpendLimitNav.createSpendLimitSummaryIntent(it)
                } else {
                    categorySpendLimitNav.createSpendLimitOnboardingIntent(it)
                }
            )
        }
    }

    /**
     * Shared by the hidden, no-eligible and non-empty tiles, so all three open the spend limit
     * summary.
     */
    private fun onLoadedTileClicked() {
        dashboardTilesAnalytics.trackDashboardTileInteractions(
            PAGE_NAME,
            INTERACTION_TILE_CLICK,
            containerPosition,
            TILE_CLICK_SUMMARY,
            DashboardTilesAnalytics.BaseTileState.ACTIVE
        )

        showSpendSummary()
    }

    /**
     * Only reached from the all-accounts-disabled tile.
     */
    private fun showAccountPreference() {
        dashboardTilesAnalytics.trackDashboardTileInteractions(
            PAGE_NAME,
            INTERACTION_TILE_CLICK,
            containerPosition,
            TILE_CLICK_ACCOUNTS,
            DashboardTilesAnalytics.BaseTileState.ACTIVE
        )

        activity?.let {
            it.startActivityWithAuthenticationCheck(
                categorySpendLimitNav.createAccountSettingsIntent(it)
            )
        }
    }

    /**
     * The tapped category is passed with its parent category, which may be null.
     */
    private fun showCategoryLimit(category: CategoryDto, parentCategory: Category?) {
        activity?.let {
            it.startActivityWithAuthenticationCheck(
                CategoryChartDrilldownActivity.createIntent(
                    it,
                    category,
                    parentCategory
                )
            )
        }
    }

    /**
     * Used after onLoadedTileClicked has recorded the tap; it starts nothing when the container
     * has no activity.
     */
    private fun showSpendSummary() {
        activity?.let {
            it.startActivityWithAuthenticationCheck(categorySpendLimitNav.createSpendLimitSummaryIntent(it))
        }
    }
}
