/*
 * Carries the title and subtitle of the pause-saving confirmation, read from the JSON keys title
 * and subtitle.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class PauseSavingConfirmContent(
    @SerializedName("title")
    val confirmTitle: String,
    @SerializedName("subtitle")
    val confirmSubtitle: String
): Serializable
