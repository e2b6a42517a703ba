/*
 * Shared Gson text model pairing display text with its accessibility label for screen readers.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class HeroTextDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String?
)
