/*
 * Gson wrapper that nests the optional proxy deep link details under proxyDetails.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class CommSecProxyDocument(
    @field:SerializedName("proxyDetails")
    val proxyDetails: CommSecProxyDetails?,
)
