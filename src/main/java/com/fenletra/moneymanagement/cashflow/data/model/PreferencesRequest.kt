package com.fenletra.moneymanagement.cashflow.data.model

import com.fenletra.moneymanagement.cashflow.data.api.myspend.preferences.AccountItem
import com.google.gson.annotations.SerializedName

/**
 * Body of the account settings post: the accounts with their inclusion settings.
 */
data class PreferencesRequest(
    @SerializedName("accounts")
    val accounts: List<AccountItem>
)
