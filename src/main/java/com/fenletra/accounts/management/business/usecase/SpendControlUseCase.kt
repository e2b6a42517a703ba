/*
 * Contract for building the advance and overdraft rows of the account manage list from an
 * overdraft detail result and two caller-supplied eligibility flags.
 */
package com.fenletra.accounts.management.business.usecase

import com.fenletra.accounts.management.business.OverdraftDetailDomainResult
import com.fenletra.accounts.management.business.api.list.AccountManageListItem

interface SpendControlUseCase {
    fun getAdvanceAndOverdraftItems(
        overdraftResult: OverdraftDetailDomainResult,
        isSmartAccessOrCompleteAccess: Boolean,
        isCompleteAccessOrEligibleOverdrawPreferences: Boolean
    ): List<AccountManageListItem>
}
