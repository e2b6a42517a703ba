/*
 * Drives a dashboard tile that shows the current month's top spend categories. fetchData launches
 * a coroutine that runs the presenter. The presenter reports back through the state setters, and
 * each setter updates status and forces a refresh so the base class draws the matching display
 * view. categoryDetails and errorMessage carry the presenter's result over to that later binding.
 * The presenter must be wired in init before any fetch, and any exception thrown by the fetch
 * coroutine ends in setNetworkErrorState.
 */
package com.fenletra.moneymanagement.cashflow.ui.spendcategories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.dashboard.commonui.DashboardTileStatus
import com.fenletra.dashboard.commonui.DashboardTileView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.R as DashboardResources
import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics
import com.fenletra.dashboard.ui.widget.DashboardFavouriteContainer
import com.fenletra.moneymanagement.cashflow.business.spendcategories.SpendCategory
import com.fenletra.moneymanagement.cashflow.ui.R
import com.fenletra.netbank.analytics.SpendCategoriesTileAnalytics
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.SpendCategoriesNav
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.storage.SessionCache
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This must match the three item views looked up in populateSpendCategoryData; raising it without
 * adding views would index past that list.
 */
private const val NUMBER_OF_SPEND_CATEGORIES_TO_DISPLAY = 3
/**
 * The key is only checked for presence here: a cached summary skips the fetch unless the tile is
 * in a state other than LOADED or ERROR.
 */
const val SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY = "sessionCacheKeySpendCategoriesSummary"

