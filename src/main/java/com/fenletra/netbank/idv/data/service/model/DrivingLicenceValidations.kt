/*
 * Gson-mapped set of driver licence error texts, grouped by field: licence number, card number and
 * expiry date each have required, invalid and length or expiry-range messages.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent JSON key leaves that text null and a consumer has to
 * handle null before showing it. state is a plain string with no enforced format.
 */
data class DrivingLicenceValidations(
    @SerializedName("state")
    val state: String?,
    @SerializedName("licenceNumberRequiredErrorText")
    val licenceNumberRequiredErrorText: String?,
    @SerializedName("licenceNumberInvalidErrorText")
    val licenceNumberInvalidErrorText: String?,
    @SerializedName("licenceNumberLengthErrorText")
    val licenceNumberLengthErrorText: String?,
    @SerializedName("cardNumberRequiredErrorText")
    val cardNumberRequiredErrorText: String?,
    @SerializedName("cardNumberInvalidErrorText")
    val cardNumberInvalidErrorText: String?,
    @SerializedName("cardNumberLengthErrorText")
    val cardNumberLengthErrorText: String?,
    @SerializedName("expiryDateRequiredErrorText")
    val expiryDateRequiredErrorText: String?,
    @SerializedName("expiryDateInvalidErrorText")
    val expiryDateInvalidErrorText: String?,
    @SerializedName("expiryDateMinExpiryErrorText")
    val expiryDateMinExpiryErrorText: String?,
    @SerializedName("expiryDateMaxExpiryErrorText")
    val expiryDateMaxExpiryErrorText: String?,
)
