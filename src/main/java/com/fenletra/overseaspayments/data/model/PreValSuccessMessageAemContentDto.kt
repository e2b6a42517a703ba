package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) representing the Pre-Validation Success Message Content from AEM.
 */
internal data class PreValSuccessMessageAemContentDto(
    @field:SerializedName("title")
    val title: AemFieldDto?,

    @field:SerializedName("message")
    val message: AemFieldDto?,

    @field:SerializedName("primaryButton")
    val primaryButton: AemFieldDto?
)
