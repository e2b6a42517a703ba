/*
 * Drives the transaction search screen by turning the stored filter settings and a refresh toggle
 * into a cached stream of paged results, and by mapping intentions to analytics calls, navigation
 * events and view states. The filters live in the universal search model, and filterFlow mirrors
 * them. Each emission of filterFlow or refreshFlow builds a new paging source for the query, which
 * is read once from saved state. Intentions that change filters update the model first and then
 * call updateSavedStateHandle to push the change into the flows.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContents
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics
import com.fenletra.universalsearch.ui.transaction.viewitem.TransactionSearchItem
import com.fenletra.universalsearch.ui.util.SearchTransactionHelper
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import com.fenletra.universalsearch.ui.viewitem.FilterType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import timber.log.Timber

internal class TransactionSearchViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private var universalSearchModel: UniversalSearchModel,
        private val analytics: UniversalSearchAnalytics,
        private val pagingSourceFactory: TransactionPagingSourceFactory,
        private val searchTransactionHelper: SearchTransactionHelper
) : BaseViewModel<TransactionSearchViewState,
        TransactionSearchEvent,
        TransactionSearchIntention>(
        TransactionSearchViewState.LoadingState(false)
) {

    /**
     * Seeded through getFilterContent, which may also write default accounts into the model. New
     * values reach collectors only when they differ from the current one.
     */
    private val filterFlow = MutableStateFlow(getFilterContent())
    /**
     * Its value has no meaning of its own; flipping it makes combine re-emit an unchanged filter.
     */
    private val refreshFlow = MutableStateFlow(false)

    /**
     * Catches failures thrown while paging data is collected and switches the screen to the error
     * state.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        Timber.w(throwable)
        showError()
    }

    /**
     * Limits page analytics to one call per load; it is reset on refresh and when a receipt is
     * opened.
     */
    private var pageLoadCalled = false
    /**
     * Set by showError and cleared by each collected page; it tells updateSavedStateHandle to
     * force a reload.
     */
    private var refreshRequired = false

    private val transactionResults: Flow<PagingData<TransactionSearchItem>>

    init {
        // Read once, so later filter changes reuse this query; a missing key searches with an
        // empty string.
        val searchQuery = savedStateHandle.get<String>(QUERY_SEARCH_TEXT) ?: ""
        updateSavedStateHandle()
        // The refresh value is ignored, so a change in either input yields the current filter.
        // flatMapLatest drops the previous paging flow when a new one starts, and cachedIn keeps
        // loaded pages for the view model's scope.
        transactionResults = combine(filterFlow, refreshFlow) {
            filterContent, _ ->
            filterContent
        }.flatMapLatest { filterContents ->
            pagingSourceFactory.createTransactionPagingSource(searchQuery, filterContents)
        }.cachedIn(viewModelScope)
        // Must run after transactionResults is assigned, because it collects that flow.
        searchTransactions()
    }

    private fun getCurrentFilter(): FilterContents = getFilterContent()
    private fun getFilterContent(): FilterContents {
        var filterContent = universalSearchModel.retrieveFilterSettingsTransaction()

        // Without any stored accounts, reset the account filter to its default and read it again.
        if (filterContent.accounts.isEmpty()) {
            universalSearchModel.setAccountsFilterToDefault(universalSearchModel.getFilteredAccounts())
            filterContent = universalSearchModel.retrieveFilterSettingsTransaction()
        }
        return filterContent
    }

    private fun getTotalAccounts(): Int = universalSearchModel.getFilteredAccounts().size

    private fun onBackPressed() {
        analytics.trackInteractionTransactionBack()
        fireEvent(TransactionSearchEvent.NavigateUp)
    }

    /**
     * Maps a filter type to the label sent to analytics; for example, DateRange gives "date".
     */
    private fun mapFilterTypeToAnalytics(filterType: FilterType) = when(filterType) {
        is FilterType.AmountRange -> "amount"

        is FilterType.DateRange -> "date"

        is FilterType.TransactionType -> "transaction-type"

        is FilterType.Categories -> "category"

        is FilterType.Accounts -> "account"
    }

    private fun onPageLoad() {
        if (pageLoadCalled.not()) {
            analytics.trackPageTransaction()
            pageLoadCalled = true
        }
    }

    /**
     * Nothing happens without an account, without a product type or with an empty id. The receipt key joins product type
     * and account with a plus, for example "DDA+123".
     */
    private fun showTransactionClickActionIfRequired(accountIdentifier: String?, transactionId: String, productType: String?) {
        if (accountIdentifier != null && productType != null && transactionId.isNotEmpty()) {
            // Resetting lets the next OnPageLoad be tracked again.
            pageLoadCalled = false
            analytics.trackInteractionTransactionClicked()
            fireEvent(TransactionSearchEvent.NavigateToTransactionReceipt("$productType+$accountIdentifier", transactionId))
        }
    }

    private fun removeFilterSelection(filterDetail: FilterDetail) {
        analytics.trackInteractionTransactionFilterRemoved()
        // Resets only the removed filter in the model; accounts go back to the full filtered
        // account list.
        when (filterDetail.filterType) {
            is FilterType.AmountRange -> universalSearchModel.setAmountFilterToDefault()

            is FilterType.DateRange -> universalSearchModel.setDateFilterToDefault()

            is FilterType.TransactionType -> universalSearchModel.setTransactionFilterToDefault()

            is FilterType.Categories -> universalSearchModel.setCategoryFilterToDefault()

            is FilterType.Accounts -> universalSearchModel.setAccountsFilterToDefault(universalSearchModel.getFilteredAccounts())
        }
        // Shows a refreshing loading state before the new filter is pushed and its results arrive.
        updateViewState {
            TransactionSearchViewState.LoadingState(
                refresh = true
            )
        }
        updateSavedStateHandle()
    }

    private fun selectFilterMenu() {
        analytics.trackInteractionTransactionFilter()
        fireEvent(TransactionSearchEvent.NavigateToTransactionFilter())
    }

    private fun selectTransactionFilter(filter: FilterDetail) {
        analytics.trackInteractionTransactionFilterClicked(mapFilterTypeToAnalytics(filter.filterType))
        fireEvent(TransactionSearchEvent.NavigateToTransactionFilter(filter.filterType))
    }

    private fun showError() {
        analytics.trackPageTransactionError()
        refreshRequired = true
        // refreshRequired is set before this state, so a later RefreshViewState reloads even when
        // the filters are unchanged.
        updateViewState { TransactionSearchViewState.ErrorState }
    }

    private fun showEmptyState() {
        analytics.trackPageTransactionZero()
        updateViewState {
            // The filter chips are built from the model's current filters and from the available
            // account, category and transaction category counts.
            TransactionSearchViewState.EmptyState(
                    filters = searchTransactionHelper.getFilterDetails(
                            filterContents = getCurrentFilter(),
                            accountCount = getTotalAccounts(),
                            categoryCount = universalSearchModel.getAvailableCategoryCount(),
                            transactionCategoryCount = universalSearchModel.getAvailableTransactionCategoryCount()
                    )
            )
        }
    }

    override fun onIntention(intention: TransactionSearchIntention) {
        // Partial errors and net bank clicks only record analytics, and RefreshViewState takes the
        // same path as a filter change.
        when (intention) {
            is TransactionSearchIntention.OnBackPressed -> onBackPressed()
            is TransactionSearchIntention.OnPartialError -> analytics.trackPageTransactionPartialError()
            is TransactionSearchIntention.ShowErrorView -> showError()
            is TransactionSearchIntention.ShowEmptyView -> showEmptyState()
            is TransactionSearchIntention.ShowNetbankClick -> analytics.trackInteractionTransactionFindNow()
            is TransactionSearchIntention.OnPageLoad -> onPageLoad()
            is TransactionSearchIntention.ShowFilterClick -> selectFilterMenu()
            is TransactionSearchIntention.RemoveSelectedFilter -> removeFilterSelection(intention.filter)
            is TransactionSearchIntention.SelectTransactionFilter -> selectTransactionFilter(intention.filter)
            is TransactionSearchIntention.RefreshViewState -> updateSavedStateHandle()
            is TransactionSearchIntention.TransactionItemClick -> showTransactionClickActionIfRequired(
                    accountIdentifier = intention.transaction.accountIdentifier,
                    transactionId = intention.transaction.itemId,
                    productType = intention.transaction.productType
            )
        }
    }

    private fun searchTransactions() {
        viewModelScope.launch(exceptionHandler) {
            // collectLatest cancels handling of an older PagingData when a newer one arrives. Each
            // arrival clears refreshRequired and shows the loaded state.
            transactionResults.collectLatest { pagingData ->
                refreshRequired = false
                updateViewState {
                    TransactionSearchViewState.LoadedState(
                            transactionPagingData = pagingData
                    )
                }
            }
        }
    }

    private fun updateSavedStateHandle() {
        pageLoadCalled = false
        // A MutableStateFlow ignores a value equal to its current one. After an error with
        // unchanged filters, the toggle is flipped instead, for example from false to true, so
        // combine emits the same filters and builds a new paging source. Otherwise the latest
        // filters are set, which starts a search only if they differ.
        if (refreshRequired && filterFlow.value == getCurrentFilter()) {
            refreshFlow.value = !refreshFlow.value
        } else {
            filterFlow.value = getCurrentFilter()
        }
    }

}
