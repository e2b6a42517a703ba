package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Holds server-supplied error texts for one state's birth certificate checks, keyed by the state
 * field. Every text is nullable, so a missing key in the payload yields null rather than failing
 * parsing; callers must supply their own fallback text. Date texts cover required, invalid, and
 * minimum and maximum bounds separately.
 */
data class BirthCertificateValidationMessage(
    @JsonFieldName("state") val state: String?,
    @JsonFieldName("registrationNumberRequiredErrorText") val registrationNumberRequiredErrorText: String?,
    @JsonFieldName("registrationNumberInvalidErrorText") val registrationNumberInvalidErrorText: String?,
    @JsonFieldName("registrationNumberLengthErrorText") val registrationNumberLengthErrorText: String?,
    @JsonFieldName("certificateNumberRequiredErrorText") val certificateNumberRequiredErrorText: String?,
    @JsonFieldName("certificateNumberInvalidErrorText") val certificateNumberInvalidErrorText: String?,
    @JsonFieldName("certificateNumberLengthErrorText") val certificateNumberLengthErrorText: String?,
    @JsonFieldName("registrationDateRequiredErrorText") val registrationDateRequiredErrorText: String?,
    @JsonFieldName("registrationDateInvalidErrorText") val registrationDateInvalidErrorText: String?,
    @JsonFieldName("registrationDateMinExpiryErrorText") val registrationDateMinExpiryErrorText: String?,
    @JsonFieldName("registrationDateMaxExpiryErrorText") val registrationDateMaxExpiryErrorText: String?
)
