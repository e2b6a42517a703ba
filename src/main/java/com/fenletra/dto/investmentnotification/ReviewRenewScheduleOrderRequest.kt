package com.fenletra.dto.investmentnotification

import serialization.JsonFieldName

/**
 * Both ids are nullable, so a request can be built without either value.
 */
data class ReviewRenewScheduleOrderRequest(
    @field:JsonFieldName("accountId") val accountId: String?,
    @field:JsonFieldName("instructionId") val instructionId: String?,
)
