/*
 * Holds one manual-entry field's content as Gson reads it from JSON: texts, a confirm button,
 * themed images and two coloured label lists, each filled from the key in its annotation.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves its property null; both label
 * lists share one colour-and-label type.
 */
data class ManualEntryFieldDto(
    @field:SerializedName("fieldType")
    val fieldType: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("helpText")
    val helpText: String?,
    @field:SerializedName("confirmCTA")
    val confirmCTA: ManualEntryCtaDto?,
    @field:SerializedName("accessibilityTextForImage")
    val accessibilityTextForImage: String?,
    @field:SerializedName("images")
    val images: List<ManualEntryImageDto>?,
    @field:SerializedName("labels")
    val labels: List<MedicareCardExpiryDateLabelDto>?,
    @field:SerializedName("dateFieldLabels")
    val dateFieldLabels: List<MedicareCardExpiryDateLabelDto>?,
    @field:SerializedName("analyticsPage")
    val analyticsPage: String?,
    @field:SerializedName("meltaTecTag")
    val meltaTecTag: String?,
)
