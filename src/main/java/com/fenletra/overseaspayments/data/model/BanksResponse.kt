package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Unlike the other DTOs this list is non-null, yet a missing key may still deserialize as null.
 */
internal data class BanksResponse(

    @field:JsonFieldName("banks")
    val banks: List<BankDto>
)
