/*
 * Gson model for the account returned by the eligibility call. All three fields are nullable
 * because keys may be absent.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class EligibleAccount(
    @SerializedName("accountName") val accountName: String?,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("accountProductCode") val accountProductCode: String?,
)
