package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Amount is kept as a string, so no numeric rounding happens during parsing.
 */
data class AccountBalanceData(

    @field:JsonFieldName("amount")
    var amount: String?,

    @field:JsonFieldName("currency")
    var currency: String?
)
