package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * The JSON keys are sheetTitle and sheetMessage, not the property names, and both may be missing.
 */
data class FxBottomSheetInfoContentDto(
    @field:JsonFieldName("sheetTitle")
    val title: String?,
    @field:JsonFieldName("sheetMessage")
    val message: String?,
)
