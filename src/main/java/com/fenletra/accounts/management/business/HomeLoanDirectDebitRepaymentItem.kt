/*
 * List entry holding a direct debit amount as a Double and its frequency as plain text rather than
 * a fixed set of values.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class HomeLoanDirectDebitRepaymentItem(
    val directDebitPaymentAmount: Double,
    val directDebitPaymentFrequency: String
) : AccountManageListItem()
