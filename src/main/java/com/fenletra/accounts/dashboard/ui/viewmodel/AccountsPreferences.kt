/*
 * Keeps the accounts dashboard customisation for each profile: the account ids for the simple
 * balance view and the account order, each stored as one comma-joined string in the secure
 * preferences. It also keeps a one-time flag in the app preferences for the hide message. Readers
 * get back the raw joined string and must split it on SEPARATOR themselves.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.utils.SecurePreference
import com.fenletra.storage.DataStorage
import javax.inject.Inject

class AccountsPreferences @Inject constructor(
    private val securityPreference: SecurePreference,
    @AppPreferencesStorage private val appPreference: DataStorage
) {

    /**
     * Returns null when nothing was saved under this key, whereas getAccountsOrder falls back to
     * an empty string.
     */
    fun getSimpleBalanceCustomisation(profileId: String? = null): String? {
        return securityPreference.getString(getSimpleBalanceKey(profileId), null)
    }

    /**
     * An empty list is stored as an empty string, which later reads return instead of null.
     */
    fun saveSimpleBalanceCustomisation(accountIds: List<String>, profileId: String? = null) {
        securityPreference
            .edit()
            .putString(getSimpleBalanceKey(profileId), accountIds.joinToString(SEPARATOR))
            .commit()
    }

    fun getAccountsOrder(profileId: String? = null): String {
        return securityPreference.getString(getAccountsOrderKey(profileId), "").orEmpty()
    }

    fun saveAccountsOrder(accountIds: List<String>, profileId: String? = null) {
        securityPreference
            .edit()
            .putString(getAccountsOrderKey(profileId), accountIds.joinToString(SEPARATOR))
            .commit()
    }

    fun setHideMessageShown() {
        appPreference.set(ACCOUNT_HIDE_MESSAGE_SHOWN_FLAG, true)
    }

    /**
     * True until setHideMessageShown stores the flag, because a missing flag reads as false.
     */
    fun shouldShowHideMessage(): Boolean {
        return appPreference.get(ACCOUNT_HIDE_MESSAGE_SHOWN_FLAG, false).not()
    }

    /**
     * For example, profile "p1" gives "accounts_order_p1" and a null profile gives
     * "accounts_order", so each profile keeps its own order.
     */
    private fun getAccountsOrderKey(profileId: String?) = profileId?.let { "accounts_order_$it" } ?: "accounts_order"
    private fun getSimpleBalanceKey(profileId: String?) = profileId?.let { "${SIMPLE_BALANCE_KEY}_$it" } ?: SIMPLE_BALANCE_KEY
}

const val SIMPLE_BALANCE_KEY = "simple_balance_customisation"
const val ACCOUNT_HIDE_MESSAGE_SHOWN_FLAG = "account_customisation_hide_message_shown_flag"
const val SEPARATOR = ","
