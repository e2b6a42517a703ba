package com.fenletra.netbank.idv.data.service.model.ocr

import Na.c_2

/**
 * Every field is nullable with no default, so callers must handle any value being null, including
 * status and validationRules, even on a successful read.
 */
data class OcrImageResponse(
    @c_2("status") val status: String?,
    @c_2("givenName") val givenName: String?,
    @c_2("firstName") val firstName: String?,
    @c_2("middleName") val middleName: String?,
    @c_2("lastName") val lastName: String?,
    @c_2("documentNumber") val documentNumber: String?,
    @c_2("cardNumber") val cardNumber: String?,
    @c_2("state") val state: String?,
    @c_2("stateDisplayName") val stateDisplayName: String?,
    @c_2("issuingCountry") val issuingCountry: String?,
    @c_2("issuingCountryDisplayName") val issuingCountryDisplayName: String?,
    @c_2("cardColour") val cardColour: String?,
    @c_2("expiryDate") val expiryDate: String?,
    @c_2("validationRules") val validationRules: ValidationRules?
)
