/*
 * Presenter for a category spending drill-down screen. It loads page state from the model, fills
 * the view's chart and cycle pager, and records analytics for the page and for each tap. A feature
 * switch chooses between two paths. With the switch on, a zero limit is tracked as a no-budget
 * page and the chart uses the category average as its target. With the switch off, the chart gets
 * the raw limit and tracking is tagged with the experiment's control variant. budgetAmount is set
 * after each successful fetch and decides which page later taps are tracked under. onViewVisible
 * starts the load; the delete, edit and set-budget actions read model.state and show a generic
 * error when a needed field is missing.
 */
package com.fenletra.categorybudget.ui.screens.category.presenter

import com.fenletra.categorybudget.business.model.CategorySpendCycle
import com.fenletra.categorybudget.ui.analytics.CONTEXT_DATA_KEY_PAGE_DETAIL
import com.fenletra.categorybudget.ui.analytics.CONTEXT_DATA_KEY_SUBTYPE
import com.fenletra.categorybudget.ui.analytics.CategorySpendLimitAnalytics
import com.fenletra.categorybudget.ui.screens.category.presentermodel.CategoryChartDrilldownModel
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownAdapter
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownListData
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownView
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.feature.category.CategoryOnboardingManager
import javax.inject.Inject
import kotlinx.coroutines.launch

