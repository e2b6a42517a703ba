package com.fenletra.digitalplatform.services.universalsearch.model

import json.JsonFieldName

/**
 * Amount and currency are both nullable, so either may be absent.
 */
data class AmountData(

    @JsonFieldName("amount")
    val amount: Double?,

    @JsonFieldName("currency")
    val currency: String?
)
