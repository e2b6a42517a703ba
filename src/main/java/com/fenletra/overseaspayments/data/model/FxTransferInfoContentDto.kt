package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * The bottomSheetInfo key maps to fxBottomSheetInfoContent; all fields may be null when omitted.
 */
data class FxTransferInfoContentDto(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("message")
    val message: String?,
    @JsonFieldName("bottomSheetInfo")
    val fxBottomSheetInfoContent: FxBottomSheetInfoContentDto?
)
