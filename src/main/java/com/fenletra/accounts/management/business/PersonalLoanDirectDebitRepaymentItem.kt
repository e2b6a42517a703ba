/*
 * List item holding a flag, a Double payment amount and a frequency as free text; equality
 * compares all three.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class PersonalLoanDirectDebitRepaymentItem(
    val isNotDirectDebit: Boolean,
    val directDebitPaymentAmount: Double,
    val directDebitPaymentFrequency: String
) : AccountManageListItem()
