package com.fenletra.transactions.list.business.api.accountdetails

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * Indicate that no more search results found on this page.
 */
object NoMoreInSearchTransactionItem : AccountDetailListItem(true)
