/*
 * Extends BaseTransactionAdapter with two search-only row types, SearchNoFoundTransactionItem and
 * NoMoreInSearchTransactionItem, which the presenter substitutes for the generic empty and
 * end-of-list markers. getItemViewTypeForSubAdapter maps an item to an ItemViewType ordinal, and
 * onCreateViewHolderForSubAdapter maps that ordinal back to a holder. The two must stay in step,
 * since any unmatched item or view type throws NoAccountDetailItemTypeMatchException.
 */
package com.fenletra.accounts.details.ui.searchresult

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.exceptions.NoAccountDetailItemTypeMatchException
import com.fenletra.accounts.details.ui.api.list.AccountDetailsItemViewHolder
import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.accounts.details.ui.list.ItemViewType
import com.fenletra.accounts.details.ui.mainpage.BaseTransactionAdapter
import com.fenletra.transactions.list.business.api.accountdetails.NoMoreInSearchTransactionItem
import com.fenletra.transactions.list.business.api.accountdetails.SearchNoFoundTransactionItem
import com.fenletra.transactions.list.ui.api.accountdetails.SearchNoFoundTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.SearchNoMoreTransactionItemHolder
import com.fenletra.transactions.list.ui.api.databinding.ViewItemNoMoreTransactionsInSearchBinding
import com.fenletra.transactions.list.ui.api.databinding.ViewItemSearchNoFoundBinding

class SearchResultsAdapter(
    behaviour: BaseListBehaviour
) : BaseTransactionAdapter(behaviour) {

    override fun getItemViewTypeForSubAdapter(position: Int): Int {
        // The cast throws ClassCastException if listItems holds anything that is not an
        // AccountDetailListItem. The ordinal is used as the view type id, matching the values
        // switched on below.
        return when (listItems[position] as AccountDetailListItem) {
            is SearchNoFoundTransactionItem -> ItemViewType.SEARCH_NO_FOUND_TRANSACTION.ordinal
            is NoMoreInSearchTransactionItem -> ItemViewType.SEARCH_NO_MORE_TRANSACTION.ordinal
            else -> throw NoAccountDetailItemTypeMatchException()
        }
    }

    override fun onCreateViewHolderForSubAdapter(
        parent: ViewGroup,
        viewType: Int
    ): AccountDetailsItemViewHolder {
        // Layouts are inflated with attachToRoot false because RecyclerView attaches holder views
        // to the parent itself.
        return when (viewType) {
            ItemViewType.SEARCH_NO_FOUND_TRANSACTION.ordinal -> SearchNoFoundTransactionItemHolder(
                ViewItemSearchNoFoundBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ItemViewType.SEARCH_NO_MORE_TRANSACTION.ordinal -> SearchNoMoreTransactionItemHolder(
                ViewItemNoMoreTransactionsInSearchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw NoAccountDetailItemTypeMatchException()
        }
    }
}
