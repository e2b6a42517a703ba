/*
 * Gson wrapper that exposes optional AccountDetails read from the accountDetails JSON key.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class ContentDocument(
    @field:SerializedName("accountDetails")
    val accountDetails: AccountDetails?,
)
