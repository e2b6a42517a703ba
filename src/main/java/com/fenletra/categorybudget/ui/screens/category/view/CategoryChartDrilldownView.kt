package com.fenletra.categorybudget.ui.screens.category.view

import com.fenletra.categorybudget.ui.screens.category.presentermodel.CategoryChartDrilldownModel
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.base.BaseMvpView

/**
 * Presenter-driven view for the category drill-down screen with its chart, cycle pager, menu and
 * navigation targets.
 */
interface CategoryChartDrilldownView : BaseMvpView {

    /**
     * Populate the chart and viewPager with size = cycles provides,
     * and set the selected cycle.
     */
    fun populateChartAndViewPager(
        selectedCycleIndex: Int?,
        cycles: List<CategoryChartDrilldownModel.CycleState>,
        amount: Double,
        isCategoryHasAverage: Boolean = false,
        showLineGraphWithBarView: Boolean = false,
        showViewPager: Boolean = true
    )

    /**
     * Show more options.
     */
    fun showMoreOptions()

    /**
     * Update dropdown menu cycles data.
     */
    fun updateCycleStates(cycles: List<CategoryChartDrilldownModel.CycleState>)

    /**
     * Close.
     */
    fun close()

    /**
     * Show change category page.
     */
    fun showChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        productId: String,
        amount: Double
    )

    /**
     * Show transaction receipt.
     */
    fun showTransactionReceipt(accountIdentifier: String, transactionId: String, productId: String)

    /**
     * Show delete confirmation.
     */
    fun showDeleteConfirmation()

    /**
     * Show set limit amount.
     */
    fun showSetLimitAmount(
        frequency: Frequency,
        category: CategoryDto,
        transactionCategory: Category?,
        isFromNewCategoryDrillDownNavPath: Boolean = false
    )

    /**
     * Show category on boarding.
     */
    fun showCategoryOnBoarding()

    /**
     * Hide menu.
     */
    fun hideMenu()

    /**
     * [showFullPageError] Show full page error view.
     */
    fun showFullPageError()

    /**
     * Update chart indicator line.
     */
    fun updateChartIndicatorLine()

    /**
     * [setPageTitle] Update card header title and subtitle.
     */
    fun setPageTitle(category: CategoryDto, categoryDisplayName: String?, frequency: Frequency)

    /**
     * [showShimmer] Show the shimmer placeholder list.
     */
    fun showShimmer()

    /**
     * [fadeHideShimmer] Hide the shimmer placeholder list.
     */
    fun fadeHideShimmer()
}
