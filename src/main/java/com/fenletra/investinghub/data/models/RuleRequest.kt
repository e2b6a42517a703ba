package com.fenletra.investinghub.data.models

import Na.c_2

/**
 * No field has a default or is nullable, so every request must supply all three values.
 */
data class RuleRequest(
    @c_2("accountId")
    val accountId: String,
    @c_2("stockCode")
    val stockCode: String,
    @c_2("orderType")
    val orderType: String
)
