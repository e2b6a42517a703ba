/*
 * Gson-mapped response listing the statement documents for one account, with each document's file
 * type and creation time kept as raw strings.
 */
package com.fenletra.dto.investmentstatements

import com.google.gson.annotations.SerializedName

data class InvestmentStatementsDocumentListResponse(
    @SerializedName("investmentAccountNumber") val investmentAccountNumber: String,
    @SerializedName("isClosedAccount") val isClosedAccount: Boolean,
    @SerializedName("documents") val documents: List<InvestmentStatementsDocument>
) {
    data class InvestmentStatementsDocument(
        @SerializedName("id") val id: String,
        @SerializedName("fileType") val fileType: String,
        @SerializedName("name") val name: String,
        @SerializedName("created") val created: String
    )
}
