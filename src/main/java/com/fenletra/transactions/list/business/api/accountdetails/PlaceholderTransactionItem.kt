package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Placeholder item used to show transaction items are loading.
 */
object PlaceholderTransactionItem : AccountDetailListItem(true)
