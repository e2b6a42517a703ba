/*
 * Declares the screen operations SearchResultPresenter calls. These cover display (placeholders,
 * the first list, appended pages, the toolbar title and in-place category updates) and navigation
 * to the category-change and transaction detail pages.
 */
package com.fenletra.accounts.details.ui.searchresult

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.transactions.business.api.model.TransactionChangeDomain
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

interface SearchResultView : BaseMvpView {

    fun loadMoreTransactions(transactionItems: List<AccountDetailListItem>)

    /**
     * Keys are strings mapped to their change. The presenter calls this only when no entry is
     * apply-to-all.
     */
    fun onCategoryUpdated(updateTransactionRecords: Map<String, TransactionChangeDomain>)

    fun setToolbarWithTitleAccordingToSearchResult(
        transactionItems: List<AccountDetailListItem>
    )

    fun showPlaceHoldersForTransactions()

    fun showTransactions(transactionItems: List<AccountDetailListItem>)

    fun toChangeCategoryPage(
        accountId: String,
        transactionId: String,
        transactionStatus: String,
        categoryIdentifier: String,
        debitCredit: CashFlowNav.DebitCredit,
        salesProductCode: String?
    )

    fun toHelixTransactionDetailPage(transactionItem: TransactionItem)

    /**
     * The presenter always passes false for shouldDisplayCategorySpend.
     */
    fun toTransactionDetailPage(
        accountIdentifier: String,
        transactionId: String,
        shouldDisplayCategorySpend: Boolean
    )
}
