/*
 * Account states keyed by a text name; toString returns that name and parse maps it back with an
 * exact, case-sensitive match, yielding null for null or unknown text.
 */
package com.fenletra.categorybudget.business.model

enum class AccountStatus(private val statusName: String) {

    HasEnabledAccounts("HasEnabledAccounts"),
    AllAccountsDisabled("AllAccountsDisabled"),
    AllAccountsHidden("AllAccountsHidden"),
    NoEligibleAccounts("NoEligibleAccounts");

    override fun toString() = statusName

    companion object {
        fun parse(action: String?): AccountStatus? {
            return values().firstOrNull { it.statusName == action }
        }
    }
}
