package com.fenletra.categorybudget.data.model

import json.JsonFieldName
import com.fenletra.business.dto.CurrencyAmount

/**
 * One budget cycle; dates stay as raw strings and are not parsed here.
 */
data class CycleData(
    @JsonFieldName("startDate")
    val startDate: String?,
    @JsonFieldName("endDate")
    val endDate: String?,
    @JsonFieldName("amountLeft")
    val amountLeft: CurrencyAmount?,
    @JsonFieldName("amountSpent")
    val amountSpent: CurrencyAmount?,
    @JsonFieldName("cycleIndex")
    val cycleIndex: Int?
)
