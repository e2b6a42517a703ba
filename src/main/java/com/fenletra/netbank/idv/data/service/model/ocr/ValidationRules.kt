package com.fenletra.netbank.idv.data.service.model.ocr

import json.JsonFieldName

/**
 * Every field is nullable, so a rule absent from the JSON stays null rather than failing the
 * parse; callers must treat null as "no rule" for that field. The expiry bounds are kept as raw
 * strings, so their date format is not checked here and any parsing happens at the point of use.
 */
data class ValidationRules(
    @field:JsonFieldName("licenceNumberRegex")
    val licenceNumberRegex: String?,

    @field:JsonFieldName("licenceNumberMinLength")
    val licenceNumberMinLength: Int?,

    @field:JsonFieldName("licenceNumberMaxLength")
    val licenceNumberMaxLength: Int?,

    @field:JsonFieldName("cardNumberRegex")
    val cardNumberRegex: String?,

    @field:JsonFieldName("cardNumberMaxLength")
    val cardNumberMaxLength: Int?,

    @field:JsonFieldName("cardNumberMinLength")
    val cardNumberMinLength: Int?,

    @field:JsonFieldName("passportNumberRegex")
    val passportNumberRegex: String?,

    @field:JsonFieldName("passportNumberMaxLength")
    val passportNumberMaxLength: Int?,

    @field:JsonFieldName("passportNumberMinLength")
    val passportNumberMinLength: Int?,

    @field:JsonFieldName("individualReferenceNumberRegex")
    val individualReferenceNumberRegex: String?,

    @field:JsonFieldName("individualReferenceNumberMinLength")
    val individualReferenceNumberMinLength: Int?,

    @field:JsonFieldName("individualReferenceNumberMaxLength")
    val individualReferenceNumberMaxLength: Int?,

    @field:JsonFieldName("expiryDateValidAfter")
    val expiryDateValidAfter: String?,

    @field:JsonFieldName("expiryDateValidBefore")
    val expiryDateValidBefore: String?
)
