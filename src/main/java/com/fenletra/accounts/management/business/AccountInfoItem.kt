/*
 * Carries the product name, formatted start date and product codes shown first in the account
 * manage list.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

data class AccountInfoItem(
    val productName: String,
    val startedDate: String,
    val productCode: String,
    val productSubCode: String
) : AccountManageListItem()
