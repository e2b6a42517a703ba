/*
 * Shows the transactions of one business cash-flow period, either money in or money out, as a
 * screen list that can be paged and optionally grouped by category. Init reads the period from
 * saved state. It then either shows the transactions already bundled with the period or fetches
 * the first page. Scrolling to the last row fetches further pages with nextPageToken and appends
 * them to the shared transactions list. Every state update rebuilds the whole list through
 * buildListItems. When categorisation is enabled, changes to the grouping toggle reach the list
 * only through the cache's update flow collected in init.
 */
package com.fenletra.businesscashflow.ui.period.transactions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.business.period.model.MoneyCategory
import com.fenletra.businesscashflow.business.period.model.MoneyInSummary
import com.fenletra.businesscashflow.business.period.model.MoneyOutSummary
import com.fenletra.businesscashflow.business.period.model.MoneyTransaction
import com.fenletra.businesscashflow.business.period.model.TransactionDetails
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.data.cache.BusinessCategoryToggleCache
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in a loading state with no rows. Init replaces this state with bundled data, a fetch
 * result or an error.
 */
internal class BusinessCashFlowTransactionsViewModel @Inject constructor(
    private val model: BusinessPeriodDetailsModel,
    private val appProfilesModel: AppProfilesModel,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val helper: BusinessCashFlowTransactionsHelper,
    private val analytics: BusinessCashFlowPeriodDetailAnalytics,
    private val toggleCache: BusinessCategoryToggleCache,
    savedStateHandle: SavedStateHandle
) : BaseStateViewModel<BusinessCashFlowTransactionsContract.ViewState, BusinessCashFlowTransactionsContract.UiEvent>(
    BusinessCashFlowTransactionsContract.ViewState(
        transactions = emptyList(),
        isLoading = true,
        isError = false,
        selectedTransaction = null,
        selectedCategoryDrillDown = null
    )
) {
    /**
     * Set only from the first TransactionDetails that carries categories, so later pages never
     * replace it. While it is null, the grouped view shows the no-items row.
     */
    private var categories: List<MoneyCategory>? = null
    /**
     * Assigned in init only when the PERIOD_DATA argument is present. The event handlers and the
     * list builders all read it.
     */
    private lateinit var periodData: BusinessMoneyPeriodData
    /**
     * Null when the saved state has no IS_CURRENT_TIME_PERIOD entry, and then a category tap
     * produces no drill-down.
     */
    private var isCurrentTimePeriod: Boolean? = null
    /**
     * Prevents overlapping fetches. It is cleared after a successful fetch or in onError.
     */
    private var isLoadingTransactions: Boolean = false
    /**
     * Token from the most recently loaded page. While it is null, onScrollStopped never requests
     * another page.
     */
    private var nextPageToken: String? = null
    /**
     * Accumulates every page in the order received and is never cleared. Each rebuild therefore
     * renders all pages loaded so far.
     */
    private val transactions: MutableList<MoneyTransaction> = mutableListOf()

    init {
        // Launched before the arguments are read. The collect never returns, so each toggle
        // emission rebuilds the list from whatever pages are held at that moment and clears the
        // loading and error flags.
        viewModelScope.launch {
            if (shouldIncludeCategory() == true) {
                toggleCache.groupByCategorySettingUpdate.collect {
                    updateViewState {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            transactions = buildListItems(transactions, categories)
                        )
                    }
                }
            }
        }
        val periodArg: BusinessMoneyPeriodData? = savedStateHandle["PERIOD_DATA"]
        if (periodArg == null) {
            onError(
                message = "periodData transactions are required in business cash transactions"
            )
        } else {
            periodData = periodArg
            isCurrentTimePeriod = savedStateHandle["IS_CURRENT_TIME_PERIOD"]
            val transactions = periodData.transactionDetails
            // A fetch is made when the period has no details or an empty transaction list.
            // Otherwise the bundled page is used as the first page.
            if (transactions == null || transactions.transactions.isNullOrEmpty()) {
                loadTransactions()
            } else {
                // The bundled details also supply nextPageToken and categories, so paging
                // continues after them.
                updateTransactions(periodData.transactionDetails)
                updateViewState {
                    // Here this.transactions is the accumulated field, because the local val
                    // declared above shadows the name.
                    it.copy(isLoading = false, isError = false, transactions = buildListItems(this.transactions, categories))
                }
            }
        }
    }

    override fun onUiEvent(uiEvent: BusinessCashFlowTransactionsContract.UiEvent) {
        when (uiEvent) {
            is BusinessCashFlowTransactionsContract.UiEvent.OnScrollStopped -> onScrollStopped(
                totalItemCount = uiEvent.totalItemCount,
                lastVisiblePosition = uiEvent.lastVisiblePosition
            )
            is BusinessCashFlowTransactionsContract.UiEvent.OnTransactionSelected -> onTransactionSelected(uiEvent.item)
            is BusinessCashFlowTransactionsContract.UiEvent.OnCategorySelected -> onCategorySelected(uiEvent.selectedCategory)
            is BusinessCashFlowTransactionsContract.UiEvent.OnGroupByCategoryToggled -> onGroupByCategoryToggled(uiEvent.isChecked)
            is BusinessCashFlowTransactionsContract.UiEvent.NavigatedToTransactionDetail -> updateViewState { viewState ->
                viewState.copy(selectedTransaction = null)
            }
            is BusinessCashFlowTransactionsContract.UiEvent.NavigatedToCategoryDetail -> updateViewState { viewState ->
                viewState.copy(selectedCategoryDrillDown = null)
            }
        }
    }

    /**
     * Shared failure path for a missing argument and for failed fetches. It resets the fetch guard
     * so a later scroll can retry.
     */
    private fun onError(exception: Throwable? = null, message: String) {
        Timber.e(exception, message)
        isLoadingTransactions = false
        // Only the flags change, so rows already shown stay in the state.
        updateViewState { it.copy(isLoading = false, isError = true) }
    }

    private fun onTransactionSelected(selectedTransaction: TransactionsListItem) {
        // The summary type decides the money-in flag sent with the analytics event.
        val isMoneyIn = periodData.summary is MoneyInSummary
        analytics.trackBusinessCashFlowTransactionClicked(isMoneyIn)
        // The screen navigates while selectedTransaction is set. The NavigatedToTransactionDetail
        // event then clears it so the navigation does not repeat.
        updateViewState { viewState ->
            viewState.copy(selectedTransaction = selectedTransaction)
        }
    }

    private fun onCategorySelected(selectedCategory: TransactionsListCategoryItem) {
        val isMoneyIn = periodData.summary is MoneyInSummary
        analytics.trackBusinessCashFlowCategoryClicked(isMoneyIn, selectedCategory.categoryName)
        updateViewState { viewState ->
            viewState.copy(selectedCategoryDrillDown = isCurrentTimePeriod?.let {
                BusinessCashFlowTransactionsContract.CategoryDrillDown(
                    selectedCategory = selectedCategory,
                    periodData = periodData,
                    isCurrentTimePeriod = it
                )
            })
        }
    }

    private fun onGroupByCategoryToggled(isChecked: Boolean) {
        val isMoneyIn = periodData.summary is MoneyInSummary
        analytics.trackBusinessCashFlowGroupByCategoryToggleClicked(isMoneyIn, isChecked)
        // The view state is not touched here. The list is rebuilt when the cache emits to the
        // collector started in init.
        viewModelScope.launch {
            toggleCache.updateGroupByCategorySetting(isChecked)
        }
    }

    private fun onScrollStopped(totalItemCount: Int, lastVisiblePosition: Int) {
        // Evaluates to false when the categorisation switch is off. Otherwise it evaluates to the
        // cached grouping setting.
        val isCategoryEnabled = shouldIncludeCategory()?.let {
            toggleCache.isGroupByCategoryEnabled
        } ?: false
        // Pages only when the last row is visible, more pages exist and the plain transaction list
        // is shown. For example, 20 items with the last visible position at 19 and a non-null
        // token triggers a fetch, but the same scroll in grouped view does not.
        if (totalItemCount > 0 && totalItemCount - 1 == lastVisiblePosition && nextPageToken != null && !isCategoryEnabled) {
            loadTransactions()
        }
    }

    private fun loadTransactions() {
        if (!isLoadingTransactions) {
            // Set before launching, so a second scroll event during the fetch is ignored.
            isLoadingTransactions = true
            updateViewState {
                it.copy(isLoading = true, isError = false)
            }
            val errorHandler =
                CoroutineExceptionHandler { _, exception -> onError(exception, "Could not fetch transactions") }
            viewModelScope.launch(errorHandler) {
                val data = getTransactionsData()
                // Cleared before the rebuild so that the next end-of-list scroll can fetch again.
                isLoadingTransactions = false
                updateTransactions(data)
                updateViewState {
                    it.copy(isLoading = false, isError = false, transactions = buildListItems(transactions, categories))
                }
            }
        }
    }

    private fun updateTransactions(transactionDetails: TransactionDetails?) {
        // A null result adds nothing and sets the token to null, which ends paging.
        nextPageToken = transactionDetails?.let {
            transactions.addAll(transactionDetails.transactions)
            if (categories == null) {
                categories = transactionDetails.categories
            }
            // This token is the value of the let block and becomes nextPageToken.
            transactionDetails.nextPageToken
        }
    }

    private suspend fun getTransactionsData(): TransactionDetails? {
        // Both branches pass the same arguments, and only the model call differs with the summary
        // type. A null pageToken asks for the first page.
        return when (periodData.summary) {
            is MoneyOutSummary -> {
                val period = periodData.period.toString()
                val pageToken = nextPageToken
                val accountIdentifier = getCurrentProfileId()
                val includeCategoryData = shouldIncludeCategory()
                // includeCategoryData is either true or null, never false.
                model.getMoneyOutTransactions(period, pageToken, accountIdentifier, includeCategoryData)
            }
            is MoneyInSummary -> {
                val period = periodData.period.toString()
                val pageToken = nextPageToken
                val accountIdentifier = getCurrentProfileId()
                val includeCategoryData = shouldIncludeCategory()
                model.getMoneyInTransactions(period, pageToken, accountIdentifier, includeCategoryData)
            }
        }
    }

    /**
     * Yields null when the current profile is not a BusinessProfile.
     */
    private suspend fun getCurrentProfileId(): String? {
        val businessProfile = appProfilesModel.getCurrentProfileState() as? BusinessProfile
        return businessProfile?.id
    }

    /**
     * Row order is always the heading, then the toggle when categorisation is enabled, then either
     * category rows or date-grouped transactions. The returned list is a read-only copy.
     */
    fun buildListItems(
        moneyTransactions: List<MoneyTransaction>,
        moneyCategories: List<MoneyCategory>? = null
    ): List<TransactionsListItemBase> {
        val list = mutableListOf<TransactionsListItemBase>()
        list.add(
            buildTransactionsHeading()
        )

        // The toggle row appears whenever categorisation is enabled, whatever the toggle's current
        // value.
        if (shouldIncludeCategory() == true) {
            list.add(
                TransactionsListGroupByCategoryToggle(
                    groupByCategory = toggleCache.isGroupByCategoryEnabled
                )
            )
        }
        // Categories replace the transactions only when categorisation is enabled and grouping is
        // switched on.
        val shouldIncludeCategoryList = shouldIncludeCategory() == true && toggleCache.isGroupByCategoryEnabled
        if (shouldIncludeCategoryList) {
            list.addAll(buildCategoryList(moneyCategories))
        } else {
            list.addAll(buildTransactionsList(moneyTransactions))
        }

        return list.toList()
    }

    /**
     * Returns true when business cash flow categorisation is enabled, otherwise null.
     */
    private fun shouldIncludeCategory() = if (businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()) true else null

    /**
     * Money out shows the outgoing total and money in shows the incoming total, with a date text
     * built from the period's start and end dates.
     */
    private fun buildTransactionsHeading(): TransactionsListHeading {
        val currentPeriodData = periodData
        val (isMoneyOut, amount) = when (val summary = currentPeriodData.summary) {
            is MoneyOutSummary -> true to summary.outgoing
            is MoneyInSummary -> false to summary.incoming
        }
        val date = helper.getHeadingText(currentPeriodData.fromDate, currentPeriodData.toDate)
        return TransactionsListHeading(isMoneyOut, amount, date)
    }

    private fun buildCategoryList(moneyCategories: List<MoneyCategory>?): List<TransactionsListItemBase> {
        val list = mutableListOf<TransactionsListItemBase>()
        // An empty or null category list yields a single no-items row.
        if (moneyCategories.isNullOrEmpty()) {
            list.add(TransactionsListNoItems)
        } else {
            // The transaction count is converted to text here, and the categories keep the order
            // they came in.
            moneyCategories.forEach { category ->
                list.add(
                    TransactionsListCategoryItem(
                        categoryName = category.category,
                        transactionCount = category.transactionCount.toString(),
                        totalAmount = category.totalAmount
                    )
                )
            }
        }
        return list
    }

    private fun buildTransactionsList(moneyTransactions: List<MoneyTransaction>): List<TransactionsListItemBase> {
        val list = mutableListOf<TransactionsListItemBase>()
        // An empty list yields a single no-items row after the heading.
        if (moneyTransactions.isEmpty()) {
            list.add(TransactionsListNoItems)
        } else {
            // A date heading is inserted only when the heading text differs from the previous
            // transaction's. For example, dates A, A, B give heading A, t1, t2, heading B, t3. A
            // date that reappears after a different one gets a second heading.
            var lastGroupedDate: String? = null
            moneyTransactions.forEach { moneyTransaction ->
                val listItemDateText = if (businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()) {
                    helper.getUpdatedDateHeadingText(moneyTransaction.date)
                } else {
                    helper.getDateHeadingText(moneyTransaction.date)
                }
                if (lastGroupedDate != listItemDateText) {
                    // The heading's daysAgo comes from the first transaction that starts the
                    // group.
                    lastGroupedDate = listItemDateText
                    list.add(
                        TransactionsListDateHeadingItem(
                            dateHeading = listItemDateText, daysAgo = helper.getDaysAgo(moneyTransaction.date)
                        )
                    )
                }
                list.add(buildTransactionsListItem(moneyTransaction))
            }
        }
        return list
    }

    private fun buildTransactionsListItem(moneyTransaction: MoneyTransaction): TransactionsListItem {
        return TransactionsListItem(
            id = moneyTransaction.id,
            accountIdentifier = moneyTransaction.accountIdentifier,
            description = moneyTransaction.description,
            amount = moneyTransaction.amount,
            isPending = helper.getIsPending(moneyTransaction.status),
            isExcluded = isTransactionExcluded(moneyTransaction),
            category = moneyTransaction.category
        )
    }

    /**
     * A null excluded flag counts as not excluded.
     */
    private fun isTransactionExcluded(moneyTransaction: MoneyTransaction) = moneyTransaction.excluded == true
}
