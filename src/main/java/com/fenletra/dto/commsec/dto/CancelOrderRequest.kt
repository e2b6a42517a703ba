package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * The property accountNumber is written under the JSON key accountId; all fields are non-null, so
 * an empty acknowledgement list is sent as-is.
 */
data class CancelOrderRequest(
    @JsonFieldName("accountId")
    val accountNumber: String,
    @JsonFieldName("orderIdentifier")
    val orderIdentifier: String,
    @JsonFieldName("softVettingWarningAcknowledgements")
    val softVettingWarningAcknowledgements: List<AcknowledgementConfirmation>,
) {
    /**
     * acknowledgeSoftVettingWarning defaults to true, so building one with only a code
     * acknowledges that warning.
     */
    data class AcknowledgementConfirmation(
        @JsonFieldName("vettingCode")
        val vettingCode: String,
        @JsonFieldName("acknowledgeSoftVettingWarning")
        val acknowledgeSoftVettingWarning: Boolean = true,
    )
}
