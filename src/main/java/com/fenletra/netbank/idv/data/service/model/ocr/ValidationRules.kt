/*
 * Holds the validation rules that Gson reads from JSON for document fields: a regex pattern with
 * minimum and maximum lengths for each number type, plus expiry date bounds. Patterns and date
 * bounds stay as raw strings, so callers must compile or parse them before use.
 */
package com.fenletra.netbank.idv.data.service.model.ocr

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON key that is absent leaves that rule null and callers must
 * handle it. The annotations use the field target so Gson matches each key to its backing field.
 */
data class ValidationRules(
    @field:SerializedName("licenceNumberRegex")
    val licenceNumberRegex: String?,

    @field:SerializedName("licenceNumberMinLength")
    val licenceNumberMinLength: Int?,

    @field:SerializedName("licenceNumberMaxLength")
    val licenceNumberMaxLength: Int?,

    @field:SerializedName("cardNumberRegex")
    val cardNumberRegex: String?,

    @field:SerializedName("cardNumberMaxLength")
    val cardNumberMaxLength: Int?,

    @field:SerializedName("cardNumberMinLength")
    val cardNumberMinLength: Int?,

    @field:SerializedName("passportNumberRegex")
    val passportNumberRegex: String?,

    @field:SerializedName("passportNumberMaxLength")
    val passportNumberMaxLength: Int?,

    @field:SerializedName("passportNumberMinLength")
    val passportNumberMinLength: Int?,

    @field:SerializedName("individualReferenceNumberRegex")
    val individualReferenceNumberRegex: String?,

    @field:SerializedName("individualReferenceNumberMinLength")
    val individualReferenceNumberMinLength: Int?,

    @field:SerializedName("individualReferenceNumberMaxLength")
    val individualReferenceNumberMaxLength: Int?,

    @field:SerializedName("expiryDateValidAfter")
    val expiryDateValidAfter: String?,

    @field:SerializedName("expiryDateValidBefore")
    val expiryDateValidBefore: String?
)
