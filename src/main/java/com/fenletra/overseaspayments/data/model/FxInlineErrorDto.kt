package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any message still maps; callers must handle absent
 * text per error kind.
 */
data class FxInlineErrorDto(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("emptyFieldMsg")
    val emptyFieldMsg: String?,
    @JsonFieldName("validationRegexMsg")
    val validationRegexMsg: String?,
    @JsonFieldName("insufficientAmountError")
    val insufficientAmountError: String?,
    @JsonFieldName("minimumAmountError")
    val minimumAmountError: String?,
    @JsonFieldName("maximumAmountError")
    val maximumAmountError: String?
)
