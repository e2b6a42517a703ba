package com.fenletra.netbank.zpoonboarding.data.api.service.model

import serialization.JsonFieldName

/**
 * Per-field display text keyed by "key"; every entry is nullable, so readers must tolerate any
 * label text being absent.
 */
data class FieldLabels(
    @field:JsonFieldName("label")
    val label: String?,
    @field:JsonFieldName("helperText")
    val helperText: String?,
    @field:JsonFieldName("errorText")
    val errorText: String?,
    @field:JsonFieldName("meltaTecTag")
    val meltaTecTag: String?,
    @field:JsonFieldName("key")
    val key: String?,
    @field:JsonFieldName("accessibilityLabel")
    val accessibilityLabel: String?
)
