/*
 * Gson-mapped response whose only field lists the entries under "accountsGroupedByLegalEntities",
 * or null.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class InvestmentAccountLegalEntitiesResponse(
    @SerializedName("accountsGroupedByLegalEntities")
    val accountsGroupedByLegalEntities: List<InvestmentLegalEntityResponse>? = null,
)
