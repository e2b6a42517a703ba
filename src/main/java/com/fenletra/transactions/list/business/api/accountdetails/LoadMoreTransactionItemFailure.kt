package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Represent a special item at the bottom of the list to show that loading more items failed.
 */
object LoadMoreTransactionItemFailure : AccountDetailListItem(true)
