/*
 * Persists the order of corporate card account ids in a SecurePreference as one comma-joined
 * string, and reads that string back without splitting it.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.netbank.utils.SecurePreference
import javax.inject.Inject

private const val CORPORATE_CARDS_SEPARATOR = ","

/**
 * Local persistence wrapper for CorporateCardAccounts.
 */
class CorporateCardAccountsPreferences @Inject constructor(private val securityPreference: SecurePreference) {

    fun getCorporateCardsAccountsOrder(): String {
        // Yields an empty string both when nothing is saved and when the preference returns null.
        return securityPreference.getString(KEY_CORPORATE_CARDS_ACCOUNTS_ORDER, "") ?: ""
    }

    fun saveCorporateCardsAccountsOrder(accountIds: List<String>) {
        // For example, ids a and b are stored as "a,b"; an empty list stores an empty string.
        securityPreference.edit().putString(KEY_CORPORATE_CARDS_ACCOUNTS_ORDER,
            accountIds.joinToString(CORPORATE_CARDS_SEPARATOR)).apply()
    }

    companion object {
        private const val KEY_CORPORATE_CARDS_ACCOUNTS_ORDER = "corporate_cards_accounts_order"
    }
}
