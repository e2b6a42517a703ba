/*
 * Unlike the Intent factories beside it, these calls return nothing, so an implementer performs
 * the navigation itself: to account management, search filter, search results, new account
 * details, or up.
 */
package com.fenletra.netbank.navigation

import com.fenletra.accounts.details.data.api.dto.TransactionFilter
import com.fenletra.netbank.domain.Account

interface AccountNavigationHandler {
    fun toAccountManage(account: Account)
    fun toSearchFilter(account: Account, isFallBackExperience: Boolean, isFromNewAccountDetails: Boolean)
    fun toSearchResult(filter: TransactionFilter, account: Account, isFallBackExperience: Boolean)
    fun toNewAccountDetails(account: Account)
    fun navigateUp()
}
