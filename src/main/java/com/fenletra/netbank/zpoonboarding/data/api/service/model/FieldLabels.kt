/*
 * Gson model for one form field's display text: its label, helper text and error text, plus a tag,
 * a key and an accessibility label.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any JSON key that is absent stays null.
 */
data class FieldLabels(
    @field:SerializedName("label")
    val label: String?,
    @field:SerializedName("helperText")
    val helperText: String?,
    @field:SerializedName("errorText")
    val errorText: String?,
    @field:SerializedName("meltaTecTag")
    val meltaTecTag: String?,
    @field:SerializedName("key")
    val key: String?,
    @field:SerializedName("accessibilityLabel")
    val accessibilityLabel: String?
)
