package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Each property is bound to the JSON key named in its c_2 annotation, so renaming a property never
 * changes the wire name. All fields are nullable, so a response that leaves out any message or the
 * colour still maps, and callers must handle null.
 */
data class MedicareValidations(
    @c_2("colour")
    val colour: String?,
    @c_2("cardNumberRequiredErrorText")
    val cardNumberRequiredErrorText: String?,
    @c_2("cardNumberInvalidErrorText")
    val cardNumberInvalidErrorText: String?,
    @c_2("cardNumberLengthErrorText")
    val cardNumberLengthErrorText: String?,
    @c_2("individualReferenceNumberRequiredErrorText")
    val individualReferenceNumberRequiredErrorText: String?,
    @c_2("individualReferenceNumberInvalidErrorText")
    val individualReferenceNumberInvalidErrorText: String?,
    @c_2("individualReferenceNumberLengthErrorText")
    val individualReferenceNumberLengthErrorText: String?,
    @c_2("expiryDateRequiredErrorText")
    val expiryDateRequiredErrorText: String?,
    @c_2("expiryDateInvalidErrorText")
    val expiryDateInvalidErrorText: String?,
    @c_2("expiryDateMinExpiryErrorText")
    val expiryDateMinExpiryErrorText: String?,
    @c_2("expiryDateMaxExpiryErrorText")
    val expiryDateMaxExpiryErrorText: String?,
    @c_2("middleNameInvalidErrorText")
    val middleNameInvalidErrorText: String?,
    @c_2("middleNameLengthErrorText")
    val middleNameLengthErrorText: String?,
)