class SpendCategoriesContainer(
    private val presenter: SpendCategoriesContainerPresenter,
    private val authTools: UiAuthTools,
    private val analytics: SpendCategoriesTileAnalytics,
    dashboardTilesAnalytics: DashboardTilesAnalytics,
    private val cache: SessionCache,
    private val spendCategoriesNav: SpendCategoriesNav,
    private val cashFlowNav: CashFlowNav
) : DashboardFavouriteContainer<DashboardTileView>(
    authTools,
    dashboardTilesAnalytics,
    DashboardContainerType.SPEND_CATEGORIES
) {
    override fun getTileNameForCustomisationDialog(): Int? {
        return DashboardResources.string.spend_categories_title
    }

    /**
     * For example, with the key cached and status LOADED this returns false, while with the key
     * cached and status LOADING it returns true.
     */
    override fun shouldFetchData(): Boolean {
        return !isCacheAvailable() || shouldRefreshContainer()
    }

    private fun isCacheAvailable(): Boolean {
        return cache.containsKey(SESSION_CACHE_KEY_SPEND_CATEGORIES_SUMMARY)
    }

    private fun shouldRefreshContainer(): Boolean {
        return status != DashboardTileStatus.LOADED && status != DashboardTileStatus.ERROR
    }

    /**
     * This stays null until the presenter delivers a non-empty list; while it is null the loaded
     * view binds no category items.
     */
    private var categoryDetails: List<SpendCategory>? = null

    /**
     * Each error setter overwrites this before refreshing, so displayErrorView always shows the
     * most recent error cause.
     */
    private var errorMessage = DashboardResources.string.spend_categories_message_error_default

    /**
     * This keeps the last launched fetch so that overlapping calls can be detected.
     */
    private var fetchDataJob: Job? = null

    /**
     * This must run at construction, because the presenter's container is lateinit and fetchData
     * would otherwise fail on first access.
     */
    init {
        presenter.init(this)
    }

    override fun fetchData() {
        // While a fetch is still active, further calls return here instead of starting a parallel
        // request; a finished or cancelled job allows a new launch.
        if (fetchDataJob?.isActive == true) {
            return
        }

        // Registering the handler under the standard CoroutineExceptionHandler key lets it receive
        // uncaught failures from presenter.fetchData and turn them into the network error state.
        fetchDataJob = scope.launch(SpendCategoriesExceptionHandler(CoroutineExceptionHandler, this)) {
            presenter.fetchData()
        }
    }

    override fun createViewHolder(parent: ViewGroup): DashboardTileView {
        val binding = ViewDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardTileView(binding)
    }

    override fun displayErrorView(dashboardTileView: DashboardTileView) {
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.ERROR,
            titleRes = R.string.spend_categories_tile_title,
            errorMessageRes = errorMessage
        )
    }

    /**
     * The title puts the English month name into the format string, and tapping the tile opens the
     * category summary. Items are filled in after bind, which is given the content layout holding
     * the grid that populateSpendCategoryData searches.
     */
    override fun displayLoadedView(dashboardTileView: DashboardTileView) {
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.LOADED,
            title = dashboardTileView.itemView.context.getString(
                R.string.spend_categories_tile_loaded_title_format, presenter.getMonth()
            ),
            contentLayout = R.layout.view_tile_spend_categories,
            tileClickListener = { onTileClicked() }
        )

        populateSpendCategoryData(dashboardTileView)
    }

    override fun displayLoadingView(dashboardTileView: DashboardTileView) {
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.LOADING,
            titleRes = R.string.spend_categories_tile_title
        )
    }

    /**
     * Tapping the empty-state tile opens the user preferences screen through openAccountPicker.
     */
    override fun displaySetupView(dashboardTileView: DashboardTileView) {
        dashboardTileView.bind(
            dashboardTileStatus = DashboardTileStatus.SET_UP,
            titleRes = R.string.spend_categories_tile_title,
            setupMessageRes = DashboardResources.string.spend_categories_message_empty,
            tileClickListener = { openAccountPicker() }
        )
    }

    /**
     * Each state setter follows the same order: set status first, then forceRefreshContainer, so
     * the redraw picks the display view for the new state.
     */
    fun setEmptyState() {
        status = DashboardTileStatus.SET_UP
        forceRefreshContainer()
    }

    fun setNetworkErrorState() {
        status = DashboardTileStatus.ERROR
        errorMessage = DashboardResources.string.spend_categories_message_error_default
        forceRefreshContainer()
    }

    /**
     * This differs from setNetworkErrorState only in the message resource shown.
     */
    fun setNetworkUnavailableState() {
        status = DashboardTileStatus.ERROR
        errorMessage = DashboardResources.string.spend_categories_message_error_network_unavailable
        forceRefreshContainer()
    }

    fun setLoadingState() {
        status = DashboardTileStatus.LOADING
        forceRefreshContainer()
    }

    /**
     * The list is stored before status becomes LOADED, so the refresh binds the new data rather
     * than the previous list.
     */
    fun showCategoryDetails(categoryDetails: List<SpendCategory>) {
        this.categoryDetails = categoryDetails
        status = DashboardTileStatus.LOADED
        forceRefreshContainer()
    }

    /**
     * The presenter calls this with the month-start date. The click is tracked with the tile's
     * position, and the drill-down opens behind an authentication check; nothing opens if activity
     * is null.
     */
    fun showSpendCategoryDetails(
        categoryIdentifier: String,
        startDate: String,
        categoryDisplayName: String?
    ) {
        analytics.trackSpendCategoryClick(categoryIdentifier, containerPosition)
        val categoryDrillDownIntent = spendCategoriesNav.createCategoryDrillDownIntent(
            categoryIdentifier, startDate, categoryDisplayName
        )
        activity?.startActivityWithAuthenticationCheck(categoryDrillDownIntent)
    }

    private fun onTileClicked() {
        analytics.trackUserClickedToNavigateToCashFlowView(containerPosition)
        showCategorySummary()
    }

    /**
     * Unlike the other navigations here, this intent is started without an authentication check.
     */
    private fun openAccountPicker() {
        analytics.trackAddAccount("add-account", containerPosition)

        activity?.startActivity(cashFlowNav.createUserPreferencesIntent())
    }

    private fun populateSpendCategoryData(viewHolder: DashboardTileView) {
        // If the grid is not found, no items are bound. With fewer than three categories the
        // remaining item views are left untouched; for example, two categories leave item 3 as
        // inflated.
        viewHolder.getTileCustomContent().findViewById<View>(R.id.spend_categories_grid)
            ?.let { grid ->
                val spendCategoriesList = listOf<SpendCategoryItemView>(
                    grid.findViewById(R.id.spend_category_item_1),
                    grid.findViewById(R.id.spend_category_item_2),
                    grid.findViewById(R.id.spend_category_item_3)
                )
                categoryDetails?.take(NUMBER_OF_SPEND_CATEGORIES_TO_DISPLAY)
                    ?.forEachIndexed { index, category ->
                        val spendCategoryItemView = spendCategoriesList[index]

                        // The newer display name is preferred, with a fallback to the legacy
                        // category name; the result may still be null.
                        val categoryDisplayName = category.transactionCategory?.displayName
                            ?: category.legacyCategory?.categoryName

                        // Both the legacy pictogram and the transaction pictogram are passed, and
                        // the last argument switches the item to a single-column layout.
                        spendCategoryItemView.bind(
                            Category.fromName(category.legacyCategory?.categoryName).smallPicto48,
                            category.transactionCategory?.pictogram,
                            categoryDisplayName,
                            category.totalSpend,
                            shouldShowSingleColumn
                        )
                        spendCategoryItemView.setOnClickListener {
                            // The identifier uses the same newer-then-legacy order; when both are
                            // null the click does nothing.
                            val categoryIdentifier: String? = category.transactionCategory?.nameIdentifier
                                ?: category.legacyCategory?.categoryName
                            if (categoryIdentifier != null) {
                                presenter.onSpendCategoryItemClicked(categoryIdentifier, categoryDisplayName)
                            }
                        }
                    }
            }
    }

    /**
     * For example, a font scale of 1.3 gives true, while exactly 1.0 gives false.
     */
    private val shouldShowSingleColumn: Boolean
        get() = fontScale > 1.0f

    private fun showCategorySummary() {
        activity?.startActivityWithAuthenticationCheck(
            spendCategoriesNav.createCategorySummaryIntent()
        )
    }

    override fun getDashboardAnalyticsPageName(): String = "spend-categories"
}
