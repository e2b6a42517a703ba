/*
 * Request body that sends a non-null accounts list under the "accounts" key.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences

import com.google.gson.annotations.SerializedName

data class SetPreferencesRequest(
    @SerializedName(value = "accounts")
    val accounts: List<AccountItem>
)
