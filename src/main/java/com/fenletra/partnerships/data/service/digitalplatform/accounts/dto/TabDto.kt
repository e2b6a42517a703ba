/*
 * Gson model of one tab: its key, title, pictograms, empty-state content and optional grouping;
 * every field is nullable, so missing JSON keys stay null.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class TabDto(
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: HeroTextDto?,
    @SerializedName("pictograms") val pictograms: List<PictogramDto>?,
    @SerializedName("emptyState") val emptyState: EmptyStateDto?,
    @SerializedName("group") val group: TabGroupDto?,
)
