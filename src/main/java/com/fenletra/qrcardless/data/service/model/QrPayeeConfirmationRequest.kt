package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

/**
 * All three payee fields are non-null Strings; payeeAccountBsb and payeeAccountNumber are Strings
 * rather than numbers.
 */
data class QrPayeeConfirmationRequest(
    @JsonFieldName("payeeAccountName")
    val payeeAccountName: String,
    @JsonFieldName("payeeAccountBsb")
    val payeeAccountBsb: String,
    @JsonFieldName("payeeAccountNumber")
    val payeeAccountNumber: String
)
