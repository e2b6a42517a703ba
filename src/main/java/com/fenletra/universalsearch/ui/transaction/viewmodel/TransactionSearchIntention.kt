/*
 * Defines the closed set of user and screen actions the transaction search view model reacts to,
 * all handled in its onIntention. Actions without data are singletons, while filter selection,
 * filter removal and item clicks carry the filter or transaction they concern.
 */
package com.fenletra.universalsearch.ui.transaction.viewmodel

import com.fenletra.core.viewmodel.Intention
import com.fenletra.universalsearch.business.models.TransactionItemContent
import com.fenletra.universalsearch.ui.viewitem.FilterDetail

sealed class TransactionSearchIntention: Intention {
    object OnBackPressed : TransactionSearchIntention()
    object OnPartialError : TransactionSearchIntention()
    object ShowErrorView : TransactionSearchIntention()
    object ShowEmptyView : TransactionSearchIntention()
    object OnPageLoad : TransactionSearchIntention()
    object ShowFilterClick : TransactionSearchIntention()
    object ShowNetbankClick : TransactionSearchIntention()
    /**
     * The carried filter's type decides which filter screen is opened.
     */
    class SelectTransactionFilter(val filter: FilterDetail) : TransactionSearchIntention()
    class RemoveSelectedFilter(val filter: FilterDetail) : TransactionSearchIntention()
    class TransactionItemClick(val transaction: TransactionItemContent) : TransactionSearchIntention()
    object RefreshViewState: TransactionSearchIntention()
}
