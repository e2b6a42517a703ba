/*
 * Drives a screen that lists one category's transactions for one month, fetched page by page from
 * BusinessPeriodDetailsModel for the current business profile and grouped under date headings. The
 * init block reads the launch params and starts loading straight away when category, period and
 * money summary are all present; otherwise it goes to Error. Each valid page is appended to
 * categoryTransactions, the heading is kept from the first page and nextPageToken is stored.
 * Scrolling to the end asks for the next page, while exclusion or category changes reset that
 * state and reload from the first page.
 */
package com.fenletra.businesscashflow.ui.period.categories

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import androidx.lifecycle.viewModelScope

import com.fenletra.businesscashflow.business.period.BusinessPeriodDetailsModel
import com.fenletra.businesscashflow.business.period.model.CategoryDrillDown
import com.fenletra.businesscashflow.business.period.model.MoneyTransaction
import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowCategoryDrillDownAnalytics
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.UiEvent
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState.Error
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState.Loading
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState.NavigateBack
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState.Success
import com.fenletra.businesscashflow.ui.period.transactions.BusinessCashFlowTransactionsHelper
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListDateHeadingItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItemBase
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile

import java.time.YearMonth
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class BusinessCashFlowCategoryDrillDownViewModel @Inject constructor(
    private val model: BusinessPeriodDetailsModel,
    private val appProfilesModel: AppProfilesModel,
    private val businessCashFlowSwitch: BusinessCashFlowSwitch,
    private val transactionsHelper: BusinessCashFlowTransactionsHelper,
    private val analytics: BusinessCashFlowCategoryDrillDownAnalytics,
    launchParams: BusinessCashFlowNav.CategoryDrillDownLaunchParams,
) : BaseStateViewModel<ViewState, UiEvent>(Loading) {

    /**
     * Built once from the first valid page and reused for later pages; refreshData nulls it so the
     * next first page rebuilds it.
     */
    private var categoryHeading: CategoryDrillDownItem.CategoryDrillDownHeading? = null
    /**
     * Holds every page received so far, in arrival order; the full list is turned into rows again
     * after each page.
     */
    private val categoryTransactions = mutableListOf<MoneyTransaction>()
    /**
     * Mutable because OnTransactionCategoryUpdated replaces it; while it is null,
     * getCategoryDrillDownData returns null and each fetch ends in Error.
     */
    private var categoryName: String?
    private val period: YearMonth?
    private var currentProfileId: String?
    private var nextPageToken: String?
    private val transactionDateKey: String
    /**
     * True only when moneySummary is exactly "MONEY_IN_TYPE"; any other non-null value selects the
     * money-out endpoint.
     */
    private val isMoneyIn: Boolean
    /**
     * Guards initialise and onEndScroll against overlapping fetches; it is cleared once a fetch
     * returns or throws.
     */
    private var isLoadingCategoryTransactions: Boolean = false
    private var isCurrentTimePeriod: Boolean = false
    /**
     * Set once the user changes an exclusion or a category, then reported through NavigateBack.
     */
    private var transactionUpdated: Boolean = false

    init {
        categoryName = launchParams.categoryName
        period = launchParams.period
        // YearMonth.toString gives the yyyy-MM form; when period is null this is the text "null",
        // but the check below then sends the screen to Error before any fetch.
        transactionDateKey = period.toString()
        currentProfileId = null
        nextPageToken = null
        isMoneyIn = launchParams.moneySummary == "MONEY_IN_TYPE"
        isCurrentTimePeriod = launchParams.isCurrentTimePeriod ?: false

        // All three launch values are required; the else branch only shows Error and nothing here
        // retries.
        if (categoryName != null && period != null && launchParams.moneySummary != null) {
            initialise()
        } else {
            onError(message = "periodData is required in business category drill down")
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            is UiEvent.OnTransactionSelected -> onTransactionSelected(uiEvent.selectedTransaction)
            is UiEvent.NavigatedToTransactionDetail -> updateViewState { viewState ->
                (viewState as? Success)?.copy(
                    selectedTransaction = null
                ) ?: viewState
            }
            is UiEvent.OnEndScroll -> onEndScroll()
            is UiEvent.OnStart -> {
                onStart()
            }
            is UiEvent.OnExclusionToggleUpdated -> {
                // Exclusion changes can alter the category's transactions, so the list is reloaded
                // from the first page.
                transactionUpdated = true
                refreshData()
            }
            is UiEvent.OnTransactionCategoryUpdated -> {
                // The reload then queries the new category, and the heading is rebuilt from that
                // response.
                categoryName = uiEvent.updatedCategory
                transactionUpdated = true
                refreshData()
            }
            is UiEvent.OnNavigateBack -> onNavigateBack()
        }
    }

    /**
     * Selection is stored only in a Success state, and NavigatedToTransactionDetail clears it, so
     * each selection triggers navigation once.
     */
    private fun onTransactionSelected(selectedTransaction: TransactionsListItem) {
        analytics.trackBusinessCashFlowCategoryDrillDownTransactionClick(isMoneyIn)
        updateViewState { viewState ->
            (viewState as? Success)?.copy(
                selectedTransaction = selectedTransaction
            ) ?: viewState
        }
    }

    /**
     * Clears the heading, the accumulated list and the token so the fetch starts from the first
     * page; without this the new rows would be appended to the old ones.
     */
    private fun refreshData() {
        categoryHeading = null
        categoryTransactions.clear()
        nextPageToken = null
        updateViewState { Loading }
        fetchCategoryTransactions()
    }

    /**
     * Formats as abbreviated month plus four-digit year using MONTH_YEAR_PATTERN; a null period
     * gives an empty string.
     */
    private fun getYearMonthString(period: YearMonth?): String {
        return period?.format(DateTimeFormatter.ofPattern(MONTH_YEAR_PATTERN)) ?: ""
    }

    private fun onEndScroll() {
        //checking if there is still transactions to be fetched
        if (nextPageToken != null && !isLoadingCategoryTransactions) {
            // The flag is set before launching, so repeated end-of-scroll events during a fetch
            // are ignored; fetchingTransactions lets a Success state show paging progress.
            isLoadingCategoryTransactions = true
            updateViewState { viewState ->
                (viewState as? Success)?.copy(
                    fetchingTransactions = true
                ) ?: viewState
            }
            fetchCategoryTransactions()
        }
    }

    /**
     * A page is rejected when it has no transactions, or when there is neither a cached heading
     * nor one in the response. Later pages may omit the heading, but an empty later page still
     * replaces the whole list with Error.
     */
    private fun isDataInvalid(data: CategoryDrillDown): Boolean {
        return data.transactions.isEmpty() ||
                (categoryHeading == null && data.categoryDrillDownHeading == null)
    }

    /**
     * Logs the failure, tracks the error page only when a category name is known, and always
     * switches to Error.
     */
    internal fun onError(exception: Throwable? = null, message: String) {
        Timber.e(exception, message)
        categoryName?.let {
            analytics.trackBusinessCashFlowCategoryDrillDownErrorPage(
                isMoneyIn,
                it
            )
        }
        updateViewState { Error }
    }

    /**
     * Carries transactionUpdated so the receiver can tell whether data changed while this screen
     * was open.
     */
    private fun onNavigateBack() {
        updateViewState {
            NavigateBack(
                isTransactionUpdated = transactionUpdated
            )
        }
    }


    /**
     * Page-load analytics is skipped while categoryName is null.
     */
    private fun onStart() {
        categoryName?.let {
            analytics.trackBusinessCashFlowCategoryDrillDownPageLoad(isMoneyIn,
                it
            )
        }
    }

    private fun initialise() {
        //to prevent duplicate calls
        if (!isLoadingCategoryTransactions) {
            isLoadingCategoryTransactions = true
            updateViewState {
                Loading
            }
            fetchCategoryTransactions()
        }
    }

    private fun fetchCategoryTransactions() {
        // The handler also clears the loading flag; without that, a thrown exception would leave
        // the flag set and block later paging.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                isLoadingCategoryTransactions = false
                onError(
                    exception,
                    "Could not fetch category transactions"
                )
            }
        ) {
            // Read again on every fetch; it is null unless the current profile is a
            // BusinessProfile.
            currentProfileId = getCurrentProfileId()
            // Calling the api to fetch the category transactions in the category based on month
            val drillDownData = getCategoryDrillDownData()
            // Cleared before validation, so even an invalid page leaves end-of-scroll able to try
            // again.
            isLoadingCategoryTransactions = false
            drillDownData?.let {
                if (!isDataInvalid(it)) {
                    updateCategoryDrillDownData(it)
                    // Every page rebuilds Success from the whole accumulated list and resets
                    // fetchingTransactions and the selection.
                    updateViewState {
                        Success(
                            categoryName = categoryName,
                            categoryHeading = categoryHeading,
                            transactions = buildCategoryTransactionsList(
                                categoryTransactions
                            ),
                            selectedTransaction = null,
                            isCurrentTimePeriod = isCurrentTimePeriod,
                            fetchingTransactions = false
                        )
                    }
                } else {
                    onError(message = "Transactions data is required in business category drill down")
                }

            } ?: onError(message = "Transactions data is required in business category drill down")
        }
    }

    /**
     * Chooses the money-in or money-out call by isMoneyIn, passing the stored token for paging;
     * the caller treats a null result as an error.
     */
    private suspend fun getCategoryDrillDownData(): CategoryDrillDown? {
        return categoryName?.let {
            if (isMoneyIn) model.getMoneyInCategoryDrillDown(
                categoryName = it,
                transactionDateKey = transactionDateKey,
                nextPageToken = nextPageToken,
                profileId = currentProfileId
            )
            else model.getMoneyOutCategoryDrillDown(
                categoryName = it,
                transactionDateKey = transactionDateKey,
                nextPageToken = nextPageToken,
                profileId = currentProfileId
            )
        }
    }

    /**
     * Walks the transactions in order and inserts a date heading whenever the heading text differs
     * from the previous transaction's. Texts A, A, B give heading A, row, row, heading B, row.
     * Because only neighbours are compared, a later return to A adds a second A heading.
     */
    private fun buildCategoryTransactionsList(
        transactions: List<MoneyTransaction>
    ): ImmutableList<TransactionsListItemBase> {
        val allTransactionRows = mutableListOf<TransactionsListItemBase>()
        var currentHeadingText: String? = null

        transactions.forEach {
            val updatedDateHeadingText = transactionsHelper.getUpdatedDateHeadingText(it.date)
            if (currentHeadingText != updatedDateHeadingText) {
                allTransactionRows.add(
                    TransactionsListDateHeadingItem(
                        dateHeading = updatedDateHeadingText,
                        daysAgo = transactionsHelper.getDaysAgo(it.date)
                    )
                )
            }
            allTransactionRows.add(buildCategoryTransactionsListItem(it))
            currentHeadingText = updatedDateHeadingText
        }
        return allTransactionRows.toImmutableList()
    }

    /**
     * A null excluded flag is shown as not excluded.
     */
    private fun buildCategoryTransactionsListItem(moneyTransaction: MoneyTransaction): TransactionsListItem {
        return TransactionsListItem(
            id = moneyTransaction.id,
            accountIdentifier = moneyTransaction.accountIdentifier,
            description = moneyTransaction.description,
            amount = moneyTransaction.amount,
            isPending = transactionsHelper.getIsPending(moneyTransaction.status),
            isExcluded = moneyTransaction.excluded ?: false,
            category = moneyTransaction.category
        )
    }

    /**
     * The heading uses the category name from the response and the month from the launch period.
     * checkNotNull throws when the response has no heading total, and the coroutine's exception
     * handler turns that into Error.
     */
    private fun updateCategoryDrillDownData(categoryDrillDown: CategoryDrillDown) {
        if (categoryHeading == null) {
            categoryHeading = CategoryDrillDownItem.CategoryDrillDownHeading(
                categoryName = categoryDrillDown.categoryName,
                period = getYearMonthString(period),
                totalAmount = checkNotNull(categoryDrillDown.categoryDrillDownHeading?.totalAmount).toDouble()
            )
        }
        categoryTransactions.addAll(categoryDrillDown.transactions)
        // Overwritten by each page; a null token ends paging because onEndScroll requires a
        // non-null one.
        nextPageToken = categoryDrillDown.nextPageToken
    }

    /**
     * Any profile that is not a BusinessProfile yields null.
     */
    private suspend fun getCurrentProfileId(): String? =
        (appProfilesModel.getCurrentProfileState() as? BusinessProfile)?.id

}

/**
 * Abbreviated month name followed by the four-digit year, using the default locale.
 */
private const val MONTH_YEAR_PATTERN = "MMM yyyy"
