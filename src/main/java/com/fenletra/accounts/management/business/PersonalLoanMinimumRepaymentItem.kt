/*
 * List item pairing a Double minimum amount with its frequency as free text, compared by both.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class PersonalLoanMinimumRepaymentItem(
    val minimumRepaymentAmount: Double,
    val minimumRepaymentFrequency: String
) : AccountManageListItem()
