/*
 * Gson wrapper for a single exchange code, which is null when the key is absent.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class ExchangeCodeDto(
    @SerializedName("exchangeCode")
    val exchangeCode: String?,
)
