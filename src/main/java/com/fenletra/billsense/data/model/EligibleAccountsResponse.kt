/*
 * Gson wrapper for the eligibleAccounts array, which is null if the key is absent.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName

data class EligibleAccountsResponse(
    @SerializedName("eligibleAccounts")
    val eligibleAccounts: List<EligibleAccount>?,
)
