/*
 * Wraps the account list that both preference endpoints return.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

data class CustomerPreference(
    @SerializedName("accounts") val accounts: List<AccountInfo>
)
