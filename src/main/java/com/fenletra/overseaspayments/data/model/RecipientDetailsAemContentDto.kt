package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Every field is nullable, so any content block may be absent from the payload; the JSON key
 * "bottomSheet" is singular while the property holds a list.
 */
data class RecipientDetailsAemContentDto(
    @field:JsonFieldName("preValSuccessMessage")
    val preValSuccessMessage: PreValSuccessMessageAemContentDto?,

    @field:JsonFieldName("preValTechnicalErrorMessage")
    val preValTechnicalErrorMessage: PreValTechnicalErrorMessageAemContentDto?,

    @field:JsonFieldName("preValErrorMessages")
    val preValErrorMessages: List<PreValErrorMessageAemContentDto>?,

    @field:JsonFieldName("inlineErrors")
    val inlineErrors: List<InlineErrorAemContentDto>?,

    @field:JsonFieldName("bottomSheet")
    val bottomSheets: List<BottomSheetAemContentDto>?
)
