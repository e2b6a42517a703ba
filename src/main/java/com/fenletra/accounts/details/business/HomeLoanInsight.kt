/*
 * Holds the home loan insight built by AccountDetailsModel: a property item or fail item, an
 * optional offset balance, and the offset accounts.
 */
package com.fenletra.accounts.details.business

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails

data class HomeLoanInsight(
    val myProperty: AccountDetailListItem.MyProperty,
    val totalOffsetBalance: Double?,
    val offsetAccounts: List<HomeLoanDetails.OffsetAccount>?
)
