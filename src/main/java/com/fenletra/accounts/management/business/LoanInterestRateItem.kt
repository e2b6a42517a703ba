/*
 * Defines a list entry whose interest rate and rate type are optional strings, each null unless
 * supplied.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class LoanInterestRateItem(
    val interestRate: String? = null,
    val interestRateType: String? = null
) : AccountManageListItem()
