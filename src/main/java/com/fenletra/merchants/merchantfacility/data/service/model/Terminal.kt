package com.fenletra.merchants.merchantfacility.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * [Terminal] holds the product name, terminal ID and serial number of a terminal.
 */
data class Terminal(
    @SerializedName("productName") val productName: String?,
    @SerializedName("terminalId") val terminalId: String?,
    @SerializedName("serialNo") val serialNumber: String?,
)
