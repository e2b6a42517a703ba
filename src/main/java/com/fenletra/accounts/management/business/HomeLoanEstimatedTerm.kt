/*
 * List entry holding an estimated loan term, split into whole years and a separate count of
 * months.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class HomeLoanEstimatedTerm(
    val years: Int,
    val months: Int
) : AccountManageListItem()
