package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * All fields nullable; pointInTime and countPerPeriod are plain Ints, while
 * paymentExecuteNotBeforeTime stays an unparsed String.
 */
data class FrequencyInformation(
    @JsonFieldName("paymentFrequency")
    val paymentFrequency: String?,
    @JsonFieldName("pointInTime")
    val pointInTime: Int?,
    @JsonFieldName("countPerPeriod")
    val countPerPeriod: Int?,
    @JsonFieldName("paymentExecuteNotBeforeTime")
    val paymentExecuteNotBeforeTime: String?
)
