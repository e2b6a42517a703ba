package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Data class for the link account request.
 *
 * The `@JsonFieldName` annotations are used to map the content of the class to the correct fields.
 * For example, "investmentAccountId" will map to the `investmentAccountId` field of the class.
 */
data class LinkAccountRequest(
    @SerializedName("investmentAccountId")
    val investmentAccountId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("settlementAccount")
    val settlementAccount: SettlementAccount
)
