/*
 * Pairs ThemeImages with a list of HeroTextDto paragraphs for an empty state; Gson leaves either
 * one null when its key is missing.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImages

data class EmptyStateDto(
    @SerializedName("images") val images: ThemeImages?,
    @SerializedName("paragraphs") val paragraphs: List<HeroTextDto>?,
)
