package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * All fields are non-null; error and reason are required strings even when a decision is given.
 */
data class QRTrustedDeviceResponse(
    @JsonFieldName("decision")
    val decision: String,
    @JsonFieldName("error")
    val error: String,
    @JsonFieldName("maxPerDayWithdrawLimit")
    val maxPerDayWithdrawLimit: MaxPerDayWithdrawLimit,
    @JsonFieldName("qrAPIStatus")
    val qrAPIStatus: Boolean,
    @JsonFieldName("reason")
    val reason: String
)
