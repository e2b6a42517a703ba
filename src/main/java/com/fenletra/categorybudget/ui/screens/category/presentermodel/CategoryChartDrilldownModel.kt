/*
 * Builds and holds the state of a category spend drilldown page. fetchPageState loads the
 * category's spend history and creates one CycleState per cycle, each holding a header row and a
 * Loading row. It then loads transactions for the selected cycle through loadCycleState.
 * loadCycleState swaps that placeholder for date-grouped transactions, an Empty row or an Error
 * row. The state field and its CycleState entries are shared and changed in place, so
 * fetchPageState must succeed before loadCycleState can do anything. Two feature switches choose
 * between the header row types and decide whether a transaction Category is looked up.
 */
package com.fenletra.categorybudget.ui.screens.category.presentermodel

import com.fenletra.categorybudget.business.CategoryModel
import com.fenletra.categorybudget.business.featureflag.CategoryBudgetSwitch
import com.fenletra.categorybudget.business.model.CategorySpendCycle
import com.fenletra.categorybudget.business.model.CategorySpendHistory
import com.fenletra.categorybudget.business.model.CategoryTransaction
import com.fenletra.categorybudget.business.model.CategoryTransactionSummary
import com.fenletra.categorybudget.ui.screens.category.view.CategoryChartDrilldownListData
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.CategoryIdentifier
import com.fenletra.moneymanagement.transactioncategories.business.api.TransactionCategoriesManager
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import java.text.ParseException
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps page state between calls. The state is written inside the IO context by fetchPageState and
 * also by direct calls to loadCycleState and the update methods.
 */
