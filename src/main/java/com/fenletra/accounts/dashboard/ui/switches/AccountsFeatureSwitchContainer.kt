/*
 * Accounts dashboard feature flags: four read-only properties and one flag read through a
 * function.
 */
package com.fenletra.accounts.dashboard.ui.switches

interface AccountsFeatureSwitchContainer {
    val profileImageEnabled: Boolean
    val isAccountsListCardVisualsEnabled: Boolean
    val isSafeCustodyEnabled: Boolean
    val isExternalPartyAccountsEnabled: Boolean
    fun isBuyNowPayLaterPayNowEnabled(): Boolean
}
