/*
 * Supplies the money plan's category budget cell. It starts in a loading state and fetches the
 * all-category spend limit summary when the host asks for a coroutine load. It then turns the
 * summary's status into a cell state and publishes it to the host through
 * moneyPlanContainerDelegate. Each published entity carries this container as its event listener,
 * so tile taps come back here. Every tap handler records an analytics interaction first, then
 * starts the matching screen only if the delegate can supply a context.
 */
package com.fenletra.categorybudget.ui.screens.moneyplan

import com.fenletra.categorybudget.business.SpendLimitModel
import com.fenletra.categorybudget.business.model.AllCategorySummaryStatus
import com.fenletra.categorybudget.business.model.SpendLimitAllCategoriesSummary
import com.fenletra.categorybudget.data.model.CategoryBudgetStatus
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitNav
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitOutbound
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownActivity
import com.fenletra.categorybudget.ui.screens.moneyplan.featureflagging.CategorySpendLimitSwitch
import com.fenletra.categorybudget.ui.screens.moneyplan.view.CategorySpendLimitCell
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.moneyplan.ui.api.flag.MoneyPlanPredictedPayCycleFlag
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.LoadState
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellContainer
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.shared.business.api.predictedpay.PredictedPayUseCase
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.ui.transactioncategories.extensions.analyticsName

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

/**
 * Key sent in both the success and the error LoadState, so the host can tell which container
 * finished loading.
 */
private const val CONTAINER_KEY = "category-budgets"
/**
 * Day used to build the fallback drill-down start date, which is the first of the current month.
 */
private const val FIRST_DAY_OF_MONTH = 1

