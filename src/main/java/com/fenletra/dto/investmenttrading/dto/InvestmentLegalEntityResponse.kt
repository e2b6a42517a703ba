/*
 * Carries one legal entity from a Gson-parsed investment response: its type, client relationship,
 * name and nested account details, all nullable.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class InvestmentLegalEntityResponse(
    @SerializedName("legalEntityType")
    val legalEntityType: String? = null,

    @SerializedName("clientRelationship")
    val clientRelationship: String? = null,

    @SerializedName("legalEntityName")
    val legalEntityName: String? = null,

    @SerializedName("accounts")
    val accounts: List<InvestmentAccountDetailsResponse>? = null
)
