package com.fenletra.businesscashflow.ui.period

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.data.cache.BusinessCategoryToggleCache
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowPeriodDetailAnalytics
import com.fenletra.businesscashflow.ui.model.PeriodDetailCategoryDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionDataItem
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionsPageData
import com.fenletra.businesscashflow.ui.model.PeriodDetailType
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract.HeaderInfo
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract.PeriodDetailList
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract.UiEvent
import com.fenletra.businesscashflow.ui.period.BusinessCashFlowPeriodDetailTransactionsContract.ViewState
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailTransactions
import com.fenletra.businesscashflow.ui.period.usecase.BusinessCashFlowPeriodDetailTransactionsUseCase
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.Format
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.YearMonth
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class BusinessCashFlowPeriodDetailTransactionsViewModel @AssistedInject constructor(
    @Assisted private val transactionsPageData: PeriodDetailTransactionsPageData,
    private val bcfPeriodDetailTransactionsUseCase: BusinessCashFlowPeriodDetailTransactionsUseCase,
    bcfTransactionsHelper: BusinessCashFlowTransactionsHelper,
    private val categoryToggleCache: BusinessCategoryToggleCache,
    private val analytics: BusinessCashFlowPeriodDetailAnalytics,
    businessCashFlowSwitch: BusinessCashFlowSwitch
) : BaseStateViewModel<ViewState, UiEvent>(
    initialState = ViewState(
        isLoading = true,
        headerInfo = buildHeaderInfo(transactionsPageData, bcfTransactionsHelper),
        isCategorisationEnabled = businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()
    )
) {

    private var nextPageToken: String? = null

    /**
     * Read once at creation, so a change to the switch while this screen is open has no effect
     * until a new instance is made.
     */
    private val includeCategoryDetails = businessCashFlowSwitch.isBusinessCashFlowCategorisationEnabled()
    private val isMoneyIn = transactionsPageData.periodDetailType == PeriodDetailType.MONEY_IN

    private var transactions: PersistentList<PeriodDetailTransactionDataItem> = persistentListOf()
    private var categories: PersistentList<PeriodDetailCategoryDataItem> = persistentListOf()

    /**
     * Any failure in a page load ends loading and shows the error state; the lists already loaded
     * are kept, so a retry appends to them.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState {
            it.copy(
                isLoading = false,
                isError = true
            )
        }
    }

    @AssistedFactory
    interface BusinessCashFlowPeriodDetailPageViewModelFactory {
        fun create(detailPage: PeriodDetailTransactionsPageData): BusinessCashFlowPeriodDetailTransactionsViewModel
    }

    init {
        // listen for updates to the group by category setting and refresh the list when it changes
        viewModelScope.launch {
            // The cache flow is only collected when categorisation is on, since without it the
            // list never switches to categories and changes need no refresh.
            if (includeCategoryDetails) {
                categoryToggleCache.groupByCategorySettingUpdate.collect {
                    updatePeriodDetailListState()
                }
            }
        }
        // Starts the first page load with a null token; later pages are requested only through
        // LoadMoreTransactions.
        loadMoreItems()
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.GroupByCategorySwitchUpdated -> onGroupByCategorySwitchUpdated(uiEvent.enabled)
            is UiEvent.LoadMoreTransactions -> onLoadMoreTransactions()
            is UiEvent.NavigationCompleted -> updateViewState {
                // Clearing the navigation state after it is handled stops the same navigation from
                // firing again when the state is observed anew.
                it.copy(
                    navigationState = null
                )
            }

            is UiEvent.CategorySelected -> onCategorySelected(uiEvent.category)
            is UiEvent.TransactionSelected -> onTransactionSelected(uiEvent.transaction)
        }
    }

    private fun loadMoreItems() {
        // Set before the coroutine starts so a LoadMoreTransactions event arriving in between is
        // already blocked.
        updateViewState {
            it.copy(
                isLoading = true
            )
        }

        viewModelScope.launch(exceptionHandler) {
            val transactionsResponse = bcfPeriodDetailTransactionsUseCase.loadTransactions(
                transactionDateKey = transactionsPageData.periodDetailKey,
                nextPageToken = nextPageToken,
                periodDetailType = transactionsPageData.periodDetailType
            )
            // Stored before the lists are merged so the next load request continues from this
            // page; a null result ends paging.
            nextPageToken = transactionsResponse.nextPageToken

            updateCategories(transactionsResponse)

            updateTransactions(transactionsResponse)

            // Runs after both merges so the view receives one state with categories and
            // transactions in step, and loading and error cleared.
            updatePeriodDetailListState()
        }
    }

    private fun onCategorySelected(category: PeriodDetailCategoryDataItem) {
        analytics.trackBusinessCashFlowCategoryClicked(isMoneyIn, category.categoryName)
        updateViewState {
            it.copy(
                navigationState = BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Category(
                    categoryName = category.categoryName,
                    period = YearMonth.parse(transactionsPageData.periodDetailKey),
                    isCurrentTimePeriod = transactionsPageData.isCurrentTimePeriod,
                    periodDetailType = transactionsPageData.periodDetailType
                )
            )
        }
    }

    private fun onGroupByCategorySwitchUpdated(isGroupByCategoryEnabled: Boolean) {
        analytics.trackBusinessCashFlowGroupByCategoryToggleClicked(isMoneyIn, isGroupByCategoryEnabled)
        // Only the cache is written here; the list refreshes through the collector started in
        // init, so the view changes only when the cache emits.
        viewModelScope.launch {
            categoryToggleCache.updateGroupByCategorySetting(isGroupByCategoryEnabled)
        }
    }

    private fun onLoadMoreTransactions() {
        // A null token means the last page was reached or the first load has not finished yet; the
        // loading check stops a second request from running while one is in flight and fetching
        // the same page twice.
        if (nextPageToken != null && !viewState.value.isLoading) {
            loadMoreItems()
        }
    }

    private fun onTransactionSelected(transaction: PeriodDetailTransactionDataItem) {
        analytics.trackBusinessCashFlowTransactionClicked(isMoneyIn)
        updateViewState {
            it.copy(
                navigationState = BusinessCashFlowPeriodDetailTransactionsContract.NavigationState.Transaction(
                    transactionIdentifier = transaction.id,
                    accountIdentifier = transaction.accountIdentifier
                )
            )
        }
    }

    private fun updateCategories(result: BusinessCashFlowPeriodDetailTransactions) {
        // Categories are taken only from the first response that has any, so later pages never add
        // them again; an empty first result lets a later page fill them in.
        if (includeCategoryDetails && categories.isEmpty() && result.categories.isNotEmpty()) {
            categories = categories.addAll(result.categories)
        }
    }

    private fun updatePeriodDetailListState() {
        // Grouping only applies when categorisation is on; otherwise the cached toggle is ignored
        // and transactions are always shown.
        val periodDetailList = if (includeCategoryDetails && categoryToggleCache.isGroupByCategoryEnabled) {
            PeriodDetailList.Categories(categories.toImmutableList())
        } else {
            PeriodDetailList.Transactions(transactions.toImmutableList())
        }

        updateViewState {
            it.copy(
                isLoading = false,
                isError = false,
                periodDetailList = periodDetailList
            )
        }
    }

    private fun updateTransactions(result: BusinessCashFlowPeriodDetailTransactions) {
        val newTransactions = result.transactions.toMutableList()

        // We remove the header for the top item of this response if the top item has the same date header as the
        // last dated transaction already loaded
        if (newTransactions.isNotEmpty() && transactions.isNotEmpty()) {
            val firstTransactionOfResponse = newTransactions.first()
            // Only the last item that carries a header counts, because later items in the same
            // date group have a null header.
            val latestHeader = transactions.lastOrNull { it.dateHeader != null }?.dateHeader
            if (firstTransactionOfResponse.dateHeader == latestHeader) {
                // The first item of this page repeats the date header already shown above it, so
                // it is cleared to avoid the same header appearing twice across the page boundary.
                newTransactions[0] = firstTransactionOfResponse.copy(dateHeader = null)
            }
        }

        transactions = transactions.addAll(newTransactions)
    }

    companion object {
        private fun buildHeaderInfo(
            transactionsPageData: PeriodDetailTransactionsPageData,
            bcfTransactionsHelper: BusinessCashFlowTransactionsHelper
        ): HeaderInfo {
            val title = bcfTransactionsHelper.getMonthlyPeriodTitle(
                fromDate = transactionsPageData.periodDetailFromDate,
                toDate = transactionsPageData.periodDetailToDate
            )

            val contentDescription = bcfTransactionsHelper.getMonthlyPeriodContentDescription(
                fromDate = transactionsPageData.periodDetailFromDate,
                toDate = transactionsPageData.periodDetailToDate
            )

            val amount = Format.formatCurrency(transactionsPageData.amount)
            val amountContentDescription = Format.formatCurrencyForContentDescription(transactionsPageData.amount)

            return HeaderInfo(
                dateLabel = title,
                dateContentDescription = contentDescription,
                amountFormatted = amount,
                amountContentDescription = amountContentDescription,
                periodDetailType = transactionsPageData.periodDetailType
            )
        }
    }

}
