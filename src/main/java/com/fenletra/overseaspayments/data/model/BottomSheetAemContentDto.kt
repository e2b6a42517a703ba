package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Generic bottom sheet AEM content DTO
 */
internal data class BottomSheetAemContentDto(

    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("title")
    val title: AemFieldDto?,

    @field:SerializedName("message")
    val message: AemFieldDto?
)
