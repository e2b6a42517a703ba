package com.fenletra.digitalplatform.services.goaltracker.dto

import json.JsonFieldName
import java.io.Serializable

/**
 * One entry per product and sub-code; monthly and weekly minimums are each optional and may be
 * null.
 */
data class MinDepositToReceiveBonusInterest(
    @JsonFieldName("productCode")
    val productCode: String?,

    @JsonFieldName("productSubCode")
    val productSubCode: String?,

    @JsonFieldName("monthly")
    val monthly: AmountDto?,

    @JsonFieldName("weekly")
    val weekly: AmountDto?,
): Serializable
