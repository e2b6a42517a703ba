package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Request body for creating a QR withdrawal; the amount travels as a string, and trustedDevice
 * defaults to null so callers can omit it.
 */
internal data class QrCreateWithdrawalRequest(
    @JsonFieldName("accountName")
    val accountName: String,
    @JsonFieldName("accountNumber")
    val accountNumber: String,
    @JsonFieldName("accountType")
    val accountType: String,
    @JsonFieldName("linkageIndicator")
    val linkageIndicator: String,
    @JsonFieldName("value")
    val value: String,
    @JsonFieldName("isWithdrawNow")
    val isWithdrawNow: Boolean,
    @JsonFieldName("location")
    val location: LocationRequest,
    @JsonFieldName("transactionComment")
    val transactionComment: String,
    @JsonFieldName("trustedDevice")
    val trustedDevice: String? = null,
)
