/*
 * Row types for a settings list; Account's included flag is a var, so the same row object can be
 * toggled in place.
 */
package com.fenletra.businesscashflow.ui.settings

sealed class SettingsItem {
    object Header : SettingsItem()
    object EmptyState : SettingsItem()
    class Account(
        val name: String,
        val accountNumber: String,
        val displayableAccountNumber: String,
        val balance: String?,
        var included: Boolean
    ) : SettingsItem()
}
