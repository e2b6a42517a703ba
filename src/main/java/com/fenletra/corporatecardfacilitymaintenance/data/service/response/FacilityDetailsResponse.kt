/*
 * Gson model of the top-level facility details reply, which nests the money, statement and direct
 * debit account models.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import com.google.gson.annotations.SerializedName

data class FacilityDetailsResponse(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("businessName") val businessName: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("available") val available: MoneyResponse,
    @SerializedName("limit") val limit: MoneyResponse,
    @SerializedName("balance") val balance: MoneyResponse,
    @SerializedName("statement") val statement: StatementResponse,
    @SerializedName("directDebitAccount") val directDebitAccount: DirectDebitAccountResponse,
    @SerializedName("cardNumbers") val cardNumbers: List<String>
)
