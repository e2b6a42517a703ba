package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Every field is nullable because any key may be absent from the payload. One instance holds the
 * error texts for the given state, per field and failure kind.
 */
internal data class DrivingLicenceValidations(
    @JsonFieldName("state")
    val state: String?,
    @JsonFieldName("licenceNumberRequiredErrorText")
    val licenceNumberRequiredErrorText: String?,
    @JsonFieldName("licenceNumberInvalidErrorText")
    val licenceNumberInvalidErrorText: String?,
    @JsonFieldName("licenceNumberLengthErrorText")
    val licenceNumberLengthErrorText: String?,
    @JsonFieldName("cardNumberRequiredErrorText")
    val cardNumberRequiredErrorText: String?,
    @JsonFieldName("cardNumberInvalidErrorText")
    val cardNumberInvalidErrorText: String?,
    @JsonFieldName("cardNumberLengthErrorText")
    val cardNumberLengthErrorText: String?,
    @JsonFieldName("expiryDateRequiredErrorText")
    val expiryDateRequiredErrorText: String?,
    @JsonFieldName("expiryDateInvalidErrorText")
    val expiryDateInvalidErrorText: String?,
    @JsonFieldName("expiryDateMinExpiryErrorText")
    val expiryDateMinExpiryErrorText: String?,
    @JsonFieldName("expiryDateMaxExpiryErrorText")
    val expiryDateMaxExpiryErrorText: String?,
)
