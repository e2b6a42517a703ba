/*
 * Gson model for a section: its label, key, field labels and tertiary button are each null when
 * missing from the JSON.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("label")
    val label: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("fieldLabels")
    val fieldLabels: List<FieldLabels>?,
    @SerializedName("tertiaryButton")
    val tertiaryButton: ActionButtonContent?,
)
