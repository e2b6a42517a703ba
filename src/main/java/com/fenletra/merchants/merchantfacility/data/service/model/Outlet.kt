package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [Outlet] holds the details of one outlet of a merchant facility.
 */
data class Outlet(
    @SerializedName("outletId") val outletId: String?,
    @SerializedName("isCP") val isCardPresent: Boolean?,
    @SerializedName("tradingName") val tradingName: String?,
    @SerializedName("tradingAddress") val tradingAddress: String?,
    @SerializedName("postalAddress") val postalAddress: String?,
    @SerializedName("settlementAccount") val settlementAccount: AccountData?,
    @SerializedName("terminals") val terminals: List<Terminal>?,
    @SerializedName("error") val error: ErrorData?,
)
