/*
 * Holds JSON-parsed content for the recipient details step: pre-validation messages, inline errors
 * and bottom sheets.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null; the singular key bottomSheet fills
 * bottomSheets.
 */
internal data class RecipientDetailsAemContentDto(
    @field:SerializedName("preValSuccessMessage")
    val preValSuccessMessage: PreValSuccessMessageAemContentDto?,

    @field:SerializedName("preValTechnicalErrorMessage")
    val preValTechnicalErrorMessage: PreValTechnicalErrorMessageAemContentDto?,

    @field:SerializedName("preValErrorMessages")
    val preValErrorMessages: List<PreValErrorMessageAemContentDto>?,

    @field:SerializedName("inlineErrors")
    val inlineErrors: List<InlineErrorAemContentDto>?,

    @field:SerializedName("bottomSheet")
    val bottomSheets: List<BottomSheetAemContentDto>?
)
