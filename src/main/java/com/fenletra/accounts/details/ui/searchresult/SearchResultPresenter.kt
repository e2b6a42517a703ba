/*
 * Drives a transaction search results screen. onViewCreate stores the filter, account and fallback
 * flag, then loads the first page through transactionsModel. It swaps the generic list markers for
 * search-specific ones and hands the list to SearchResultView. Paging, item clicks and the return
 * from a category screen all read the lateinit account, so onViewCreate must have succeeded first.
 * Load failures go to handleException, and the generic error page is shown when it returns false.
 */
package com.fenletra.accounts.details.ui.searchresult

import com.fenletra.accounts.details.business.api.accountIdentifier
import com.fenletra.accounts.details.business.api.TransactionsModel
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.accounts.details.ui.analytics.SearchResultAnalytics
import com.fenletra.accounts.details.ui.list.SearchResultListBehaviour
import com.fenletra.moneymanagement.transactioncategories.business.api.getCategoryIdentifier
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.mosby.presenter.MvpNullObjectBasePresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.transactions.business.api.usecase.GetAllTransactionChangeUseCase
import com.fenletra.transactions.list.business.api.accountdetails.EmptyTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreInSearchTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.SearchNoFoundTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchResultPresenter @Inject constructor(
    private val transactionsModel: TransactionsModel,
    private val searchResultAnalytics: SearchResultAnalytics,
    private val getAllTransactionChangeUseCase: GetAllTransactionChangeUseCase,
    coroutineSupport: CoroutineSupport,
) : BaseMvpPresenter<SearchResultView>(coroutineSupport),
    SearchResultListBehaviour {

    /**
     * Set only by onViewCreate with all-non-null arguments; every handler below reads it, so
     * calling one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var account: Account

    private lateinit var filter: TransactionFilter

    /**
     * Passed to loadNewTransactions and stays false unless onViewCreate supplies a value.
     */
    private var isFallBackExperience: Boolean = false

    override fun getResetViewReference(): MvpNullObjectBasePresenter.ResetViewReference =
        MvpNullObjectBasePresenter.ResetViewReference.ON_DESTROY

    /**
     * Shows placeholders, then replaces them with the mapped results. Used for the first load and
     * again after an apply-to-all category change.
     */
    private fun getNewTransactions() {
        view.showPlaceHoldersForTransactions()
        subscribe(
            transactionsModel.loadNewTransactions(account, isFallBackExperience, filter),
            {
                view.showTransactions(mapToSearchResultList(it))
                view.setToolbarWithTitleAccordingToSearchResult(it)
            },
            {
                // On failure the placeholders are replaced with an empty list before the error is
                // reported, so they never stay on screen.
                view.showTransactions(emptyList())
                searchResultAnalytics.trackErrorStatePage(account.salesProductCode)
                if (!handleException(it)) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    /**
     * Swaps the generic empty and end-of-list markers for their search versions, which
     * SearchResultsAdapter has view types for; other items pass unchanged. Example: [t1, t2,
     * NoMoreTransactionItem] becomes [t1, t2, NoMoreInSearchTransactionItem].
     */
    private fun mapToSearchResultList(
        transactionItems: List<AccountDetailListItem>,
    ): List<AccountDetailListItem> = transactionItems.map {
        if (it == EmptyTransactionItem) SearchNoFoundTransactionItem
        else if (it == NoMoreTransactionItem) NoMoreInSearchTransactionItem
        else it
    }

    /**
     * Does nothing when the item has no transactionId. Card accounts are sent as CREDIT and all
     * others as DEBIT.
     */
    override fun onClickCategoryIcon(transactionItem: TransactionItem) {
        transactionItem.transactionId?.let {
            view.toChangeCategoryPage(
                account.accountIdentifier,
                it,
                transactionItem.status,
                getCategoryIdentifier(transactionItem.transactionCategory, transactionItem.category),
                if (account.isCard) CashFlowNav.DebitCredit.CREDIT else CashFlowNav.DebitCredit.DEBIT,
                account.salesProductCode
            )
        }
    }

    override fun onClickExtraAction(transactionItem: TransactionItem, extraActionKey: String) {
        // no-op
    }

    override fun onClickTransactionItem(transactionItem: TransactionItem) {
        // Fallback items open with the whole item, whether or not they have an id. Other items
        // need a non-null transactionId, otherwise nothing opens and no drilldown is tracked.
        if (transactionItem.isFallBackExperience) {
            view.toHelixTransactionDetailPage(transactionItem)
            searchResultAnalytics.trackTransactionDrilldownInteraction(account.salesProductCode)
        } else {
            transactionItem.transactionId?.let {
                view.toTransactionDetailPage(account.accountIdentifier, it, false)
                searchResultAnalytics.trackTransactionDrilldownInteraction(account.salesProductCode)
            }
        }
    }

    /**
     * The interaction is tracked before the request, so failed loads are counted too. Only the
     * account is passed, not the filter. The mapped page is appended, and errors leave the shown
     * list untouched.
     */
    override fun onLoadMoreTransactions() {
        searchResultAnalytics.trackViewMoreTransactionsInteraction(account.salesProductCode)
        subscribe(
            transactionsModel.loadMoreTransactions(account),
            { view.loadMoreTransactions(mapToSearchResultList(it)) },
            {
                if (!handleException(it)) {
                    view.showGenericErrorLegacy()
                }
            }
        )
    }

    /**
     * Acts only when the account's status flag reports hasCategoryWithTransaction. An empty change
     * map does nothing. Any apply-to-all entry reloads the whole list, otherwise the map is passed
     * to the view to update rows in place.
     */
    fun onReturnFromCategoryRelatedActivity() {
        if (transactionsModel.getStatusFlag(account).hasCategoryWithTransaction) {
            presenterScope.launch {
                val map = getAllTransactionChangeUseCase()
                if (map.isNotEmpty()) {
                    if (map.values.any { it.isApplyToAll }) {
                        getNewTransactions()
                    } else {
                        view.onCategoryUpdated(map)
                    }
                }
            }
        }
    }

    fun onViewCreate(
        filter: TransactionFilter?,
        account: Account?,
        isFallBackExperience: Boolean?
    ) {
        // All three arguments must be non-null. If any is null, the generic error is shown and the
        // fields stay unset, so later handlers would throw.
        if (filter != null && account != null && isFallBackExperience != null) {
            this.account = account
            this.filter = filter
            this.isFallBackExperience = isFallBackExperience
            getNewTransactions()
            searchResultAnalytics.trackSearchResultPage(account.salesProductCode)
        } else {
            view.showGenericErrorLegacy()
        }
    }
}