class CategoryChartDrilldownModel @Inject constructor(
    private val model: CategoryModel,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val categoryBudgetSwitch: CategoryBudgetSwitch,
    private val transactionCategoriesManager: TransactionCategoriesManager
) {

    /**
     * Stays null until a history fetch succeeds and goes back to null when one fails. Each
     * successful fetch replaces it with a new PageState.
     */
    var state: PageState? = null

    /**
     * Fallback selection, used only when state is null, for example on the first fetch or after a
     * failed one. It is set only by updateCycleIndex.
     */
    private var cycleIndex: Int? = null

    /**
     * selectedCycleIndex holds a CategorySpendCycle.cycleIndex value, not a position in
     * cycleStates. transactionCategory is non-null only when the migration switch is on and the
     * lookup finds a match.
     */
    data class PageState(
        val category: String,
        val frequency: Frequency,
        val amountLimit: Double,
        val selectedCycleIndex: Int?,
        val cycleStates: List<CycleState>,
        val transactionCategory: Category? = null,
        val categoryAverage: Double? = null,
        val numberOfMonthsAccounted: Int? = null
    )

    /**
     * listData and fullyLoaded are vars, so loadCycleState updates the CycleState objects inside
     * the current PageState rather than building a new one. fullyLoaded is true only after
     * transactions were fetched successfully.
     */
    data class CycleState(
        val cycle: CategorySpendCycle,
        var listData: List<CategoryChartDrilldownListData>,
        var fullyLoaded: Boolean,
    )

    /**
     * Fetch the page state for the given category and account hash.
     *
     * @param categoryIdentifier The category to fetch the page state for.
     * @param accountHash The account hash to fetch the page state for.
     */
    suspend fun fetchPageState(categoryIdentifier: String, accountHash: String? = null): Result<PageState> =
        withContext(dispatcherProvider.IO) {
            val historyResult = model.getCategorySpendHistory(categoryIdentifier, accountHash = accountHash)
            /**
             * On failure the old state is discarded. The !! below relies on isFailure, which
             * guarantees a non-null exception.
             */
            if (historyResult.isFailure) {
                state = null
                return@withContext Result.failure(historyResult.exceptionOrNull()!!)
            }

            val history = historyResult.getOrThrow()
            /**
             * Selection priority on refresh: the previous state's selection first, then
             * cycleIndex, then, inside the helper, the last cycle.
             */
            state = history.toPageStateWithAllCycleStateLoading(categoryIdentifier, (this@CategoryChartDrilldownModel.state?.selectedCycleIndex
                ?: cycleIndex), accountHash)
            /**
             * By this point state is already replaced, so on a failure here the page keeps its
             * header and Loading rows while the caller gets a failed Result.
             */
            runCatching {
                val selectedState = this@CategoryChartDrilldownModel.state
                // If the remembered index no longer exists in the new history, the last cycle is
                // used. An empty history becomes a failure through error().
                val selectedCycle = selectedState?.selectedCycleIndex?.let { cycleIndex ->
                    history.cycles.find { it.cycleIndex == cycleIndex }
                } ?: history.cycles.lastOrNull() ?: error("Spend history is empty")

                loadCycleState(selectedCycle, accountHash).getOrThrow()
            }
        }

    fun updateCycleIndex(index: Int){
        this.cycleIndex = index
    }


    /**
     * Does nothing when state is null. copy shares the same cycleStates list and CycleState
     * objects with the old state.
     */
    fun updateSelectedCycleIndex(index: Int) {
        this.state = state?.copy(selectedCycleIndex = index)
    }


    /**
     * Needs state from fetchPageState. Every success returns that same PageState instance after
     * changing the matching CycleState in place.
     */
    suspend fun loadCycleState(cycle: CategorySpendCycle, accountHash: String?): Result<PageState> {
        val state = state ?: return Result.failure(Exception("State not loaded"))

        // Uses the migrated category's identifier when there is one. Otherwise the display name is
        // looked up, and any unknown name maps to UNCATEGORISED.
        val categoryIdentifier = state.transactionCategory?.nameIdentifier
            ?: (CategoryDto.findByName(state.category) ?: CategoryDto.UNCATEGORISED).categoryName

        val transactionsResult = model.getCycleTransactions(
            categoryIdentifier = categoryIdentifier,
            cycleIndex = cycle.cycleIndex,
            accountHash = accountHash,
        )

        if (transactionsResult.isSuccess) {
            val summary = transactionsResult.getOrThrow()
            val listData = arrayListOf<CategoryChartDrilldownListData>().apply {
                // addCycleItem is the only path that passes negativeSpendSummary into a row. The
                // last argument is true whenever accountHash is non-empty.
                addCycleItem(
                    this,
                    cycle,
                    state.amountLimit,
                    state.category,
                    summary.negativeSpendSummary,
                    state.categoryAverage,
                    state.frequency,
                    state.numberOfMonthsAccounted,
                    accountHash.isNullOrEmpty().not(),
                )
                val transactions = generateGroupedTransactionItemList(
                    state.category,
                    summary
                )
                // The Empty row keeps the list from holding only the header when the cycle has no
                // transactions.
                if (transactions.isNotEmpty()) {
                    addAll(transactions)
                } else {
                    add(CategoryChartDrilldownListData.Empty)
                }
            }
            // Cycles are matched by equality. If no CycleState matches, the built list is dropped
            // and success is still returned.
            state.cycleStates.find { it.cycle == cycle }?.let {
                it.listData = listData
                it.fullyLoaded = true
            }

            return Result.success(state)
        }

        // A failed transaction fetch is not passed on. The cycle gets its header plus an Error
        // row, and the result is still success. Only an exception while building the header turns
        // into a failure.
        try {
            val cycleState = state.cycleStates.firstOrNull { it.cycle == cycle } ?: return Result.success(state)
            val listData = getCycleListData(
                cycle,
                state.amountLimit,
                state.category,
                state.categoryAverage,
                state.frequency,
                state.numberOfMonthsAccounted,
                accountHash.isNullOrEmpty().not()
            )

            cycleState.listData = listData
            // Stays false, so the cycle is never marked as loaded after an error.
            cycleState.fullyLoaded = false
            return Result.success(state)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    suspend fun deleteCategoryLimit(categoryIdentifier: String): Result<Unit> {
        return model.deleteCategoryLimit(categoryIdentifier)
    }

    // Private functions ================================================================================================================================

    private suspend fun generateGroupedTransactionItemList(
        categoryName: String,
        transactionSummary: CategoryTransactionSummary
    ): List<CategoryChartDrilldownListData> {
        val transactionItems = generateTransactionItemList(categoryName, transactionSummary.transactions)
        // The ISO date string is used as the grouping key, so each calendar day forms one group.
        // The map is in reverse date order, so the newest day comes first.
        val groupByDate = transactionItems.groupBy { it.date.toString() }.toSortedMap(reverseOrder())
        val groupedList = mutableListOf<CategoryChartDrilldownListData>()
        groupByDate.forEach { (date, items) ->
            val groupedData = mutableListOf<CategoryChartDrilldownListData>()
            try {
                // The date row goes before its day's transactions so each group starts with a
                // header.
                groupedData.add(CategoryChartDrilldownListData.DateData(LocalDate.parse(date)))
            } catch (parseException: ParseException) {
                Timber.d(parseException)
            }
            groupedData.addAll(items)
            groupedList.addAll(groupedData)
        }
        return groupedList
    }

    /**
     * Each transaction takes the screen's category, not its own, and calls getTransactionCategory
     * once per item. accountIdentifier joins product code and number with '+', so code "AB" and
     * number "123" become "AB+123".
     */
    private suspend fun generateTransactionItemList(
        categoryName: String,
        byCategory: List<CategoryTransaction>
    ): List<CategoryChartDrilldownListData.TransactionData> = byCategory.map { transaction ->
        CategoryChartDrilldownListData.TransactionData(
            id = transaction.id,
            date = transaction.date,
            category = CategoryDto.findByName(categoryName) ?: CategoryDto.UNCATEGORISED,
            description = transaction.description.orEmpty(),
            amount = transaction.amount,
            accountIdentifier = "${transaction.accountProductCode}+${transaction.accountNumber}",
            transactionStatus = transaction.status,
            transactionCategory = getTransactionCategory(categoryName)
        )
    }

    /**
     * Every cycle starts as a header row followed by Loading with fullyLoaded false. The header
     * type depends on the uplift switch. The accountNumber parameter receives the account hash.
     */
    private suspend fun CategorySpendHistory.toPageStateWithAllCycleStateLoading(
        category: String,
        selectedCycleIndex: Int?,
        accountNumber: String?
    ): PageState {
        val cycleStates = mutableListOf<CycleState>()
        val isAccountDrillDown = accountNumber.isNullOrEmpty().not()

        this.cycles.forEach { cycle ->
            if (categoryBudgetSwitch.isCategoryDrillDownUpliftEnabled()) {
                val data = buildHeaderCycleItem(
                    cycle,
                    this.amountLimit,
                    this.categoryAverage,
                    this.frequency,
                    this.numberOfMonthsAccounted,
                    category,
                    isAccountDrillDown
                )
                val cycleState = CycleState(
                    cycle = cycle,
                    listData = listOf(data, CategoryChartDrilldownListData.Loading),
                    fullyLoaded = false
                )
                cycleStates.add(cycleState)
            } else {
                val data = buildCycleItem(cycle, this.amountLimit, category)
                val cycleState = CycleState(
                    cycle = cycle,
                    listData = listOf(data, CategoryChartDrilldownListData.Loading),
                    fullyLoaded = false
                )
                cycleStates.add(cycleState)
            }
    }

        // With no stored selection, the last cycle's index is used. It is null when the history
        // has no cycles.
        val selected = selectedCycleIndex ?: cycleStates.lastOrNull()?.cycle?.cycleIndex
        val transactionCategory = getTransactionCategory(category)

        return PageState(
            category = category,
            frequency = this.frequency,
            amountLimit = this.amountLimit,
            selectedCycleIndex = selected,
            cycleStates = cycleStates,
            transactionCategory = transactionCategory,
            categoryAverage = this.categoryAverage,
            numberOfMonthsAccounted = this.numberOfMonthsAccounted
        )
    }

    /**
     * Returns null whenever the migration switch is off, which makes callers fall back to the
     * CategoryDto lookup by name.
     */
    private suspend fun getTransactionCategory(categoryIdentifier: String): Category? = if (categoryBudgetSwitch.isTransactionCategoriesMigrationEnabled()) {
        transactionCategoriesManager.getTransactionCategoryByName(categoryIdentifier)
    } else {
        null
    }

    /**
     * Builds the list shown after a failed transaction load: the cycle's header row followed by
     * Error.
     */
    private suspend fun getCycleListData(
        cycle: CategorySpendCycle,
        amountLimit: Double,
        category: String,
        categoryAverage: Double?,
        frequency: Frequency,
        numberOfMonthsAccounted: Int?,
        isAccountDrillDown: Boolean
    ): ArrayList<CategoryChartDrilldownListData> {
        val data = if (categoryBudgetSwitch.isCategoryDrillDownUpliftEnabled()) {
            buildHeaderCycleItem(cycle, amountLimit, categoryAverage, frequency, numberOfMonthsAccounted, category, isAccountDrillDown)
        } else {
            buildCycleItem(cycle, amountLimit, category)
        }
        return arrayListOf(data, CategoryChartDrilldownListData.Error)
    }

    private suspend fun addCycleItem(
        list: ArrayList<CategoryChartDrilldownListData>,
        cycle: CategorySpendCycle,
        amountLimit: Double,
        category: String,
        negativeSpendSummary: String?,
        categoryAverage: Double?,
        frequency: Frequency,
        numberOfMonthsAccounted: Int?,
        showAccountText: Boolean,
    ) {
        // The header row built here gets no negative summary, because HeaderCycleData has no such
        // field.
        if (categoryBudgetSwitch.isCategoryDrillDownUpliftEnabled().not()){
            list.add(buildCycleItem(cycle, amountLimit, category, negativeSpendSummary))
        } else {
            list.add(buildHeaderCycleItem(cycle, amountLimit, categoryAverage, frequency, numberOfMonthsAccounted, category, showAccountText))
        }
    }

    /**
     * negativeSummary is null except when the row comes from addCycleItem after a successful
     * transaction fetch.
     */
    private suspend fun buildCycleItem(
        cycle: CategorySpendCycle,
        amountLimit: Double,
        category: String,
        negativeSummary: String? = null
    ): CategoryChartDrilldownListData.CycleData = CategoryChartDrilldownListData.CycleData(
        category = CategoryDto.findByName(category) ?: CategoryDto.UNCATEGORISED,
        limit = amountLimit,
        amountSpent = cycle.amountSpent,
        amountLeft = cycle.amountLeft,
        startDate = cycle.startDate,
        endDate = cycle.endDate,
        negativeSummary = negativeSummary,
        transactionCategory = getTransactionCategory(category)
    )

    private suspend fun buildHeaderCycleItem(
        cycle: CategorySpendCycle,
        amountLimit: Double,
        categoryAverage: Double?,
        frequency: Frequency,
        numberOfMonthsAccounted: Int?,
        category: String,
        showAccountText: Boolean,
    ): CategoryChartDrilldownListData.HeaderCycleData {
        val transactionCategory = getTransactionCategory(category)
        // With a migrated category, the check compares its nameIdentifier with the Uncategorised
        // id. Without one, it is true when the name is unknown or is UNCATEGORISED. For example,
        // an unrecognised name falls back to UNCATEGORISED and gives true.
        val isUncategorised = transactionCategory?.let { it.nameIdentifier == CategoryIdentifier.Uncategorised.id } ?: ((CategoryDto.findByName(category) ?: CategoryDto.UNCATEGORISED) == CategoryDto.UNCATEGORISED)
        return CategoryChartDrilldownListData.HeaderCycleData(
            frequency = frequency,
            limit = amountLimit,
            amountSpent = cycle.amountSpent,
            amountLeft = cycle.amountLeft,
            startDate = cycle.startDate,
            endDate = cycle.endDate,
            average = categoryAverage,
            numberOfMonthsAccounted = numberOfMonthsAccounted,
            isCategoryUndefined = isUncategorised,
            isSingleAccountView = showAccountText,
        )
    }
}
