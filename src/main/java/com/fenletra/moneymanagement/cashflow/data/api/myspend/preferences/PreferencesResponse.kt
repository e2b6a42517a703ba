/*
 * Gson fills accounts from either an "accounts" or a "settings" JSON key, and leaves it null if
 * neither is present.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences

import com.google.gson.annotations.SerializedName

data class PreferencesResponse(
    @SerializedName("accounts", alternate = ["settings"]) val accounts: List<AccountItem>?
)
