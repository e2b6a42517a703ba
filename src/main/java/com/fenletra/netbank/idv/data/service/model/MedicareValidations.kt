/*
 * Holds the text for Medicare card validation, which Gson reads from JSON by binding each property
 * to the key named in its @SerializedName annotation.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a missing key or a JSON null leaves a property null and callers
 * must handle that. The error texts are grouped by field (card number, individual reference
 * number, expiry date, middle name) and by the kind of failure: required, invalid, length, or
 * minimum and maximum expiry. The colour property is the only one that is not an error text.
 */
data class MedicareValidations(
    @SerializedName("colour")
    val colour: String?,
    @SerializedName("cardNumberRequiredErrorText")
    val cardNumberRequiredErrorText: String?,
    @SerializedName("cardNumberInvalidErrorText")
    val cardNumberInvalidErrorText: String?,
    @SerializedName("cardNumberLengthErrorText")
    val cardNumberLengthErrorText: String?,
    @SerializedName("individualReferenceNumberRequiredErrorText")
    val individualReferenceNumberRequiredErrorText: String?,
    @SerializedName("individualReferenceNumberInvalidErrorText")
    val individualReferenceNumberInvalidErrorText: String?,
    @SerializedName("individualReferenceNumberLengthErrorText")
    val individualReferenceNumberLengthErrorText: String?,
    @SerializedName("expiryDateRequiredErrorText")
    val expiryDateRequiredErrorText: String?,
    @SerializedName("expiryDateInvalidErrorText")
    val expiryDateInvalidErrorText: String?,
    @SerializedName("expiryDateMinExpiryErrorText")
    val expiryDateMinExpiryErrorText: String?,
    @SerializedName("expiryDateMaxExpiryErrorText")
    val expiryDateMaxExpiryErrorText: String?,
    @SerializedName("middleNameInvalidErrorText")
    val middleNameInvalidErrorText: String?,
    @SerializedName("middleNameLengthErrorText")
    val middleNameLengthErrorText: String?,
)
