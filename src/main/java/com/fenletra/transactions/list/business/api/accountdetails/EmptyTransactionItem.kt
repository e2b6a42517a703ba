package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Empty item which contains information to be shown when no transactions found.
 */
object EmptyTransactionItem : AccountDetailListItem(true)
