/*
 * Models the two kinds of account preferences row; isEnabled is a var, so an AccountItem can
 * change in place.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

sealed class AccountPreferencesListItem {

    object HeaderItem : AccountPreferencesListItem()

    data class AccountItem(
        val accountName: String,
        val accountNumber: String,
        val formattedAccountNumber: String,
        val availableFunds: String,
        var isEnabled: Boolean,
    ) : AccountPreferencesListItem()
}
