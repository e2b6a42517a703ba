package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Indicate that no search results found.
 */
object SearchNoFoundTransactionItem : AccountDetailListItem(true)
