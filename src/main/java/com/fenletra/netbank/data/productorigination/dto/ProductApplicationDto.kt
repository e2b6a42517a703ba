/*
 * One product application, pairing its application number with the sales product it is for.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName

data class ProductApplicationDto(
    @SerializedName("applicationNumber") val applicationNumber: String,
    @SerializedName("salesProductId") val salesProductId: String
)
