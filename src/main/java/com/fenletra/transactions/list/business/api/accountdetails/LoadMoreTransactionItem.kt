package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Represent a special item at the bottom of the list to trigger loading of more items.
 */
object LoadMoreTransactionItem : AccountDetailListItem(true)
