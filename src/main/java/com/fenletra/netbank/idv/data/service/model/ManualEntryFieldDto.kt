package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Every property is nullable, so a payload missing any key still maps; callers must handle null
 * for each field. The labels and dateFieldLabels properties share one label type but read separate
 * JSON keys.
 */
data class ManualEntryFieldDto(
    @field:JsonFieldName("fieldType")
    val fieldType: String?,
    @field:JsonFieldName("title")
    val title: String?,
    @field:JsonFieldName("label")
    val label: String?,
    @field:JsonFieldName("helpText")
    val helpText: String?,
    @field:JsonFieldName("confirmCTA")
    val confirmCTA: ManualEntryCtaDto?,
    @field:JsonFieldName("accessibilityTextForImage")
    val accessibilityTextForImage: String?,
    @field:JsonFieldName("images")
    val images: List<ManualEntryImageDto>?,
    @field:JsonFieldName("labels")
    val labels: List<MedicareCardExpiryDateLabelDto>?,
    @field:JsonFieldName("dateFieldLabels")
    val dateFieldLabels: List<MedicareCardExpiryDateLabelDto>?,
    @field:JsonFieldName("analyticsPage")
    val analyticsPage: String?,
    @field:JsonFieldName("meltaTecTag")
    val meltaTecTag: String?,
)
