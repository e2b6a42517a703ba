/*
 * Request for transaction details. accountNumber is serialized as accountId, and by default Gson
 * leaves out instructionId, orderId or xRef when they are null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class GetInvestmentTransactionDetailsRequest(
    @SerializedName("accountId")
    val accountNumber: String,
    @SerializedName("instructionId")
    val instructionId: Int?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("xRef")
    val xRef: String?
)
