package com.fenletra.netbank.idv.data.service.model

import serialization.JsonFieldName

/**
 * Error messages and the country they apply to for passport entry, read from JSON by the field
 * names given in each annotation. Every field is nullable, so any key may be absent from the
 * response and callers must handle null.
 */
internal data class PassportValidations(
    @JsonFieldName("country")
    val country: String?,
    @JsonFieldName("passportNumberRequiredErrorText")
    val passportNumberRequiredErrorText: String?,
    @JsonFieldName("passportNumberInvalidErrorText")
    val passportNumberInvalidErrorText: String?,
    @JsonFieldName("passportNumberLengthErrorText")
    val passportNumberLengthErrorText: String?,
    @JsonFieldName("expiryDateRequiredErrorText")
    val expiryDateRequiredErrorText: String?,
    @JsonFieldName("expiryDateInvalidErrorText")
    val expiryDateInvalidErrorText: String?,
    @JsonFieldName("expiryDateMinExpiryErrorText")
    val expiryDateMinExpiryErrorText: String?,
    @JsonFieldName("expiryDateMaxExpiryErrorText")
    val expiryDateMaxExpiryErrorText: String?
)