class CategorySpendLimitCellContainer(
    private val categorySpendLimitSwitch: CategorySpendLimitSwitch,
    private val spendLimitModel: SpendLimitModel,
    private val categorySpendLimitNav: CategorySpendLimitNav,
    private val spendLimitOutboundNav: CategorySpendLimitOutbound,
    private val predictedPayUseCase: PredictedPayUseCase,
    private val predictedPayCycleFlag: MoneyPlanPredictedPayCycleFlag,
    private val analytics: CategorySpendLimitAnalytics
) : MoneyPlanCellContainer(MoneyPlanCellType.CATEGORY_BUDGETS),
    CategorySpendLimitCell.EventListener {

    /**
     * Checked with isInitialized before it is assigned, so it stays unset until a load runs while
     * the flag is on.
     */
    private lateinit var predictedPayFlow: PredictedPayFlowType
    /**
     * Starts as a Loading entity so the cell can render before any load completes; each load
     * replaces it with a new entity rather than changing it.
     */
    override var currentMoneyPlanCellEntity: MoneyPlanCellEntity =
        CategorySpendLimitCellEntity(moneyPlanCellContainerUUID, CategorySpendLimitCellState.Loading, this)

    /**
     * Results go two ways: onLoaded gets a LoadState keyed by CONTAINER_KEY, and the delegate gets
     * the new entity. On both paths onLoaded is called before the entity is swapped in.
     */
    private suspend fun loadSpendLimitAllCategorySummary(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        scope.runSuspendCatching(
            block = {
                // The predicted pay flow is fetched once, only while the flag is on
                if (predictedPayCycleFlag.variation() && !::predictedPayFlow.isInitialized) {
                    predictedPayFlow = predictedPayUseCase.getPredictedPayFlow()
                }
                CategorySpendLimitCellEntity(
                    moneyPlanCellContainerUUID,
                    spendLimitModel.getSpendLimitAllCategorySummary().mapTo(),
                    this
                )
            },
            onSuccess = { entity ->
                onLoaded(LoadState.Success(CONTAINER_KEY))
                currentMoneyPlanCellEntity = entity
                moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
            },
            onError = {
                onLoaded(LoadState.Error(CONTAINER_KEY))
                currentMoneyPlanCellEntity =
                    CategorySpendLimitCellEntity(
                        moneyPlanCellContainerUUID,
                        CategorySpendLimitCellState.Error,
                        this
                    )
                moneyPlanContainerDelegate?.updateCellEntity(currentMoneyPlanCellEntity)
            }
        )
    }

    /**
     * The casts in the USER_DEFINED_BUDGETS and DEFAULT_BUDGETS branches require the status object
     * to be a SpendLimitAllCategoriesSummary for those statuses. The other statuses map to fixed
     * states that carry no amounts.
     */
    private fun AllCategorySummaryStatus.mapTo(): CategorySpendLimitCellState =
        when (categoryBudgetStatus) {
            CategoryBudgetStatus.NEW_TO_BANK, CategoryBudgetStatus.DELETED_BUDGETS -> CategorySpendLimitCellState.NeedSetup
            // User-defined budgets show the amount left. Default budgets instead show the total
            // limit and also carry the cycle start and end dates.
            CategoryBudgetStatus.USER_DEFINED_BUDGETS -> CategorySpendLimitCellState.Success(
                totalLeft = (this as SpendLimitAllCategoriesSummary).totalAmounts.left,
                frequency = cycleInfo.frequency,
                daysLeft = cycleInfo.daysLeft,
                completion = cycleInfo.completion,
                categorySummaries = categorySummaries
            )

            CategoryBudgetStatus.ALL_ACCOUNT_DISABLED -> CategorySpendLimitCellState.AccountsDisabled
            CategoryBudgetStatus.NO_ELIGIBLE_ACCOUNT -> CategorySpendLimitCellState.AccountsNotEligible
            CategoryBudgetStatus.DEFAULT_BUDGETS -> getDefaultState(this as SpendLimitAllCategoriesSummary)
        }

    private fun getDefaultState(state: SpendLimitAllCategoriesSummary): CategorySpendLimitCellState.DefaultState {
        return CategorySpendLimitCellState.DefaultState(
            totalLimit = state.totalAmounts.limit,
            frequency = state.cycleInfo.frequency,
            daysLeft = state.cycleInfo.daysLeft,
            completion = state.cycleInfo.completion,
            categorySummaries = state.categorySummaries,
            cycleStartDate = state.cycleInfo.startDate,
            cycleEndDate = state.cycleInfo.endDate
        )
    }

    /**
     * Tells the host to call loadWithCoroutines; the deprecated load below does nothing.
     */
    override val isLoadWithCoroutineSupported: Boolean = true

    // Loading is done in loadWithCoroutines
    @Deprecated("Use loadWithCoroutines")
    override fun load(onLoaded: (LoadState) -> Unit) = Unit
    override suspend fun loadWithCoroutines(scope: CoroutineScope, onLoaded: (LoadState) -> Unit) {
        loadSpendLimitAllCategorySummary(scope, onLoaded)
    }

    /**
     * Tracks the tap with tile state "default", then picks the destination from the drill-down
     * uplift switch. When the switch is on, the chart drill-down activity opens with no dates;
     * when it is off, the outbound drill-down gets the dates. The analytics event is sent even
     * when no context is available and nothing opens.
     */
    override fun onCategorySpendLimitDefaultStateTileCategoryClicked(
        category: CategoryDto,
        transactionCategory: Category?,
        startDate: String?,
        endDate: String?
    ) {
        analytics.trackInteraction(
            formType = category.analyticsName,
            tileClickState = "category",
            tileState = "default"
        )
        moneyPlanContainerDelegate?.getContext()?.let {
            moneyPlanContainerDelegate?.startActivity(
                if (categorySpendLimitSwitch.isCategoryDrillDownUpliftEnabled()) {
                    CategoryChartDrilldownActivity.createIntent(
                        context = it,
                        categoryData = category,
                        transactionCategoryData = transactionCategory
                    )
                } else {
                    // With no startDate, the fallback is the first day of the current month in the
                    // ISO yyyy-MM-dd form that LocalDate.toString gives. endDate is passed on as
                    // given, possibly null.
                    val startDateStr = startDate ?: LocalDate.now().withDayOfMonth(FIRST_DAY_OF_MONTH).toString()
                    spendLimitOutboundNav.createCategoryDrillDownIntent(
                        it,
                        category = category,
                        transactionCategory = transactionCategory,
                        startDate = startDateStr,
                        endDate = endDate
                    )
                }
            )
        }
    }

    /**
     * Active-budget taps always open the chart drill-down activity, whatever the uplift switch
     * says, and they pass no dates.
     */
    override fun onCategorySpendLimitTileCategoryClicked(category: CategoryDto, transactionCategory: Category?) {
        analytics.trackInteraction(
            formType = category.analyticsName,
            tileClickState = "category",
            tileState = "active"
        )
        moneyPlanContainerDelegate?.getContext()?.let {
            moneyPlanContainerDelegate?.startActivity(
                CategoryChartDrilldownActivity.createIntent(it, category, transactionCategory)
            )
        }
    }

    /**
     * clickState is sent as the analytics tile click.
     */
    override fun onCategorySpendLimitTileClicked(clickState: String, tileState: String) {
        // Both analytics values come straight from the cell, while the other handlers send fixed
        // tileClickState and tileState strings.
        analytics.trackInteraction(tileClickState = clickState, tileState = tileState)
        moneyPlanContainerDelegate?.getContext()?.let {
            moneyPlanContainerDelegate?.startActivity(categorySpendLimitNav.createSpendLimitSummaryIntent(it))
        }
    }

    override fun onCategorySpendLimitTileClickedOpenAccountsSettings() {
        // Sends fixed analytics values, then opens account settings under the same context check
        // as the other handlers.
        analytics.trackInteraction(tileClickState = "no-account-selected", tileState = "empty")
        moneyPlanContainerDelegate?.getContext()?.let {
            moneyPlanContainerDelegate?.startActivity(categorySpendLimitNav.createAccountSettingsIntent(it))
        }
    }

    /**
     * Tracked as a setup tap on the default tile; the tile's frequency is forwarded unchanged to
     * the onboarding intent.
     */
    override fun onCategorySpendLimitTileSetABudgetClicked(frequency: Frequency) {
        analytics.trackInteraction(
            tileClickState = "setup",
            tileState = "default"
        )
        moneyPlanContainerDelegate?.getContext()?.let {
            moneyPlanContainerDelegate?.startActivity(
                categorySpendLimitNav.createSpendLimitOnboardingIntent(it, frequency = frequency)
            )
        }
    }
}
