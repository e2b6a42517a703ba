/*
 * Holds holdings and transactions disclaimer texts read from JSON via Gson; either may be null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class InvestingAccountDetailsContentResponse(
    @SerializedName("holdingsDisclaimer")
    val holdingsDisclaimer: String?,

    @SerializedName("transactionsDisclaimer")
    val transactionsDisclaimer: String?
)
