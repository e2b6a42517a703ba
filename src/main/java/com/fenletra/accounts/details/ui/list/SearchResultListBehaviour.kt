package com.fenletra.accounts.details.ui.list

import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour
import com.fenletra.transactions.list.ui.api.accountdetails.LoadMoreTransactionItemHolder
import com.fenletra.transactions.list.ui.api.accountdetails.TransactionItemViewHolder

/**
 * A simple marker interface to constrain list behaviours for search results list implementations.
 */
interface SearchResultListBehaviour : BaseListBehaviour, TransactionItemViewHolder.Behaviour, LoadMoreTransactionItemHolder.Behaviour
