/*
 * Carries the OCR result for an ID document: holder names, document and card numbers, issuing
 * state and country with display names, card colour, expiry and validation rules; every property
 * is nullable.
 */
package com.fenletra.netbank.idv.data.service.model.ocr

import com.google.gson.annotations.SerializedName

data class OcrImageResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("givenName") val givenName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("cardNumber") val cardNumber: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("stateDisplayName") val stateDisplayName: String?,
    @SerializedName("issuingCountry") val issuingCountry: String?,
    @SerializedName("issuingCountryDisplayName") val issuingCountryDisplayName: String?,
    @SerializedName("cardColour") val cardColour: String?,
    @SerializedName("expiryDate") val expiryDate: String?,
    @SerializedName("validationRules") val validationRules: ValidationRules?
)
