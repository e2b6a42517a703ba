package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Indicate that no more items found on this page.
 */
object NoMoreTransactionItem : AccountDetailListItem(true)
