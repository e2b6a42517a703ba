package com.fenletra.managecreditcard.doccentral.business.api.accountmanage

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

/**
 * List item for an account's documents in account management.
 */
data class AccountDocumentsItem(val accountNumber: String): AccountManageListItem()
