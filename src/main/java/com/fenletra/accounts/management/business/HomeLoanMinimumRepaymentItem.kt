/*
 * Defines a list entry holding a minimum repayment amount as a Double and its frequency as free
 * text, both required.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class HomeLoanMinimumRepaymentItem(
    val minimumRepaymentAmount: Double,
    val minimumRepaymentFrequency: String
) : AccountManageListItem()
