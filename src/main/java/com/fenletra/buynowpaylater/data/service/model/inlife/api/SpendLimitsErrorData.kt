package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * The retryable flag arrives as a string, not a boolean.
 */
data class SpendLimitsErrorData(
    @JsonFieldName("errorCode")
    val errorCode: SpendControlErrorCode?,

    @JsonFieldName("retryable")
    val retryable: String?,
)
