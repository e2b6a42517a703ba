/*
 * Defines the closed set of rows in the preferences list, each tagged with an AccountType: account
 * rows with details and an include flag, headers, and empty-state rows. Because the class is
 * sealed, a `when` over it can be exhaustive.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.userpreferences.model

internal const val VIEW_TYPE_ACCOUNT_PREFERENCES_ITEM = 2

sealed class UserPreferencesListItem {
    data class AccountPreferenceItem(
        val accountName: String,
        val accountNumber: String,
        val formattedAccountNumber: String,
        val accountBalance: Double,
        val accountType: AccountType,
        val include: Boolean
    ) : UserPreferencesListItem()

    data class AccountPreferencesHeaderItem(
        val accountType: AccountType
    ) : UserPreferencesListItem()

    data class EmptyStateItem(
        val accountType: AccountType
    ) : UserPreferencesListItem()
}
