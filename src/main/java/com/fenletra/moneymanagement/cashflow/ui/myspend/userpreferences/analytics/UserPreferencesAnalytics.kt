/*
 * Declares the analytics calls made by the user preferences screen: page loads and failures, tab
 * changes, and account selections for one account type, implemented below by a V2 tracker and a
 * legacy one.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.analytics

import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model.AccountType

interface UserPreferencesAnalytics {
    fun trackPage()
    fun trackPageFailed()
    fun trackTabSelection(accountType: AccountType)
    fun trackAccountSelection(
        accountType: AccountType,
        accountList: List<Pair<AccountItem, AccountType>>
    )
}
