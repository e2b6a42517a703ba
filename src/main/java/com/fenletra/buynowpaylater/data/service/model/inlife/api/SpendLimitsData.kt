package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Each section is nullable, so callers must handle absent limits or balance.
 */
data class SpendLimitsData(
    @JsonFieldName("spendLimitDetails")
    val spendLimitDetails: SpendLimitDetails?,

    @JsonFieldName("creditLimitDetails")
    val creditLimitDetails: CreditLimitDetails?,

    @JsonFieldName("repaymentBalance")
    val repaymentBalance: Double?,
)
