/*
 * History request whose accountNumber property is written to JSON under the key accountId.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class GetInvestmentHistoryRequest(
    @SerializedName("accountId")
    val accountNumber: String
)
