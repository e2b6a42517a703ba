/*
 * Holds the birth certificate validation texts that Gson reads from JSON, with each
 * @SerializedName key filling one property. Besides a state value, it carries required, invalid
 * and length error strings for the registration and certificate numbers, and required, invalid,
 * min and max error strings for the registration date.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that message null, and callers
 * must handle the absent text.
 */
data class BirthCertificateValidationMessage(
    @SerializedName("state") val state: String?,
    @SerializedName("registrationNumberRequiredErrorText") val registrationNumberRequiredErrorText: String?,
    @SerializedName("registrationNumberInvalidErrorText") val registrationNumberInvalidErrorText: String?,
    @SerializedName("registrationNumberLengthErrorText") val registrationNumberLengthErrorText: String?,
    @SerializedName("certificateNumberRequiredErrorText") val certificateNumberRequiredErrorText: String?,
    @SerializedName("certificateNumberInvalidErrorText") val certificateNumberInvalidErrorText: String?,
    @SerializedName("certificateNumberLengthErrorText") val certificateNumberLengthErrorText: String?,
    @SerializedName("registrationDateRequiredErrorText") val registrationDateRequiredErrorText: String?,
    @SerializedName("registrationDateInvalidErrorText") val registrationDateInvalidErrorText: String?,
    @SerializedName("registrationDateMinExpiryErrorText") val registrationDateMinExpiryErrorText: String?,
    @SerializedName("registrationDateMaxExpiryErrorText") val registrationDateMaxExpiryErrorText: String?
)
