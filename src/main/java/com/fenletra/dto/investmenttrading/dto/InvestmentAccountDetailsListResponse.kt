package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * Every field defaults to null, so a response without "accounts" still parses; null differs from
 * an empty list.
 */
data class InvestmentAccountDetailsListResponse(
    @JsonFieldName("accounts")
    val accounts: List<InvestmentAccountDetailsResponse>? = null

)