class CategoryChartDrilldownPresenter @Inject constructor(
    coroutineSupport: CoroutineSupport,
    private val model: CategoryChartDrilldownModel,
    private val analytics: CategorySpendLimitAnalytics,
    private val onboardingManager: CategoryOnboardingManager,
    private val categorySpendLimitSwitch: CategorySpendLimitSwitch
) : BaseMvpPresenter<CategoryChartDrilldownView>(coroutineSupport), CategoryChartDrilldownAdapter.Listener {

    /**
     * Holds the last fetched amountLimit and stays 0.0 until a fetch succeeds. Until then,
     * hasNoBudgetSetUp returns true whenever the switch is on, so early taps are tracked as
     * no-budget interactions.
     */
    private var budgetAmount: Double = 0.0

    companion object {
        private const val PRODUCT_ID = "FE049"
        private const val PAGE_NAME = "details"
        private const val NO_BUDGET_PAGE_NAME = "category-summary"
        private const val SUBSECTION = "category"
        private const val NO_BUDGET_SUBSECTION = "spending"
        private const val INTERACTION_TRANSACTION = "view-transaction"
        private const val INTERACTION_EDIT = "edit-budget"
        private const val INTERACTION_DELETE = "delete-category"
        private const val INTERACTION_DELETE_CONFIRMATION = "confirm-delete"
        private const val INTERACTION_DELETE_CANCEL = "cancel-delete"
        private const val INTERACTION_MENU = "more-menu"
        private const val INTERACTION_BACK = "back"
        /**
         * Format template for cycle taps: index 3 becomes "nav-3".
         */
        private const val INTERACTION_CYCLE_SELECTED = "nav-%d"
        private const val EXPERIMENT_ENHANCED_CATEGORY_DETAILS = "enhanced-category-details"
        private const val EXPERIMENT_VARIANT_ENHANCED_DETAILS_ON = "challenger-CBenhanceddetails"
        private const val EXPERIMENT_VARIANT_ENHANCED_DETAILS_OFF = "control"
        private const val PAGE_NAME_ERROR = "error"
        private const val CONTEXT_DATA_CATEGORY_BUDGET_ONBOARDING = "category-budgets-contextual-onboarding"
        private const val INTERACTION_CHANGE_CATEGORY = "change-category"
        private const val INTERACTION_SET_BUDGET = "set-budget"
        private const val PAGE_DETAIL_NAME_KEY = "pagedetailname"
        private const val PAGE_DETAIL_VALUE_KEY = "pagedetailvalue"
        private const val PAGE_DETAIL_NAME_VALUE = "cash-flow-view-type"
        private const val PAGE_DETAIL_VALUE_MULTIPLE = "multiple-account-view"
        private const val PAGE_DETAIL_VALUE_SINGLE = "single-account-view"
    }

    /**
     * Runs in presenterScope and hides the shimmer on both outcomes. On failure it tracks the
     * error page, shows a full-page error and hides the menu. accountViewHash defaults to null, as
     * in the reload after a delete, and is then reported as a multiple-account view.
     */
    private fun fetchPageState(categoryIdentifier: String, accountViewHash: String? = null) {
        presenterScope.launch {
            model.fetchPageState(categoryIdentifier, accountViewHash)
                .onSuccess { pageData ->
                    view.fadeHideShimmer()

                    // Category names that findByName cannot match fall back to UNCATEGORISED, so
                    // an unknown name still produces a title.
                    val category = CategoryDto.findByName(pageData.category) ?: CategoryDto.UNCATEGORISED
                    view.setPageTitle(
                        category,
                        pageData.transactionCategory?.displayName,
                        pageData.frequency
                    )

                    // Must be stored before trackPage runs, because trackPage branches on
                    // budgetAmount; later tap handlers also read it.
                    budgetAmount = pageData.amountLimit

                    if (categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled()) {
                        trackPage(categoryIdentifier, accountViewHash)
                        updateChartDetails(pageData)
                    } else {
                        // Legacy path: the page is tracked under the control variant, and the
                        // chart receives the limit as is, with no benchmark fallback.
                        analytics.trackPage(
                            subsection = SUBSECTION,
                            page = PAGE_NAME,
                            contextData = getAccountViewTypeContextData(accountViewHash),
                            experimentName = EXPERIMENT_ENHANCED_CATEGORY_DETAILS,
                            experimentVariant = EXPERIMENT_VARIANT_ENHANCED_DETAILS_OFF
                        )
                        view.populateChartAndViewPager(
                            pageData.selectedCycleIndex,
                            pageData.cycleStates,
                            pageData.amountLimit
                        )
                    }

                    // Both paths check for onboarding, and only after a successful load.
                    if (onboardingManager.shouldShowCategoryOnboarding()) {
                        view.showCategoryOnBoarding()
                    }

                }.onFailure {
                    view.fadeHideShimmer()
                    analytics.trackPage(subsection = SUBSECTION, page = PAGE_NAME_ERROR)
                    view.showFullPageError()
                    view.hideMenu()
                }
        }
    }

    /**
     * Both keys are sent unmasked. A null or empty hash gives "multiple-account-view"; any
     * non-empty hash gives "single-account-view".
     */
    private fun getAccountViewTypeContextData(accountViewHash: String?): Map<ContextDataKey, String> {
        return mapOf(
            ContextDataKey(
                PAGE_DETAIL_NAME_KEY, shouldMask = false
            ) to PAGE_DETAIL_NAME_VALUE,
            ContextDataKey(
                PAGE_DETAIL_VALUE_KEY, shouldMask = false
            ) to if (accountViewHash.isNullOrEmpty()) {
                PAGE_DETAIL_VALUE_MULTIPLE
            } else PAGE_DETAIL_VALUE_SINGLE
        )
    }

    /**
     * Builds "category-" plus the omnitureName of the netbank feature Category looked up by name.
     * The type is written with its full path because a different Category type is imported.
     */
    private fun getContextDataForBudgetUplift(categoryIdentifier: String): Map<ContextDataKey, String> =
        mapOf(
            CONTEXT_DATA_KEY_PAGE_DETAIL to "category-" +
                com.fenletra.netbank.feature.category.Category.fromName(categoryIdentifier).omnitureName
        )

    /**
     * True only when the switch is on and the stored budget is exactly 0.0. With the switch off,
     * taps are always tracked under the details page.
     */
    private fun hasNoBudgetSetUp() =
        categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled()
            && budgetAmount == 0.0

    /**
     * Merges the two context maps. A budget of 0.0 sends a no-budget page view tagged with the
     * experiment's "on" variant. Any other amount sends the regular details page without
     * experiment fields.
     */
    private fun trackPage(categoryIdentifier: String, accountHash: String?) {
        val contextData = getContextDataForBudgetUplift(categoryIdentifier) +
            getAccountViewTypeContextData(accountHash)

        if (budgetAmount == 0.0) {
            analytics.trackNoBudgetPage(
                subsection = NO_BUDGET_SUBSECTION,
                page = NO_BUDGET_PAGE_NAME,
                contextData = contextData,
                experimentName = EXPERIMENT_ENHANCED_CATEGORY_DETAILS,
                experimentVariant = EXPERIMENT_VARIANT_ENHANCED_DETAILS_ON
            )
        } else {
            analytics.trackPage(
                subsection = SUBSECTION,
                page = PAGE_NAME,
                contextData = contextData
            )
        }
    }

    /**
     * Target selection, traced: limit 0.0 with average 120.0 gives target 120.0, benchmark true
     * and no indicator line. Limit 0.0 with a null average falls back to 0.0 with benchmark false.
     * Limit 50.0 gives target 50.0, benchmark false and an indicator line.
     */
    private fun updateChartDetails(pageData: CategoryChartDrilldownModel.PageState) {

        val benchmarkAsTargetSpend: Boolean = pageData.amountLimit == 0.0 &&
            pageData.categoryAverage != null

        val targetSpend = if (pageData.amountLimit == 0.0)
            pageData.categoryAverage
        else pageData.amountLimit

        // The pager is shown only when numberOfMonthsAccounted is at least 2; a value of null, 0
        // or 1 hides it.
        view.populateChartAndViewPager(
            pageData.selectedCycleIndex,
            pageData.cycleStates,
            targetSpend ?: pageData.amountLimit,
            benchmarkAsTargetSpend,
            showLineGraphWithBarView = true,
            showViewPager = pageData.numberOfMonthsAccounted != null &&
                pageData.numberOfMonthsAccounted >= 2
        )

        if (pageData.amountLimit != 0.0) {
            view.updateChartIndicatorLine()
        }
    }

    /**
     * Fetches the state for one cycle and replaces the view's cycle states. It changes neither
     * budgetAmount nor the page tracking, and a failure shows only the generic error.
     */
    fun loadCycle(categorySpendCycle: CategorySpendCycle, accountHash: String?) {
        presenterScope.launch {
            model.loadCycleState(categorySpendCycle, accountHash)
                .onSuccess { cycleState ->
                    view.updateCycleStates(cycleState.cycleStates)
                }.onFailure {
                    view.showGenericErrorLegacy()
                }
        }
    }

    /**
     * Only records the back interaction; this method does not close the view.
     */
    fun onBackPressed() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_BACK
        )
    }

    fun onCategoryOnboardingShow() {
        onboardingManager.onCategoryOnboardingShow()
    }

    fun onDeleteCancelClicked() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_DELETE_CANCEL
        )
    }

    /**
     * Tracks the tap and asks for confirmation. No deletion happens until
     * onDeleteConfirmationClicked.
     */
    fun onDeleteClicked() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_DELETE
        )
        view.showDeleteConfirmation()
    }

    fun onDeleteConfirmationClicked() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_DELETE_CONFIRMATION
        )

        // Prefers the transaction category's nameIdentifier and falls back to the plain category
        // name. The result is null when no state has been loaded, which leads to the generic error
        // below.
        val categoryIdentifier = model.state?.let {
            it.transactionCategory?.nameIdentifier ?: it.category
        }

        if (categoryIdentifier != null) {
            presenterScope.launch {
                // The progress dialog is shown before the suspending delete and hidden after it
                // returns, whichever outcome. After a successful delete, the switch decides
                // between reloading the page in place (without an account hash) and closing the
                // view.
                view.forceShowProgressDialog()
                model.deleteCategoryLimit(categoryIdentifier)
                    .onSuccess {
                        if (categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled()) {
                            view.showShimmer()
                            fetchPageState(categoryIdentifier)
                        } else {
                            view.close()
                        }
                    }
                    .onFailure {
                        view.showGenericErrorLegacy()
                    }
                view.hideProgressDialog()
            }
        } else {
            view.showGenericErrorLegacy()
        }
    }

    /**
     * Tracks the more-menu interaction and opens the options, the same two steps as onMoreClicked.
     */
    override fun onEditBudgetButtonClicked() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_MENU
        )
        view.showMoreOptions()
    }

    fun onEditBudgetClicked() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_EDIT
        )

        // The page is only shown when both frequency and category are known
        val didShowPage = model.state?.frequency?.let { frequency ->
            model.state?.category?.let { category ->
                view.showSetLimitAmount(
                    frequency,
                    CategoryDto.findByName(category) ?: CategoryDto.UNCATEGORISED,
                    model.state?.transactionCategory
                )
            }
        } != null

        // If frequency or category is missing from model.state, the let chain yields null and the
        // generic error is shown in place of the set-limit page.
        if (!didShowPage) {
            view.showGenericErrorLegacy()
        }
    }

    fun onMoreClicked() {
        analytics.trackInteraction(
            subsection = SUBSECTION,
            page = PAGE_NAME,
            interaction = INTERACTION_MENU
        )
        view.showMoreOptions()
    }

    /**
     * The tap is tracked before the model update, under the no-budget page or the details page
     * according to hasNoBudgetSetUp. For example, index 2 is sent as "nav-2".
     */
    fun onSelectedCycleIndexChanged(index: Int) {
        if (hasNoBudgetSetUp()) {
            analytics.trackNoBudgetInteraction(
                subsection = NO_BUDGET_SUBSECTION,
                page = NO_BUDGET_PAGE_NAME,
                interaction = INTERACTION_CYCLE_SELECTED.format(
                    index
                )
            )
        } else {
            analytics.trackInteraction(
                subsection = SUBSECTION,
                page = PAGE_NAME,
                interaction = INTERACTION_CYCLE_SELECTED.format(index)
            )
        }

        // The model is updated on both tracking branches.
        model.updateSelectedCycleIndex(index)
    }

    /**
     * The frequency comes from the tapped button, not from model.state; only the category is read
     * from state. The call marks the new drill-down navigation path and adds the onboarding
     * subtype to the tracking. A missing category shows the generic error.
     */
    override fun onSetBudgetButtonClicked(frequency: Frequency) {
        analytics.trackNoBudgetInteraction(
            subsection = NO_BUDGET_SUBSECTION,
            page = NO_BUDGET_PAGE_NAME,
            interaction = INTERACTION_SET_BUDGET,
            contextData = mapOf(
                CONTEXT_DATA_KEY_SUBTYPE to CONTEXT_DATA_CATEGORY_BUDGET_ONBOARDING
            )
        )

        model.state?.category?.let {
            view.showSetLimitAmount(
                frequency,
                CategoryDto.findByName(it) ?: CategoryDto.UNCATEGORISED,
                model.state?.transactionCategory,
                isFromNewCategoryDrillDownNavPath = true
            )
        } ?: view.showGenericErrorLegacy()
    }

    /**
     * The tracking page depends on hasNoBudgetSetUp. The category passed on prefers the
     * transaction category's nameIdentifier and otherwise uses the plain category's name. The
     * transaction's account, id, status and amount go along with the fixed product id.
     */
    override fun onTransactionCategoryClicked(transaction: CategoryChartDrilldownListData.TransactionData) {
        if (hasNoBudgetSetUp()) {
            analytics.trackNoBudgetInteraction(
                subsection = NO_BUDGET_SUBSECTION,
                page = NO_BUDGET_PAGE_NAME,
                interaction = INTERACTION_CHANGE_CATEGORY
            )
        } else {
            analytics.trackInteraction(
                subsection = SUBSECTION,
                page = PAGE_NAME,
                interaction = INTERACTION_CHANGE_CATEGORY
            )
        }

        view.showChangeCategoryPage(
            accountId = transaction.accountIdentifier,
            transactionId = transaction.id,
            transactionStatus = transaction.transactionStatus,
            categoryIdentifier = transaction.transactionCategory?.nameIdentifier
                ?: transaction.category.categoryName,
            productId = PRODUCT_ID,
            amount = transaction.amount
        )
    }

    /**
     * Tracked like the other taps, then the receipt opens for the transaction's account and id
     * with the fixed product id.
     */
    override fun onTransactionClicked(transaction: CategoryChartDrilldownListData.TransactionData) {
        if (hasNoBudgetSetUp()) {
            analytics.trackNoBudgetInteraction(
                subsection = NO_BUDGET_SUBSECTION,
                page = NO_BUDGET_PAGE_NAME,
                interaction = INTERACTION_TRANSACTION
            )
        } else {
            analytics.trackInteraction(
                subsection = SUBSECTION,
                page = PAGE_NAME,
                interaction = INTERACTION_TRANSACTION
            )
        }
        view.showTransactionReceipt(transaction.accountIdentifier, transaction.id, PRODUCT_ID)
    }

    /**
     * Called each time the view becomes visible, and it refetches on every call. The shimmer shows
     * only while no state is cached. With the switch on, the menu is hidden and the cycle index
     * goes to the model before the fetch. If neither category argument gives an identifier, a
     * full-page error is shown and nothing is fetched.
     */
    fun onViewVisible(
        category: CategoryDto?,
        transactionCategory: Category?,
        cycleIndex: Int,
        accountHash: String?
    ) {
        if (model.state == null) {
            view.showShimmer()
        }

        if (categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled()) {
            view.hideMenu()
            model.updateCycleIndex(cycleIndex)
        }

        val categoryIdentifier = transactionCategory?.nameIdentifier
            ?: category?.categoryName

        if (categoryIdentifier != null) {
            fetchPageState(categoryIdentifier, accountHash)
        } else {
            view.showFullPageError()
        }
    }
}
