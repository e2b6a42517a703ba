/*
 * Gson content field holding a label plus its accessibility label and description; the bottom
 * sheet content model uses it for title and message.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

internal data class AemFieldDto(

    @field:SerializedName("label")
    val label: String?,

    @field:SerializedName("accessibilityDescription")
    val accessibilityDescription: String?,

    @field:SerializedName("accessibilityLabel")
    val accessibilityLabel: String?
)
