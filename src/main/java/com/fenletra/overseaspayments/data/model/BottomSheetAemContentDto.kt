package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Generic bottom sheet AEM content DTO
 */
internal data class BottomSheetAemContentDto(

    @field:JsonFieldName("id")
    val id: String?,

    @field:JsonFieldName("title")
    val title: AemFieldDto?,

    @field:JsonFieldName("message")
    val message: AemFieldDto?
)
