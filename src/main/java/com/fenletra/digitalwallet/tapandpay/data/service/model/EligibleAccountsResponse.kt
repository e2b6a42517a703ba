/*
 * Gson response listing eligible accounts under cards or Cards, with an optional provisioning
 * timeout in minutes.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

data class EligibleAccountsResponse(
    @SerializedName(value = "cards", alternate = ["Cards"]) val accounts: List<Account>?,
    @SerializedName(value = "provisionTimeoutInMinutes", alternate = ["ProvisionTimeoutInMinutes"])
    val timeout: Int?
)
