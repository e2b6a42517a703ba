/*
 * Joins BaseListBehaviour and both holders' Behaviour interfaces into one type for the selector
 * list.
 */
package com.fenletra.transactions.list.ui.api.accountdetails

import com.fenletra.accounts.details.ui.api.list.BaseListBehaviour

interface TransactionSelectorListBehaviour : BaseListBehaviour,
    TransactionSelectorItemViewHolder.Behaviour,
    LoadMoreTransactionItemHolder.Behaviour
