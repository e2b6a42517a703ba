/*
 * Defines a list entry that carries a single loan type string, and equality compares only that
 * string.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class HomeLoanRepaymentTypeItem(
    val loanType: String
) : AccountManageListItem()
