/*
 * Holds the error messages shown when entering passport details, parsed by Gson from JSON: one
 * text for each failed check on the passport number or expiry date, plus the country they belong
 * to.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class PassportValidations(
    @SerializedName("country")
    val country: String?,
    @SerializedName("passportNumberRequiredErrorText")
    val passportNumberRequiredErrorText: String?,
    @SerializedName("passportNumberInvalidErrorText")
    val passportNumberInvalidErrorText: String?,
    @SerializedName("passportNumberLengthErrorText")
    val passportNumberLengthErrorText: String?,
    @SerializedName("expiryDateRequiredErrorText")
    val expiryDateRequiredErrorText: String?,
    @SerializedName("expiryDateInvalidErrorText")
    val expiryDateInvalidErrorText: String?,
    @SerializedName("expiryDateMinExpiryErrorText")
    val expiryDateMinExpiryErrorText: String?,
    @SerializedName("expiryDateMaxExpiryErrorText")
    val expiryDateMaxExpiryErrorText: String?
)
