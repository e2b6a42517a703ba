package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Null when the key is absent, which callers must tell apart from an empty grouping.
 */
data class InvestmentAccountLegalEntitiesResponse(
    @JsonFieldName("accountsGroupedByLegalEntities")
    val accountsGroupedByLegalEntities: List<InvestmentLegalEntityResponse>? = null,
)
